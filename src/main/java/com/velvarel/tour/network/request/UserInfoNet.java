/*
 * Defines UserCallBack, with paired success and failure hooks for user info and for verification
 * codes, and a null check on the held callback.
 */
package com.velvarel.tour.network.request;

/**
 * 用户相关网络请求
 */

public class UserInfoNet {

    private static final String TAG = "UserSetNet";
    private UserCallBack mUserCallBack;

    public interface UserCallBack {

        void userInfoScu();

        void userInfoFail();

        void vCodeFail();

        void vCodeScu();
    }

    private boolean UserCallBackNull() {
        return mUserCallBack == null;
    }


}
