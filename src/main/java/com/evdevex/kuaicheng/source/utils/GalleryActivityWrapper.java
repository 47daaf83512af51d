package com.evdevex.kuaicheng.source.utils;

import android.content.Context;
import android.content.Intent;

import com.evdevex.kuaicheng.source.activity.GalleryActivity;
import com.evdevex.kuaicheng.source.data.moel.entity.ImagesBean;

import java.util.ArrayList;

/**
 * Opens the full-screen gallery over a list of images:
 * {@code new GalleryActivityWrapper(context).checkedList(images).currentPosition(i).start()}.
 */
public class GalleryActivityWrapper {

    private final Context context;
    private ArrayList<ImagesBean> checkedList = new ArrayList<>();
    private int currentPosition;

    public GalleryActivityWrapper(Context context) {
        this.context = context;
    }

    /**
     * The images to page through.
     */
    public GalleryActivityWrapper checkedList(ArrayList<ImagesBean> checkedList) {
        this.checkedList = checkedList;
        return this;
    }

    /**
     * The image shown first.
     */
    public GalleryActivityWrapper currentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    /**
     * The gallery only previews, so it has nothing to check; callers turn checking off.
     */
    public GalleryActivityWrapper checkable(boolean checkable) {
        return this;
    }

    public void start() {
        Intent intent = new Intent(context, GalleryActivity.class)
                .putParcelableArrayListExtra(GalleryActivity.KEY_IMAGES, checkedList)
                .putExtra(GalleryActivity.KEY_POSITION, currentPosition);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
