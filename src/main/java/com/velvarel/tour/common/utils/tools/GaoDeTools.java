/*
 * Wraps the AMap location client to take one high-accuracy, uncached fix and pass it to two
 * optional callbacks. setContext must come first because it creates the client. initGps then
 * attaches the listener and options, and startGaode asks for the fix. The shared listener field
 * sends each successful fix to whichever listeners were set last.
 */
package com.velvarel.tour.common.utils.tools;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Description：高德地图定位
 */
public class GaoDeTools {

    private static final String TAG = "GaoDeTools";
    /**
     * Created when the class loads, so getInstance returns this same object.
     */
    private static GaoDeTools instance = new GaoDeTools();

    public static synchronized GaoDeTools getInstance() {
        if (instance == null) {
            instance = new GaoDeTools();
        }
        return instance;
    }


    /**
     * Null until setContext runs; initGps and startGaode both use it, so calling either one first
     * throws NullPointerException.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Each setter replaces the earlier listener, so only one of each kind is held at a time.
     */
    private GpsListener listener;
    private CityCodeListener citylistenr;
    /**
     * Each fix notifies the city-code listener first, then the GPS listener with {provider, city,
     * district, road}, the order GpsListener expects. A failed location notifies neither.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Both log lines run before the error check, so failed fixes are logged too.
            Log.e(TAG, "onLocationChanged: " + aMapLocation.getAdCode() + "_" + aMapLocation.getCityCode() + "_!");
            Log.e(TAG, "onLocationChanged: " + aMapLocation.getProvider() + aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getRoad() + aMapLocation.getStreetNum() + aMapLocation.getAoiName());
            if (aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                return;
            }
            if (citylistenr != null){
                citylistenr.getCityCode(aMapLocation.getCityCode());
            }
            if (listener != null) {
                listener.onGpsBack(new String[]{aMapLocation.getProvider(), aMapLocation.getCity(), aMapLocation.getDistrict(), aMapLocation.getRoad()});
            }
        }
    };

    private GaoDeTools() {
    }

    public void setContext(Context context) {
        mLocationClient = new AMapLocationClient(context);
    }

    public void initGps() {
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        // In single-shot mode each startGaode call yields one fix, so a new position needs another
        // start.
        mLocationOption.setOnceLocation(true);//true设置单次定位
        mLocationOption.setOnceLocationLatest(true);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }

    public void startGaode() {
        mLocationClient.startLocation();
    }

    public void setListener(GpsListener listener) {
        this.listener = listener;
    }

    public void setCityListener(CityCodeListener citylistenr) {
        this.citylistenr = citylistenr;
    }

    public interface GpsListener {
        public void onGpsBack(String[] locationInfo);//provider ,city,district,road
    }

    /**
     * Receives the city code string of each successful fix.
     */
    public interface CityCodeListener {
        public void getCityCode(String cityCode);
    }

}
