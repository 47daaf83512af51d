package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

import android.text.TextUtils;

public class TimeInterval {

    /**
     * airport_pickup : 0.5
     * chartered_bus : 1
     * airport_dropoff : 2
     */

    public String airport_pickup;
    public String chartered_bus;
    public String airport_dropoff;
    public String train_pickup;
    public String train_dropoff;

    // 空值按 0 处理
    public static int getRealValue(String origin) {
        // Empty or null gives 0; "2" gives 2; a fraction is rounded up, so "0.5" gives 1.
        if (TextUtils.isEmpty(origin))
            return 0;
        return (int) Math.ceil(Double.parseDouble(origin));
    }
}
