package com.evdevex.kuaicheng.source.data.moel.entity;

/**
 * Envelope of every car-hailing answer: {"code": 1 success | 0 failure | -1 logged out,
 * "info": message, "data": payload}.
 */
public class BaseBean<T> {

    public int code;
    public String info;
    public T data;

    public boolean isSuccess() {
        return code == 1;
    }

    /**
     * The login has expired or was ended elsewhere.
     */
    public boolean isLogout() {
        return code == -1;
    }
}
