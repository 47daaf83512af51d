/*
 * Sends phone-number and password reset requests with the current token and reports to the
 * ResetInfoListener from the constructor. Each request uses its own success and fail pair on that
 * listener. With no listener, replies are dropped at the start of onResponse and transport
 * failures are only logged. Both flows use the same CodeUtils codes, so a caller can switch on the
 * int code instead of the message text.
 */
package com.velvarel.tour.network.request.login;

import com.velvarel.tour.application.JWorkApp;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.common.utils.CodeUtils;
import com.velvarel.tour.network.base.BaseApi;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 密码重置相关请求
 */

public class ResetNet {

    /**
     * The tag is "LoginNet", so this class's log lines appear under the login tag.
     */
    private static final String TAG = "LoginNet";
    private ResetInfoListener mlistener;

    /**
     * Fail codes are the HTTP status for server errors, 401 with an empty message, 100 for
     * transport failures and 101 with an empty message for an error reply that is not JSON with a
     * message.
     */
    public interface ResetInfoListener {

        void resetPswSuccess();

        void resetPSwFail(int code, String message);

        void resetSuccess();

        void resetFail(int code, String message);
    }

    public ResetNet(ResetInfoListener mlistener) {
        this.mlistener = mlistener;
    }

    /**
     * 重置手机号码
     */
    public void resetPNum(String phone, String vCode, String psw) {
        BaseApi.getReqeust().updatePNum(phone, vCode, psw, JWorkApp.getTOKEN()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    ILog.d(TAG, "onResponse: " + response.toString());
                    // Returning here skips every callback, including the catch's, because the
                    // exception paths after it all assume a listener.
                    if (listenerNull()) {
                        return;
                    }
                    if (response.code() == 200) {
                        mlistener.resetSuccess();
                    } else if (response.code() == 401) {
                        mlistener.resetFail(CodeUtils.CODE_401, "");
                    } else {
                        // For example, a 400 reply with body {"message":"x"} calls resetFail(400,
                        // "x").
                        mlistener.resetFail(response.code(),
                                new JSONObject(response.errorBody().string()).getString("message"));
                    }
                } catch (Exception e) {
                    // Catches any Exception, including one thrown by the listener's own callbacks
                    // above, which then receive a second call as resetFail with code 101.
                    e.printStackTrace();
                    mlistener.resetFail(CodeUtils.CODE_101, "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!listenerNull()) {
                    // Code 100 marks a transport failure, and the message passed with it can be
                    // null.
                    mlistener.resetFail(CodeUtils.CODE_100, t.getMessage());
                }
                ILog.e(TAG, "onFail: " + t.toString());
            }
        });
    }

    private boolean listenerNull() {
        return mlistener == null ? true : false;
    }

    /**
     * 重置密码
     */
    public void resetPsw(String phone, String vCode, String psw) {
        // Uses the same routing as resetPNum but catches only IOException and JSONException. Other
        // exceptions, such as one thrown by the listener, leave onResponse uncaught.
        BaseApi.getReqeust().updatePsw(phone, vCode, psw, JWorkApp.getTOKEN()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Logging runs before the try and the listener check, so every reply is logged.
                ILog.d(TAG, "onResponse: " + response.toString());
                try {
                    if (listenerNull()) {
                        return;
                    }
                    if (response.code() == 200) {
                        mlistener.resetPswSuccess();
                    } else if (response.code() == 401) {
                        mlistener.resetPSwFail(CodeUtils.CODE_401, "");
                    } else {
                        // For example, a 403 reply with body {"message":"x"} calls
                        // resetPSwFail(403, "x"), while a non-JSON body gives code 101 with an
                        // empty message.
                        mlistener.resetPSwFail(response.code(),
                                new JSONObject(response.errorBody().string()).getString("message"));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mlistener.resetPSwFail(CodeUtils.CODE_101, "");
                } catch (JSONException e) {
                    e.printStackTrace();
                    mlistener.resetPSwFail(CodeUtils.CODE_101, "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!listenerNull()) {
                    mlistener.resetPSwFail(CodeUtils.CODE_100, t.getMessage());
                }
                ILog.e(TAG, "onFail: " + t.getMessage());
            }
        });
    }


}
