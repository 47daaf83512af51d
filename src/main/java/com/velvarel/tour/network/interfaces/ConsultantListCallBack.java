/*
 * Three outcomes: a typed result, a failure message, or an invalid-token message.
 */
package com.velvarel.tour.network.interfaces;

/**
 * 顾问列表请求回调事件
 */
public interface ConsultantListCallBack<T> {

    void onSuccess(T baseOk);

    void onFail(String message);

    void invalidToken(String msg);
}
