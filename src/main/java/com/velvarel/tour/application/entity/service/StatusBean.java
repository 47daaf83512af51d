/*
 * Holds a two-level category tree. Each DataBean is a parent category name with its list of
 * SerTypeVOListBean children, and each child has a name and an icon address. Walking the tree
 * takes two loops, parents then children, and either list is null if it was never set.
 */
package com.velvarel.tour.application.entity.service;

import java.util.List;

/**
 * Reply of /indent/more: parent categories, each with its child categories.
 */
public class StatusBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String stserviceName;
        /**
         * The children of this parent, in the order they were set. It is null until set.
         */
        private List<SerTypeVOListBean> serTypeVOList;

        public String getStserviceName() {
            return stserviceName;
        }

        public void setStserviceName(String stserviceName) {
            this.stserviceName = stserviceName;
        }

        public List<SerTypeVOListBean> getSerTypeVOList() {
            return serTypeVOList;
        }

        public void setSerTypeVOList(List<SerTypeVOListBean> serTypeVOList) {
            this.serTypeVOList = serTypeVOList;
        }

        /**
         * A static nested type, so a child can be built without a parent instance, and it holds no
         * link back to its parent.
         */
        public static class SerTypeVOListBean {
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
}
