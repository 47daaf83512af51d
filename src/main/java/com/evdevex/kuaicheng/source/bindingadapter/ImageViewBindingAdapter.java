/*
 * Binding adapters and an album-library loader that put images into ImageViews. String URLs go
 * through Glide, with placeholder and error drawables that default to R.drawable.load_image; a
 * null or empty URL sets the error drawable at once without a request. ImagesBean values pick
 * their small, middle or big URL from the size constant. Both AlbumLoader methods forward a path
 * to the one-argument setter and ignore width and height.
 */
package com.evdevex.kuaicheng.source.bindingadapter;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdevex.kuaicheng.source.R;
import com.evdevex.kuaicheng.source.data.moel.entity.ImagesBean;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

public class ImageViewBindingAdapter implements AlbumLoader {

    //小图
    public static final int SMALL = 0;
    //中图
    public static final int MIDDLE = 1;
    //原图
    public static final int BIG = 2;

    @BindingAdapter("android:src")
    public static void setImageUri(ImageView imageView, String url) {
        // Missing drawables are passed as null, and the three-argument version turns null into the
        // default image.
        setImageUri(imageView, url, null);
    }

    @BindingAdapter(value = {"android:src", "placeHolder"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, Drawable placeHolder) {
        setImageUri(imageView, url, placeHolder, null);
    }

    @BindingAdapter(value = {"android:src", "placeHolder", "error"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, Drawable placeHolder, Drawable error) {
        // A null or empty URL never reaches Glide: the given error drawable, or load_image, is
        // shown directly.
        if (url == null || url.length() == 0) {
            if (error != null)
                imageView.setImageDrawable(error);
            else
                imageView.setImageResource(R.drawable.load_image);//加载错误图片
            return;
        }
        RequestOptions options = new RequestOptions();
        if (error == null) {
            options.error(R.drawable.load_image);
        } else {
            options.error(error);
        }
        if (placeHolder == null) {
            options.placeholder(R.drawable.load_image);
        } else {
            options.placeholder(placeHolder);
        }

        // Glide.with(imageView) binds the request to the lifecycle of the view's host.
        Glide.with(imageView).load(url)
                .apply(options)
                .into(imageView);
    }

    @BindingAdapter("android:src")
    public static void setImageUri(ImageView imageView, @DrawableRes int resId) {
        imageView.setImageResource(resId);
    }

    @BindingAdapter(value = {"android:src", "imageQuantity"}, requireAll = false)
    public static void loadImage(ImageView imageView, ImagesBean images, int type) {
        if (images != null) {
            String url = images.small;
            switch (type) {
                case SMALL:
                    url = images.small;
                    break;
                case MIDDLE:
                    url = images.middle;
                    break;
                case BIG:
                // Any other type, for example 5, falls through to the big URL.
                default:
                    url = images.big;
                    break;
            }
            setImageUri(imageView, url);
        } else {
            // A null bean shows loaderror only while the view has no drawable, so an image already
            // shown is kept.
            if (imageView.getDrawable() == null) {
                setImageUri(imageView, R.drawable.loaderror);
            }
        }
    }

    @Override
    public void loadAlbumFile(ImageView imageView, AlbumFile albumFile, int width, int height) {
        // Only the file's path is used, so the album library's requested width and height are not
        // applied.
        ImageViewBindingAdapter.setImageUri(imageView, albumFile.getPath());
    }

    @Override
    public void loadImage(ImageView imageView, String path, int width, int height) {
        ImageViewBindingAdapter.setImageUri(imageView, path);
    }


    @BindingAdapter("android:src")
    public static void showImage(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }



}
