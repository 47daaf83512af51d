// Stand-in for AMap 3D map SDK (com.amap.api.maps): a line drawn on the map.
package com.amap.api.maps.model;

public final class Polyline {
    private final MapObjects objects;
    final PolylineOptions options;

    Polyline(MapObjects objects, PolylineOptions options) {
        this.objects = objects;
        this.options = options;
    }

    public void remove() {
        if (objects.polylines.remove(this)) objects.host.changed();
    }
}
