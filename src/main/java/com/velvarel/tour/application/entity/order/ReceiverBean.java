/*
 * Carries the details of one order as a single DataBean: the other user's name and picture, the
 * address, start and end, price, detail text and service name. Every field is a String, stored and
 * returned as is.
 */
package com.velvarel.tour.application.entity.order;

/**
 * Reply of order/details. The times and price are text, because the caller shows them as they come.
 */
public class ReceiverBean {
    /**
     * One object rather than a list. It is null until setData runs, so check it before reading any
     * field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String userName;
        private String pictureUrl;
        private String address;
        /**
         * Unlike the long times in the service replies, startTime and endTime are strings here. No
         * formatting step applies, and ordering them would need parsing first.
         */
        private String startTime;
        private String endTime;
        /**
         * A string as well, so a value such as "88.00" keeps its trailing zeros when shown.
         */
        private String price;
        private String detail;
        private String serviceName;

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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    }
}
