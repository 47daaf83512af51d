/*
 * Holds one row of an order list, mostly as strings, plus an int codes value marked with
 * UserOrderDetail.OrderStatus and its display text in codes_str.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

public class UserOrderListBean {


    /**
     * orderid : 2019071600017
     * settime : 1565420789
     * endpoint : -110-120号二次入口
     * status : 1
     * days : 0
     * iscancel : 0
     * isrefund : 0
     * paystatus : 0
     * iscomment : 1
     * settime_str : 8月 10日出发
     */

    public String orderid;
    public String settime;
    public String startpoint;
    public String endpoint;
    public String status;
    public String days;
    public String iscancel;
    public String isrefund;
    public String paystatus;
    public String iscomment;
    public String settime_str;

    /**
     * Only this field is an int carrying the status marking; status above stays a raw string.
     */
    @UserOrderDetail.OrderStatus
    public int codes;
    public String codes_str;
}
