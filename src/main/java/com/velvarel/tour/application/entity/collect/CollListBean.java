/*
 * Holds the list of collected consultants. Each DataBean is one consultant with a uuid and profile
 * fields, stored as given, with no checks or conversion.
 */
package com.velvarel.tour.application.entity.collect;

import java.util.List;

/**
 * Reply of collect/collectList: the consultants the user has collected.
 */
public class CollListBean {
    /**
     * Null until set, which is different from an empty list of collected consultants.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The only identifier in an entry; the other fields are display data.
         */
        private String uuid;
        private String userName;
        private String pictureUrl;
        private int sex;
        private int age;
        /**
         * Kept as a string and not parsed here.
         */
        private String serviceTime;
        /**
         * Named personaLity, unlike personality in UserBean. Code that copies between the two
         * beans must map this field by hand.
         */
        private String personaLity;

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

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public String getPersonaLity() {
            return personaLity;
        }

        public void setPersonaLity(String personaLity) {
            this.personaLity = personaLity;
        }
    }
}
