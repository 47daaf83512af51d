package com.velvarel.tour.application.entity;

/**
 * Reply of rechargeOrder/atOrder: the order number created for an air-ticket payment.
 */
public class TackPayBean {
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
