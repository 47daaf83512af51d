/*
 * Holds an order id and its price, both kept as strings.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

public class OrderResult {
    public String orderid; //	订单id
    public String price;   //  价格

}
