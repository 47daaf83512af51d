package com.velvarel.tour.network.request.vcode;

import com.velvarel.tour.base.interfaces.VerCodeListener;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.network.base.BaseApi;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 发送短信验证码
 */
public class VcodeSendNet {

    private static final String TAG = "VcodeSendNet";

    /**
     * Asks the server to text a code to phone. A 200 reports the reply body to vcodeSuccess; any
     * other code reports the "message" of the error body, and a transport failure its message, to
     * vcodeFails.
     */
    public static void sendVcode(String phone, final VerCodeListener listener) {
        BaseApi.getReqeust().smsSend(phone).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    ILog.d(TAG, response.toString());
                    if (listener == null) {
                        return;
                    }
                    if (response.code() == 200) {
                        listener.vcodeSuccess(response.body().string());
                    } else {
                        listener.vcodeFails(new JSONObject(response.errorBody().string()).getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.vcodeFails("接口错误");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ILog.e(TAG, "" + t);
                if (listener != null) {
                    listener.vcodeFails(t.getMessage());
                }
            }
        });
    }
}
