package com.evdevex.kuaicheng.clientlibrary.utils;

import com.amap.api.location.AMapLocationClientOption;

/**
 * The location option the screens start from: one fresh high-accuracy fix per start. A new option
 * is returned each time, because callers change it (e.g. isNeedAddress).
 */
public class AMapLocationClientOptionUtils {

    public static AMapLocationClientOption getInstance() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setOnceLocationLatest(true);
        option.setLocationCacheEnable(false);
        return option;
    }
}
