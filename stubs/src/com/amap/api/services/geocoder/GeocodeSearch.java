// Stand-in for AMap search SDK (com.amap.api.services): geocoding over the POI data file, answered on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandinPoiData;
import com.amap.api.services.core.StandinPoiData.Place;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    /** The listener is read when the answer arrives. */
    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Places within the radius, nearest first (the nearest place when none is that close); the city is the nearest place's. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        final List<PoiItem> pois = new ArrayList<>();
        String city = null;
        int code = StandinPoiData.CODE_INVALID_PARAMS;
        if (query != null && query.point != null) {
            code = AMapException.CODE_AMAP_SUCCESS;
            LatLonPoint p = query.point;
            for (Place place : StandinPoiData.around(p.getLatitude(), p.getLongitude(), query.radius)) pois.add(place.toPoiItem());
            if (pois.isEmpty()) {
                List<Place> all = StandinPoiData.around(p.getLatitude(), p.getLongitude(), Double.MAX_VALUE);
                if (!all.isEmpty()) pois.add(all.get(0).toPoiItem());
            }
            Place nearest = StandinPoiData.nearest(p.getLatitude(), p.getLongitude());
            if (nearest != null) city = nearest.city;
        }
        final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(pois, city));
        final int rCode = code;
        StandinPoiData.post(() -> {
            if (listener != null) listener.onRegeocodeSearched(result, rCode);
        });
    }

    /** Places whose name or address matches the text, in the query's city when it names one. */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        final List<GeocodeAddress> list = new ArrayList<>();
        int code = StandinPoiData.CODE_INVALID_PARAMS;
        if (query != null && query.locationName != null && !query.locationName.trim().isEmpty()) {
            code = AMapException.CODE_AMAP_SUCCESS;
            for (Place p : StandinPoiData.find(query.locationName, query.city, null)) {
                list.add(new GeocodeAddress(p.city + p.address, new LatLonPoint(p.lat, p.lng)));
            }
        }
        final GeocodeResult result = new GeocodeResult(list);
        final int rCode = code;
        StandinPoiData.post(() -> {
            if (listener != null) listener.onGeocodeSearched(result, rCode);
        });
    }
}
