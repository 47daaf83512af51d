/*
 * Describes one station or city entry with every value kept as a string. Two helpers turn the
 * coordinate strings into doubles for use as numbers.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

import android.text.TextUtils;

public class StationBean {


    /**
     * id : 2
     * title : 泸州
     * citytitle :
     * city : 泸州市
     * mapaddr :
     * lng : 105.65060367690001
     * lat : 28.792587356699999
     * ishot : 1
     * isopen : 1
     * sort : 0
     * ctime : 1561115234
     * initial : B
     * isdel : 0
     */

    public String id;
    public String title;
    public String citytitle;
    public String city;
    public String mapaddr;
    public String lng;
    public String lat;
    public String ishot;
    public String isopen;
    public String sort;
    public String ctime;
    public String initial;
    public String isdel;

    public double getLatDouble() {
        // A null or empty lat gives 0.0, and "28.79" gives 28.79. A non-numeric string makes
        // parseDouble throw NumberFormatException.
        if (TextUtils.isEmpty(lat)) return 0;
        return Double.parseDouble(lat);
    }

    public double getLngDouble() {
        // Uses the same rule as the latitude helper, applied to lng.
        if (TextUtils.isEmpty(lng)) return 0;
        return Double.parseDouble(lng);
    }
}
