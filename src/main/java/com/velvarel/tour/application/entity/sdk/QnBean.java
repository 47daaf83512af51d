/*
 * Wraps the upload token reply: one DataBean holds qnToken as an opaque string, returned
 * unchanged.
 */
package com.velvarel.tour.application.entity.sdk;

/**
 * Reply of common/qnToken: the Qiniu upload token.
 */
public class QnBean {
    /**
     * Null until set, so check it before reading the token.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String qnToken;

        public String getQnToken() {
            return qnToken;
        }

        public void setQnToken(String qnToken) {
            this.qnToken = qnToken;
        }
    }
}
