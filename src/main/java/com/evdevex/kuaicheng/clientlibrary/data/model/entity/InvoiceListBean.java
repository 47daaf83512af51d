package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

/**
 * 可开具发票list bean
 */
public class InvoiceListBean {
    public String orderid; // 订单id
    public String payprice; // 支付金额
    public String payableprice; // 应付金额
    public String startpoint; // 起点
    public String endpoint; // 终点
    public String totalprice; // 总的金额
    public String settime; // 结束时间
    public String settime_str; // 结束时间 字符串
}
