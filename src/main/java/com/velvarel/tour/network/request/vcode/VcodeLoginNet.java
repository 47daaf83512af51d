/*
 * Logs in with a phone number and a verification code over Retrofit and reports the result to the
 * VcodeCallBack given at construction. A 200 response yields uuid and token from the body's data
 * map. Other responses, parse errors and network failures end in loginFail.
 */
package com.velvarel.tour.network.request.vcode;

import com.velvarel.tour.application.entity.BaseOk;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.network.base.BaseApi;

import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VcodeLoginNet {
    private static final String TAG = "VcodeLoginNet";

    private VcodeCallBack mVcodeCallBack;

    public VcodeLoginNet(VcodeCallBack vcodeCallBack){
        this.mVcodeCallBack = vcodeCallBack;
    }

    public void vcodeLogin(String phone, String vcode){
        BaseApi.getReqeust().vcodeLogin(phone, vcode).enqueue(new Callback<BaseOk>() {
            @Override
            public void onResponse(Call<BaseOk> call, Response<BaseOk> response) {
                try {
                    // Only an HTTP 200 counts as success; any other code reads the message field
                    // from the JSON error body.
                    if (!VcodeCallBackNull() && response.code() == 200){
                        ILog.d(TAG, "test "+response.toString());
                        ILog.d(TAG, "test "+response.body().toString());
                        // data is cast to a string map. A missing key gives null, and a value that
                        // is not a map throws and falls to the catch below.
                        Map<String, String> map = (Map<String, String>) response.body().getData();
                        String uuid = map.get("uuid");
                        String token = map.get("token");
                        mVcodeCallBack.loginSuccess(uuid, token);
                    }else {
                        JSONObject object = new JSONObject(response.errorBody().string());
                        String msg = object.getString("message");
                        mVcodeCallBack.loginFail(msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // Any exception above, such as a missing error body or a missing message
                    // field, reports a fixed error text.
                    if (!VcodeCallBackNull()) mVcodeCallBack.loginFail("接口错误");
                }
            }

            @Override
            public void onFailure(Call<BaseOk> call, Throwable t) {
                // On a network or conversion failure, the throwable's message, which may be null,
                // is passed on.
                if (VcodeCallBackNull()) return;
                ILog.e(TAG, "error "+t.getMessage());
                mVcodeCallBack.loginFail(t.getMessage());
            }
        });
    }

    private boolean VcodeCallBackNull(){
        return mVcodeCallBack == null;
    }

    public interface VcodeCallBack{
        void loginSuccess(String uuid, String token);
        void loginFail(String msg);
    }
}
