/*
 * Holds the city list as pairs of a name and a citycode, one entry per city. data stays null until
 * set.
 */
package com.velvarel.tour.application.entity.addr;

import java.util.List;

/**
 * City list read from res/raw/gaode: {"data": [{"name": ..., "citycode": ...}]}.
 */
public class AddrBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A plain pair of a display name and a citycode, with no checks.
     */
    public static class DataBean {
        private String name;
        private String citycode;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCitycode() {
            return citycode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }
    }
}
