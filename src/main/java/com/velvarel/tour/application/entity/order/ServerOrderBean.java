/*
 * Holds a list of service orders. Each DataBean names the other party (uuid, name, picture), gives
 * the order status, and nests a DetailBean with what was bought, where, when and for how much. The
 * same shape serves the sold and the bought lists, so which party uuid names depends on which
 * request produced the reply, not on anything stored in the row. All fields are plain storage with
 * no checks.
 */
package com.velvarel.tour.application.entity.order;

import java.util.List;

/**
 * Reply of rechargeOrder/serviceSellOrders and rechargeOrder/serviceBuyOrders: service orders with the
 * other party's name and picture.
 */
public class ServerOrderBean {
    /**
     * Null until set, and an empty list means no orders.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The other party: the seller on a bought order, the buyer on a sold one.
         */
        private String uuid;
        private String userName;
        private String pictureUrl;
        /**
         * 1 待完成, 2 已完成, 3 已取消, 4 已结算.
         */
        private int status;
        /**
         * Nested detail. It is null until setDetail runs, so check it before reading serviceId,
         * the times or the price.
         */
        private DetailBean detail;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        /**
         * A static nested type, so a DetailBean holds no reference to the DataBean that contains
         * it.
         */
        public static class DetailBean {
            /**
             * Numeric text.
             */
            private String serviceId;
            /**
             * The buySkill, address and remark fields are free text, stored as given.
             */
            private String buySkill;
            private String address;
            /**
             * The times are longs while price is a string, so the times need formatting before
             * display but the price can be shown directly.
             */
            private long startTime;
            private long endTime;
            private String price;
            private String remark;

            public String getServiceId() {
                return serviceId;
            }

            public void setServiceId(String serviceId) {
                this.serviceId = serviceId;
            }

            public String getBuySkill() {
                return buySkill;
            }

            public void setBuySkill(String buySkill) {
                this.buySkill = buySkill;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
