/*
 * Wraps one string, param, in a DataBean. It is kept exactly as given, with no encoding applied
 * before it is joined to the portal URL.
 */
package com.velvarel.tour.application.entity.service;

/**
 * Reply of airTicket/portalParam.
 */
public class TiketBean {
    /**
     * Null until set, so check it before reading param.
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
         * Appended to the ticket portal URL.
         */
        private String param;

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }
    }
}
