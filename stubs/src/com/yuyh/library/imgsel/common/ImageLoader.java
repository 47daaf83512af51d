// Stand-in for ImageSelector 2.x (com.yuyh.imgsel:library, not served): the app's way of showing one image file in a grid cell.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
