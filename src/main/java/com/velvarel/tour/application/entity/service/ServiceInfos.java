/*
 * Holds one service in full as a single DataBean: its name and category name, pricing mode and
 * price, schedule, introduction, and two comma-separated image lists. Values are stored and
 * returned as set, with no parsing of the image lists and no check on the times.
 */
package com.velvarel.tour.application.entity.service;

/**
 * Reply of managerService/{id}: one service in full.
 */
public class ServiceInfos {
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
        private String serviceName;
        /**
         * Category name.
         */
        private String sserviceName;
        /**
         * 0 priced per order, otherwise per hour.
         */
        private int serviceType;
        /**
         * A double. It is read as a per-order price when serviceType is 0 and as an hourly rate
         * for any other value.
         */
        private double price;
        private long serviceStartTime;
        private long serviceEndTime;
        private String serviceDate;
        private String introduce;
        /**
         * Comma-separated banner image keys.
         */
        private String imageUrl;
        /**
         * Comma-separated detail image keys.
         */
        private String img;

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getSserviceName() {
            return sserviceName;
        }

        public void setSserviceName(String sserviceName) {
            this.sserviceName = sserviceName;
        }

        /**
         * Reads the int pricing code despite the is prefix. A value of 0 gives per-order pricing,
         * and 1 or 2 both give hourly pricing.
         */
        public int isServiceType() {
            return serviceType;
        }

        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public long getServiceStartTime() {
            return serviceStartTime;
        }

        public void setServiceStartTime(long serviceStartTime) {
            this.serviceStartTime = serviceStartTime;
        }

        public long getServiceEndTime() {
            return serviceEndTime;
        }

        public void setServiceEndTime(long serviceEndTime) {
            this.serviceEndTime = serviceEndTime;
        }

        public String getServiceDate() {
            return serviceDate;
        }

        public void setServiceDate(String serviceDate) {
            this.serviceDate = serviceDate;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         * When split on commas, a value such as "a,b,c" yields three keys, and "a,b," still yields
         * two, because String.split drops trailing empty entries.
         */
        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
