// Stand-in for AMap location SDK (com.amap.api.location): how a location client locates.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean locationCacheEnable = true;
    private boolean needAddress = true;

    public void setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
    }

    public void setOnceLocation(boolean once) {
        onceLocation = once;
    }

    public void setOnceLocationLatest(boolean latest) {
        onceLocationLatest = latest;
    }

    public void setLocationCacheEnable(boolean enable) {
        locationCacheEnable = enable;
    }

    /** With an address, a fix carries city, city code, district, road and address of the nearest known place. */
    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setNeedAddress(boolean need) {
        needAddress = need;
    }

    @Override
    public String toString() {
        return "AMapLocationClientOption{mode=" + locationMode + ", once=" + onceLocation + ", onceLatest=" + onceLocationLatest
                + ", cache=" + locationCacheEnable + ", needAddress=" + needAddress + "}";
    }
}
