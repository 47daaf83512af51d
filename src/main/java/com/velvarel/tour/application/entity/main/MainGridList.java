package com.velvarel.tour.application.entity.main;

import java.util.List;

/**
 * Reply of the home and consultant lists (home/recommendGws, home/sameCityGws,
 * consultants/recommended, consultants/consultantsAll).
 */
public class MainGridList {
    /**
     * List of the reply being delivered: 1 recommended, 2 counsellors. MainNet sets it just before it
     * calls the listener.
     */
    public static int LIST_TAG;

    /**
     * The same 1/2 mark, kept on the list itself once it is handed to the home adapter.
     */
    public transient int TYPE;

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String uuid;
        private String userName;
        private int age;
        /**
         * 0 男, anything else 女.
         */
        private int sex;
        private String pictureUrl;
        private String citycode;
        /**
         * Names of the services the consultant offers.
         */
        private List<String> serverNames;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getCitycode() {
            return citycode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }

        public List<String> getServerNames() {
            return serverNames;
        }

        public void setServerNames(List<String> serverNames) {
            this.serverNames = serverNames;
        }
    }
}
