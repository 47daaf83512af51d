/*
 * Fetches an upload token from the server with the logged-in user's token, and reports the result
 * to the TokenGetListener passed to the constructor. The request is enqueued, so the listener
 * hears back later from Retrofit's callback, not from getQnToken itself.
 */
package com.velvarel.tour.network.request.token;

import com.velvarel.tour.application.JWorkApp;
import com.velvarel.tour.application.entity.sdk.QnBean;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.network.base.BaseApi;
import com.velvarel.tour.network.interfaces.TokenGetListener;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 获取第三方 token (七牛上传)
 */
public class TokenGetNet {

    private static final String TAG = "TokenGetNet";
    /**
     * May be null; both callbacks then only log, and nothing is reported.
     */
    private TokenGetListener listener;

    public TokenGetNet(TokenGetListener listener) {
        this.listener = listener;
    }

    /**
     * A 200 hands the QnBean to onSuccess, 401 goes to invalidToken, any other code to onFails
     * with the "message" of the error body.
     */
    public void getQnToken() {
        BaseApi.getReqeust().getQn(JWorkApp.getTOKEN()).enqueue(new Callback<QnBean>() {
            @Override
            public void onResponse(Call<QnBean> call, Response<QnBean> response) {
                try {
                    ILog.d(TAG, response.toString());
                    if (listener == null) {
                        return;
                    }
                    // Only the status code decides the branch; a 200 whose body failed to convert
                    // reaches onSuccess with a null bean.
                    if (response.code() == 200) {
                        listener.onSuccess(response.body());
                    } else if (response.code() == 401) {
                        listener.invalidToken("用户信息已失效");
                    } else {
                        // The error body must be JSON with a string "message"; if it is
                        // unreadable, not JSON or lacks the key, the catch below reports "接口错误"
                        // instead.
                        listener.onFails(new JSONObject(response.errorBody().string()).getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFails("接口错误");
                }
            }

            @Override
            public void onFailure(Call<QnBean> call, Throwable t) {
                // Concatenating with "" keeps a null Throwable description from reaching the
                // logger as null.
                ILog.e(TAG, "" + t);
                if (listener != null) {
                    listener.onFails(t.getMessage());
                }
            }
        });
    }
}
