/*
 * Holds three URL strings for one image. As a Parcelable it can travel between screens, as in
 * GalleryActivity's image list extra.
 */
package com.evdevex.kuaicheng.source.data.moel.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image in three sizes (小图, 中图, 原图).
 */
public class ImagesBean implements Parcelable {
    public String small;
    public String middle;
    public String big;

    /**
     * An image known by one url only, used for every size.
     */
    public ImagesBean(String url) {
        small = url;
        middle = url;
        big = url;
    }

    /**
     * Reads the strings in the order writeToParcel writes them (small, middle, big); changing one
     * order without the other swaps the sizes.
     */
    protected ImagesBean(Parcel in) {
        small = in.readString();
        middle = in.readString();
        big = in.readString();
    }

    public static final Creator<ImagesBean> CREATOR = new Creator<ImagesBean>() {
        @Override
        public ImagesBean createFromParcel(Parcel in) {
            return new ImagesBean(in);
        }

        @Override
        public ImagesBean[] newArray(int size) {
            return new ImagesBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(small);
        dest.writeString(middle);
        dest.writeString(big);
    }
}
