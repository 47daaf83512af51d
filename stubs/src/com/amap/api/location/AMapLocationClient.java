// Stand-in for AMap location SDK (com.amap.api.location): the device reports one configurable position.
package com.amap.api.location;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.StandinPoiData;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AMapLocationClient {
    /**
     * The position this device reports. Tests and the start command may set it; null means the device gets no fix
     * (the listener then hears errorCode 12). Default: People's Square, Shanghai (人民广场, 上海市, citycode 021).
     */
    public static volatile LatLng devicePosition = new LatLng(31.2317, 121.4752);

    private static final int NO_FIX = 12;
    private static final Pattern STREET_NUMBER = Pattern.compile("^(.*?)(\\d+号.*)?$");

    private final Context context;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean destroyed;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** One fix per call, delivered to the listener on the main thread. */
    public void startLocation() {
        final AMapLocation fix = locate(devicePosition, option.isNeedAddress());
        StandinPoiData.post(() -> {
            if (!destroyed && listener != null) listener.onLocationChanged(fix);
        });
    }

    public void onDestroy() {
        destroyed = true;
        listener = null;
    }

    private static AMapLocation locate(LatLng position, boolean needAddress) {
        AMapLocation fix = new AMapLocation("lbs");
        fix.setTime(System.currentTimeMillis());
        if (position == null) {
            fix.errorCode = NO_FIX;
            return fix;
        }
        fix.setLatitude(position.latitude);
        fix.setLongitude(position.longitude);
        fix.setAccuracy(30f);
        StandinPoiData.Place place = needAddress ? StandinPoiData.nearest(position.latitude, position.longitude) : null;
        if (place != null) {
            fix.city = place.city;
            fix.cityCode = place.citycode;
            fix.adCode = place.adcode;
            fix.district = place.district;
            fix.aoiName = place.name;
            fix.address = place.city + place.address;
            // "黄浦区人民大道120号" -> road "人民大道", number "120号"
            String street = place.address.startsWith(place.district) ? place.address.substring(place.district.length()) : place.address;
            Matcher m = STREET_NUMBER.matcher(street);
            m.matches();
            fix.road = m.group(1);
            fix.streetNum = m.group(2) == null ? "" : m.group(2);
        }
        return fix;
    }
}
