// Stand-in for AMap 3D map SDK (com.amap.api.maps): maps points to screen pixels and back, linearly around the camera centre.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    /** Degrees per pixel at a zoom level: the world is 256 * 2^zoom pixels wide. */
    static double degreesPerPixel(float zoom) {
        return 360.0 / (256.0 * Math.pow(2, zoom));
    }

    public Point toScreenLocation(LatLng p) {
        CameraPosition c = map.camera;
        double s = degreesPerPixel(c.zoom);
        return new Point((int) Math.round(map.width() / 2.0 + (p.longitude - c.target.longitude) / s),
                (int) Math.round(map.height() / 2.0 - (p.latitude - c.target.latitude) / s));
    }

    public LatLng fromScreenLocation(Point p) {
        CameraPosition c = map.camera;
        double s = degreesPerPixel(c.zoom);
        return new LatLng(c.target.latitude - (p.y - map.height() / 2.0) * s,
                c.target.longitude + (p.x - map.width() / 2.0) * s);
    }
}
