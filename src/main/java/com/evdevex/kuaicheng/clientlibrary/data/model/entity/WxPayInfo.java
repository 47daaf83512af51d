/*
 * Holds pay parameters that Gson parses into public string fields; the class has no logic of its
 * own.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay parameters ("wxconfig" of customer/order_pay).
 */
public class WxPayInfo {
    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * package is a Java keyword, so the JSON key "package" is mapped onto packageX.
     */
    @SerializedName("package")
    public String packageX;
    public String noncestr;
    public String timestamp;
    public String sign;
}
