package com.velvarel.tour.application.entity;

/**
 * Reply of user/pwdLogin, user/smsLogin and user/register. Gson reads data as a map, so
 * callers cast it to Map<String, String> and take "uuid" and "token".
 */
public class BaseOk {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
