/*
 * Holds a list of service entries in a field named data, with no logic of its own. Each entry
 * pairs two string names and two int image values with a main image URL, a main service name and a
 * city code. Every value stays null or zero until its setter is called.
 */
package com.velvarel.tour.application.entity;

import java.util.List;

public class ServiceSortBean {

    /**
     * This is null until setData is called, and getData returns the same list reference it was
     * given, so changes made through either side are shared.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String mimageUrl;
        private String mserviceName;
        private String citycode;
        private String sserviceName;
        private String stserviceName;
        /**
         * Unlike mimageUrl, the two image fields are ints, so they cannot hold a URL string, and
         * an unset one reads as 0.
         */
        private int simgurl;
        private int stimgurl;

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

        public String getMimageUrl() {
            return mimageUrl;
        }

        public void setMimageUrl(String mimageUrl) {
            this.mimageUrl = mimageUrl;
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

        public int getSimgurl() {
            return simgurl;
        }

        public void setSimgurl(int simgurl) {
            this.simgurl = simgurl;
        }

        public int getStimgurl() {
            return stimgurl;
        }

        public void setStimgurl(int stimgurl) {
            this.stimgurl = stimgurl;
        }
    }

}
