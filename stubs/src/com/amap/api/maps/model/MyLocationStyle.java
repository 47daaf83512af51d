// Stand-in for AMap 3D map SDK (com.amap.api.maps): how the device position is shown on the map.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    /** Show the device position once. */
    public static final int LOCATION_TYPE_SHOW = 0;

    // Read by MapObjects when it draws the device position.
    int radiusFillColor = 0x300000FF;
    int strokeColor = 0xFF0000FF;
    int myLocationType = LOCATION_TYPE_SHOW;

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }
}
