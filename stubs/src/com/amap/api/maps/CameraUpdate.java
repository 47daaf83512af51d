// Stand-in for AMap 3D map SDK (com.amap.api.maps): a camera change, worked out against the map's size when applied.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int left, right, top, bottom;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int left, int right, int top, int bottom) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    /** The new camera, or null when the update has no point to look at. NaN zoom keeps the current one. */
    CameraPosition resolve(CameraPosition current, int width, int height) {
        if (bounds == null) {
            if (target == null) return null;
            return new CameraPosition(target, Float.isNaN(zoom) ? current.zoom : clamp(zoom));
        }
        if (bounds.southwest == null) return null;
        LatLng sw = bounds.southwest, ne = bounds.northeast;
        // Largest zoom at which the box fits inside the map less the padding.
        float z = Math.min(fit(ne.longitude - sw.longitude, width - left - right),
                fit(ne.latitude - sw.latitude, height - top - bottom));
        z = clamp(z);
        double s = Projection.degreesPerPixel(z);
        // The box centre goes to the centre of the padded rectangle.
        double lat = (sw.latitude + ne.latitude) / 2 + (top - bottom) / 2.0 * s;
        double lng = (sw.longitude + ne.longitude) / 2 - (left - right) / 2.0 * s;
        return new CameraPosition(new LatLng(lat, lng), z);
    }

    private static float fit(double span, int pixels) {
        if (span <= 0) return AMap.MAX_ZOOM;
        return (float) (Math.log(360.0 * Math.max(pixels, 1) / (256.0 * span)) / Math.log(2));
    }

    private static float clamp(float z) {
        return Math.max(AMap.MIN_ZOOM, Math.min(AMap.MAX_ZOOM, z));
    }
}
