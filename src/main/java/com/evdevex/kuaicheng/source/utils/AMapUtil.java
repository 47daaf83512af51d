package com.evdevex.kuaicheng.source.utils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * Conversions between the map's LatLng and the search service's LatLonPoint; null stays null.
 */
public class AMapUtil {

    public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
        return latLng == null ? null : new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    public static LatLng convertToLatLng(LatLonPoint point) {
        return point == null ? null : new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * A duration in seconds as text, rounded up to whole minutes: 300 → "5分钟", 3900 →
     * "1小时5分钟", 7200 → "2小时".
     */
    public static String getFriendlyTime(int seconds) {
        int minutes = (Math.max(seconds, 0) + 59) / 60;
        int hours = minutes / 60;
        minutes %= 60;
        if (hours == 0) {
            return minutes + "分钟";
        }
        return minutes == 0 ? hours + "小时" : hours + "小时" + minutes + "分钟";
    }
}
