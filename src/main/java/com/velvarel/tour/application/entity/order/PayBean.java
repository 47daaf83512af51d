/*
 * Wraps the payment reply in one DataBean whose only field, payOrder, is an opaque string returned
 * unchanged by its getter.
 */
package com.velvarel.tour.application.entity.order;

/**
 * Reply of pay.
 */
public class PayBean {
    /**
     * Null until set, so check it before reading payOrder.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Order string handed to Alipay.
         */
        private String payOrder;

        public String getPayOrder() {
            return payOrder;
        }

        public void setPayOrder(String payOrder) {
            this.payOrder = payOrder;
        }
    }
}
