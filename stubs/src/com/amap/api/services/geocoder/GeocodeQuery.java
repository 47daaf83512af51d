// Stand-in for AMap search SDK (com.amap.api.services): geocoding question (place or address text, optional city).
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    final String locationName;
    final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
