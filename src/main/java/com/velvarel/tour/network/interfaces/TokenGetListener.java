/*
 * Three outcomes; failure is reported through onFails rather than onFail.
 */
package com.velvarel.tour.network.interfaces;

public interface TokenGetListener<T> {

    void onSuccess(T baseOk);

    void onFails(String message);
    void invalidToken(String message);
}
