/*
 * Wraps a list of entries that carry only two names and two int image values, the same subset
 * found in ServiceSortBean.DataBean, and stores and returns them with no checks.
 */
package com.velvarel.tour.application.entity.service;

import java.util.List;

public class ServerType {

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
        /**
         * Both image fields are ints and read 0 when never set, so a stored 0 cannot be told apart
         * from an unset value.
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
