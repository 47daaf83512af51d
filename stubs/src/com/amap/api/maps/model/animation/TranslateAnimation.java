// Stand-in for AMap 3D map SDK (com.amap.api.maps): moves a marker towards a point; the interpolator shapes the path.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

public class TranslateAnimation extends Animation {
    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    @Override
    public LatLng target() {
        return target;
    }
}
