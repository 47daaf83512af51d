/*
 * Shows ImagesBean entries in the album library's preview pager, loading each one's big-size URL
 * through ImageViewBindingAdapter.loadImage, which falls back to a default drawable when the bean
 * is null or its URL is empty.
 */
package com.evdevex.kuaicheng.source.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.evdevex.kuaicheng.source.bindingadapter.ImageViewBindingAdapter;
import com.evdevex.kuaicheng.source.data.moel.entity.ImagesBean;
import com.yanzhenjie.album.ui.adapter.BasicPreviewAdapter;

import java.util.List;

public class GalleryPreviewAdapter extends BasicPreviewAdapter<ImagesBean> {

    public GalleryPreviewAdapter(Context context, List<ImagesBean> previewList) {
        super(context, previewList);
    }

    @Override
    protected boolean loadPreview(ImageView imageView, ImagesBean image, int position) {
        ImageViewBindingAdapter.loadImage(imageView,image,ImageViewBindingAdapter.BIG);
        return true;
    }
}
