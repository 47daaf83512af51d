/*
 * Global static holder for the current location, the user id (an empty string until set) and the
 * user data.
 */
package com.velvarel.tour.cache;

import com.amap.api.maps.model.LatLng;
import com.velvarel.tour.application.entity.UserBean;

public class Cache {
    /**缓存当前位置*/
    public static LatLng latLng;
    /**缓存userid*/
    public static String userid="";
    public static UserBean.DataBean user;
}
