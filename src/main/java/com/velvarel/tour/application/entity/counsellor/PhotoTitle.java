/*
 * Wraps a list of photo rows for one consultant, each holding a single image address string in
 * imgurl. No id or order field exists, so list position is the only ordering.
 */
package com.velvarel.tour.application.entity.counsellor;

import java.util.List;

/**
 * Reply of counselor/photograph: one consultant's photos.
 */
public class PhotoTitle {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String imgurl;

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }
}
