/*
 * Sends a feedback message with the current token and reports to the FeedBack given at
 * construction. A 200 goes to onSuccess, a 401 to invalidToken with a fixed message, and other
 * codes to onFails with the server's JSON message. The listener is called with no null check.
 */
package com.velvarel.tour.network.request.feed;

import com.velvarel.tour.application.JWorkApp;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.network.base.BaseApi;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 反馈相关请求
 */

public class SetNet {

    private static final String TAG = "SetNet";

    /**
     * Used by both network callbacks of every feedback request.
     */
    private FeedBack listener;

    public SetNet(FeedBack listener) {
        this.listener = listener;
    }


    /**
     * 意见反馈
     */
    public void onFeedMsg(String message) {
        BaseApi.getReqeust().feedBack(message, JWorkApp.getTOKEN()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    ILog.d(TAG, response.toString());
                    if (response.code() == 200) {
                        listener.onSuccess();
                    } else if (response.code() == 401) {
                        listener.invalidToken("用户信息已失效");
                    } else {
                        // Any failure to parse the error body is caught below and goes to
                        // onFails as 接口错误.
                        listener.onFails(new JSONObject(response.errorBody().string()).getString("message"));
                    }
                } catch (Exception e) {
                    // Also reached when onSuccess or invalidToken itself throws, which then gives
                    // an extra onFails after that call.
                    e.printStackTrace();
                    listener.onFails("接口错误");
                }
            }

            // Transport failures are reported through onFails with the throwable's message.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Logging runs outside the try, before the listener is called.
                ILog.e(TAG, "" + t);
                try {
                    listener.onFails(t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Unlike BaseNetListener, success carries no payload and failure goes to onFails.
     */
    public interface FeedBack {
        void onSuccess();

        void onFails(String msg);

        void invalidToken(String msg);
    }
}
