/*
 * Callback contract with three outcomes: typed result, failure message, invalid token.
 */
package com.velvarel.tour.network.interfaces;

public interface BaseNetListener<T> {

    void onSuccess(T baseOk);

    void onFail(String message);

    void invalidToken(String msg);
}
