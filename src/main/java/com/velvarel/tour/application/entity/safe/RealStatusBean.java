/*
 * Wraps the real-name verification state as a single string status in one DataBean. Because it is
 * text, checking it against the quoted codes needs equals, since == on strings tests identity.
 */
package com.velvarel.tour.application.entity.safe;

/**
 * Reply of userinfo/auditState: the real-name verification state.
 */
public class RealStatusBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * "1" 审核中, "2" 未通过, "3" 已通过, "4" 未提交.
         */
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
