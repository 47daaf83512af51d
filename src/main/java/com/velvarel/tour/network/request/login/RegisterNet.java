/*
 * Registers a user and reports to the RegisterCallBack from the constructor. A 200 passes uuid and
 * token from the BaseOk data map to registerSuccess. Other codes pass the error body's JSON
 * message to registerFail. Exceptions while handling are reported as 接口错误, and transport failures
 * pass the throwable's message.
 */
package com.velvarel.tour.network.request.login;

import com.velvarel.tour.application.entity.BaseOk;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.network.base.BaseApi;

import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 注册相关请求
 */

public class RegisterNet {

    private static final String TAG = "RegisterNet";
    private RegisterCallBack mRegisterCallBack;

    public RegisterNet(RegisterCallBack mRegisterCallBack) {
        this.mRegisterCallBack = mRegisterCallBack;
    }

    public interface RegisterCallBack {
        void registerSuccess(String uuid, String token);

        void registerFail(String message);
    }

    /**
     * 注册
     */
    public void register(String... strings) {
        // Only the first three varargs are sent, in order. Passing fewer than three throws
        // ArrayIndexOutOfBoundsException before any request is made, and extra ones are ignored.
        BaseApi.getReqeust().register(strings[0], strings[1], strings[2]).enqueue(new Callback<BaseOk>() {
            @Override
            public void onResponse(Call<BaseOk> call, Response<BaseOk> response) {
                try {
                    // A 200 with a null callback falls into the error branch. The null errorBody
                    // then throws, the catch runs, and nothing is reported.
                    if (response.code() == 200 && mRegisterCallBack != null) {
                        ILog.e(TAG, "test " + response.toString());
                        ILog.e(TAG, "test " + response.body().toString());
                        // The map cast is unchecked. A wrong data shape throws and is reported as
                        // 接口错误, and a missing key passes null.
                        Map<String, String> data = (Map<String, String>) response.body().getData();
                        mRegisterCallBack.registerSuccess(data.get("uuid"), data.get("token"));
                    } else {
                        // The server message comes from the JSON error body. Parse failures are
                        // printed and reported as 接口错误.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        mRegisterCallBack.registerFail(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!RegisterCallBackNull()) {
                        mRegisterCallBack.registerFail("接口错误");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseOk> call, Throwable t) {
                ILog.e(TAG, "test exception " + t.getMessage());
                if (mRegisterCallBack != null) {
                    // Unlike the login flow, the message is passed as is and can be null.
                    mRegisterCallBack.registerFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Used only by the catch; the other branches compare the field to null directly.
     */
    private boolean RegisterCallBackNull() {
        return mRegisterCallBack == null ? true : false;
    }
}
