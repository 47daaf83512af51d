package com.velvarel.tour.application.entity.main;

import java.util.List;

/**
 * Reply of linkImg/type/{type}: banner or icon entries.
 */
public class MainBanner {
    /**
     * Type of the reply being delivered: 1 top banner, 2 home icon grid, 3 lower banner. MainNet sets it
     * just before it calls the listener.
     */
    public static int BANNERTYPE;

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String imgUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
