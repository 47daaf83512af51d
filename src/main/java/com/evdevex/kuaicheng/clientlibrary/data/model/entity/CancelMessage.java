/*
 * Plain holder for a cancellation's deducted and refunded amounts, paid price and description.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

public class CancelMessage {
    public float deductprice;
    public float refundprice;
    public String payprice;
    public String descr;
}
