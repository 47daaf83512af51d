package com.velvarel.tour.application.entity.service;

import java.util.List;

/**
 * Reply of service/listChildServices: the child categories a service can be published under.
 */
public class ServerLitterBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * toString gives the name, so a picker that is handed these items shows it.
     */
    public static class DataBean {
        private int id;
        private String serviceName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        @Override
        public String toString() {
            return serviceName;
        }
    }
}
