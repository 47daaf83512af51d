/*
 * Wraps the new order's number, kept as a string in one DataBean so that leading zeros or letters
 * in it survive.
 */
package com.velvarel.tour.application.entity.service;

/**
 * Reply of rechargeOrder/serviceOrder: the number of the order just created.
 */
public class ServerOrderData {
    /**
     * Null until set, so check it before reading orderNo.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}
