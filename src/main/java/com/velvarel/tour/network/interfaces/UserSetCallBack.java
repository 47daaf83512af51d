/*
 * Three outcomes; success carries no payload, failure and invalid token carry text.
 */
package com.velvarel.tour.network.interfaces;

public interface UserSetCallBack {

    void onSuccess();

    void onFail(String message);

    void invalidToken(String msg);
}
