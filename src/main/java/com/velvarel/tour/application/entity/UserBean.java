/*
 * Data holder for the profile reply. The reply's data object is DataBean, whose getters and
 * setters only store and return values, with no checks or conversion.
 */
package com.velvarel.tour.application.entity;

/**
 * Reply of userinfo/information: the signed-in user's profile and balance.
 */
public class UserBean {
    /**
     * Null until set, so callers check it before reading any profile field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Keeps age and birthday as separate values; nothing here derives one from the other.
     */
    public static class DataBean {
        private String userName;
        private String pictureUrl;
        /**
         * 0 男, anything else 女.
         */
        private int sex;
        private int age;
        /**
         * Milliseconds; 0 when no birthday is set.
         */
        private long birthday;
        private String citycode;
        /**
         * Height and weight are strings, kept as given; nothing here parses a number or adds a
         * unit.
         */
        private String height;
        private String weight;
        private String personality;
        /**
         * Wallet balance, shown as sent.
         */
        private String money;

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

        /**
         * Check for 0 before formatting this as a date.
         */
        public long getBirthday() {
            return birthday;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public String getCitycode() {
            return citycode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getPersonality() {
            return personality;
        }

        public void setPersonality(String personality) {
            this.personality = personality;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
