/*
 * Three outcomes: a typed result, a failure message, or an invalid-token message.
 */
package com.velvarel.tour.network.interfaces;

/**
 * 首页所需添加回调接口类
 */
public interface MainCallBack<T> {

    void onSuccess(T baseOk);

    void onFail(String message);

    void invalidToken(String msg);
}
