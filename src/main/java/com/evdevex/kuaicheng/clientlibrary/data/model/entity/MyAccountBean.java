package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

/**
 * Usage : 我的————账户
 */
public class MyAccountBean {

    /**
     * 累计金额
     */
    public String total;

    /**
     * 可提现金额
     */
    public String blance;
}
