/*
 * Holds the reply listing the user's published services as plain fields with getters and setters.
 * The outer object carries only the list, and each DataBean row is one service with its category
 * names, review status, schedule, pricing mode, price and images. Nothing here validates or
 * converts, so every value reads back exactly as it was set, and rules such as the status codes
 * and the cover image are left to whoever reads the row.
 */
package com.velvarel.tour.application.entity.collect;

import java.util.List;

/**
 * Reply of collect/serviceAll: the services the user has published.
 */
public class QueryServerBean {
    /**
     * Null until setData runs, and an empty list and null are distinct states here, so code that
     * iterates it has to check for null first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One published service. It is a static nested type, so rows can be built without an outer
     * QueryServerBean instance.
     */
    public static class DataBean {
        /**
         * Primitive int, so it reads 0 until set rather than null.
         */
        private int id;
        /**
         * Parent category name.
         */
        private String spName;
        /**
         * Child category name.
         */
        private String scName;
        /**
         * 0 审核中, 1 审核未通过, 2 审核通过, 3 下架.
         */
        private int status;
        private String serviceName;
        /**
         * The start and end times are raw long values kept exactly as set, with no unit attached
         * and no check that the end follows the start.
         */
        private long serviceStartTime;
        private long serviceEndTime;
        /**
         * Free text stored beside the two long times. It is not derived from them, so the three
         * can be set independently and may disagree.
         */
        private String serviceDate;
        /**
         * 0 priced per order, otherwise per hour.
         */
        private int serviceType;
        /**
         * A double, so an amount such as 0.1 is held as a binary approximation. With serviceType 0
         * it is the price of one order, while any other value, such as 1 or 2, makes it an hourly
         * rate.
         */
        private double price;
        /**
         * Comma-separated image keys; the first is the cover.
         */
        private String imageUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSpName() {
            return spName;
        }

        public void setSpName(String spName) {
            this.spName = spName;
        }

        public String getScName() {
            return scName;
        }

        public void setScName(String scName) {
            this.scName = scName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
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

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
