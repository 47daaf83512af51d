/*
 * Holds the list of services one consultant offers. Each DataBean row carries an id, the cover
 * images, a title, the pricing mode and price, a category, and the schedule. The fields are plain
 * storage with no validation. Unlike the published-services reply, a row has no review status
 * field.
 */
package com.velvarel.tour.application.entity.counsellor;

import java.util.List;

/**
 * Reply of counselor/serve: the services one consultant offers.
 */
public class ListServerBean {
    /**
     * Null until set, and an empty list means no rows, so iteration needs a null check first.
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
         * The only identifier field in the row, so it is what tells apart two services that share
         * a title. It is an int that defaults to 0.
         */
        private int id;
        /**
         * Comma-separated image keys; the first is the cover.
         */
        private String imageUrl;
        /**
         * Title of the service.
         */
        private String managerName;
        /**
         * 0 priced per order, otherwise per hour.
         */
        private int serviceType;
        /**
         * A double. With serviceType 0 it is the price of a whole order, and with any other value,
         * such as 1, it is charged per hour.
         */
        private double price;
        /**
         * Category name.
         */
        private String serviceName;
        /**
         * Date text kept apart from the two long times, so the three are set independently.
         */
        private String serviceDate;
        /**
         * Raw long values kept as set, with no unit attached and no ordering check.
         */
        private long serviceStartTime;
        private long serviceEndTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getManagerName() {
            return managerName;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public int getServiceType() {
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

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getServiceDate() {
            return serviceDate;
        }

        public void setServiceDate(String serviceDate) {
            this.serviceDate = serviceDate;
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
    }
}
