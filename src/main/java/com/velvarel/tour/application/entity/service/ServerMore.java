/*
 * Holds a flat list of child categories, each a DataBean with a display name and an icon address.
 * No parent name is kept, so the rows carry no grouping.
 */
package com.velvarel.tour.application.entity.service;

import java.util.List;

/**
 * Reply of indent/moreSmall: child categories with their icons.
 */
public class ServerMore {
    /**
     * Null until set, and an empty list means no categories.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String serviceName;
        private String imgurl;

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }
}
