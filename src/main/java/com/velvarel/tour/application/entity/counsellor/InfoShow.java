/*
 * Carries one consultant's profile as a single DataBean under data, read through plain getters and
 * setters with no checks or conversion. Height, weight, age and the collected flag are all
 * strings, so they are compared or shown as text rather than used in arithmetic.
 */
package com.velvarel.tour.application.entity.counsellor;

/**
 * Reply of counselor/personage: one consultant's profile.
 */
public class InfoShow {
    /**
     * A single object, not a list. It is null until setData is called, so check it before reading
     * any profile field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String userName;
        /**
         * Comma-separated; the first is the avatar.
         */
        private String pictureUrl;
        /**
         * An int that starts at 0 until set, and nothing in this class maps it to a label.
         */
        private int sex;
        /**
         * "1" when the caller has not collected this consultant.
         */
        private String status;
        /**
         * Kept as a string, so leading zeros in a code such as "010" survive.
         */
        private String citycode;
        /**
         * Height and weight are text with no unit attached here, so any unit label has to be added
         * where they are displayed.
         */
        private String height;
        private String weight;
        /**
         * The constellation and personaLity fields are free text, stored and returned exactly as
         * given.
         */
        private String constellation;
        private String personaLity;
        /**
         * Text, because callers hand it straight to setText.
         */
        private String age;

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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public String getPersonaLity() {
            return personaLity;
        }

        public void setPersonaLity(String personaLity) {
            this.personaLity = personaLity;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }
    }
}
