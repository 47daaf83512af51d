// Stand-in for AMap 3D map SDK (com.amap.api.maps): a marker icon, kept as the drawable resource it came from.
package com.amap.api.maps.model;

import android.graphics.drawable.Drawable;

public final class BitmapDescriptor {
    final int resId;
    // Loaded by MapObjects on first draw.
    Drawable drawable;
    boolean missing;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
