/*
 * Wraps a list of service records. Each record holds sserviceName, stserviceName, mserviceName, a
 * city code, an image URL and an int time value. It only stores what is set and does no checks.
 */
package com.velvarel.tour.application.entity.service;

import java.util.List;

/**
 * @description: 服务器返回的数据
 */
public class ServerBean {


    /**
     * This stays null until setData is called, and the getter hands back the stored list itself
     * rather than a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String sserviceName;
        private String stserviceName;
        private String mserviceName;
        private String citycode;
        private String mimageUrl;
        /**
         * This is kept as an int, so it reads 0 when never set and can only hold values in the
         * 32-bit int range.
         */
        private int addTime;

        public String getSserviceName() {
            return sserviceName;
        }

        public void setSserviceName(String sserviceName) {
            this.sserviceName = sserviceName;
        }

        public String getStserviceName() {
            return stserviceName;
        }

        public void setStserviceName(String stserviceName) {
            this.stserviceName = stserviceName;
        }

        public String getMserviceName() {
            return mserviceName;
        }

        public void setMserviceName(String mserviceName) {
            this.mserviceName = mserviceName;
        }

        public String getCitycode() {
            return citycode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }

        public String getMimageUrl() {
            return mimageUrl;
        }

        public void setMimageUrl(String mimageUrl) {
            this.mimageUrl = mimageUrl;
        }

        public int getAddTime() {
            return addTime;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }
    }
}
