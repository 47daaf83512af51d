// Stand-in for Banner 1.4 (com.youth.banner:banner, not served): the app's way of putting one image (a URL, path or resource) into a page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
