/*
 * Holds a quote made of a total price, its priced line items and optional driver details.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

import android.text.TextUtils;

import java.util.List;

public class SetMealMessage {


    /**
     * totalprice : 1000
     * list : [{"title":"接机","price":"800"}]
     */

    public DriverDetail driverinfo;
    public String totalprice;
    public List<ListBean> list;

    public boolean isDriverVisible() {
        // True only when driverinfo exists and has a non-empty uid, so a null or empty uid hides
        // the driver part.
        return driverinfo != null && !TextUtils.isEmpty(driverinfo.uid);
    }

    public static class ListBean {
        /**
         * title : 接机
         * price : 800
         */

        public String title;
        public String price;
    }
}
