// Stand-in for AMap search SDK (com.amap.api.services): what is at a point (places around it and its city).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {
    private final List<PoiItem> pois;
    private final String city;

    RegeocodeAddress(List<PoiItem> pois, String city) {
        this.pois = pois;
        this.city = city;
    }

    public List<PoiItem> getPois() {
        return pois;
    }

    public String getCity() {
        return city;
    }
}
