/*
 * Runs password login and logout. Login reports to the LoginCallBack passed to the constructor,
 * and logout reports to the LoginOutCallBack set through setmLoginOutCallBack. A loginOut made
 * before that setter is called reports to no one. On 200, login reads uuid and token from the
 * BaseOk data map. Any other reply has its error body parsed as BaseError to get the message.
 * Exceptions are reported as 接口错误, and transport failures pass the throwable's message with a
 * leading space.
 */
package com.velvarel.tour.network.request.login;

import com.google.gson.Gson;
import com.velvarel.tour.application.JWorkApp;
import com.velvarel.tour.application.entity.BaseError;
import com.velvarel.tour.application.entity.BaseOk;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.network.base.BaseApi;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登陆相关请求
 */

public class LoginNet {

    private static final String TAG = "LoginNet";
    private LoginCallBack mLoginCallBack;
    private LoginOutCallBack mLoginOutCallBack;

    /**
     * With this constructor the login callback stays null, so login results reach no callback.
     */
    public LoginNet() {

    }

    public LoginNet(LoginCallBack mLoginCallBack) {
        this.mLoginCallBack = mLoginCallBack;
    }


    /**
     * Must be called before loginOut for logout results to be reported.
     */
    public void setmLoginOutCallBack(LoginOutCallBack callBack) {
        mLoginOutCallBack = callBack;
    }

    public interface LoginCallBack {

        void loginSuccess(String uuid, String token);

        void loginFail(String message);

    }

    public interface LoginOutCallBack {
        void loginOutSucc();

        void loginOutFail(String message);
    }

    /**
     * 用户密码登录
     */
    public void login(String phone, String psw) {
        BaseApi.getReqeust().pswLogin(phone, psw).enqueue(new Callback<BaseOk>() {
            @Override
            public void onResponse(Call<BaseOk> call, Response<BaseOk> response) {
                try {
                    ILog.e(TAG, "test " + response.toString());
                    // The callback check is part of this condition, so a 200 with no callback
                    // takes the else branch. errorBody() is null on a successful reply, so the
                    // exception is caught and nothing is reported.
                    if (response.code() == 200 && !LoginCallBackNull()) {
                        // The cast is unchecked. A data value that is not a map, or a uuid or
                        // token that is not a string, throws and is reported as 接口错误. A missing
                        // key passes null.
                        Map<String, String> data = (Map<String, String>) response.body().getData();
                        mLoginCallBack.loginSuccess(data.get("uuid"), data.get("token"));
                    } else {
                        // The error body is parsed as BaseError and its message goes to loginFail.
                        // Parse exceptions are printed and reported as 接口错误.
                        BaseError errorBody = new Gson().fromJson(response.errorBody().string(), BaseError.class);
                        mLoginCallBack.loginFail(errorBody.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!LoginCallBackNull()) {
                        mLoginCallBack.loginFail("接口错误");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseOk> call, Throwable t) {
                if (!LoginCallBackNull()) {
                    // String concatenation turns a null message into " null", so loginFail never
                    // receives a null string here.
                    mLoginCallBack.loginFail(" " + t.getMessage());
                }
                ILog.e(TAG, "onFail: " + t.getMessage());
            }
        });
    }

    private boolean LoginCallBackNull() {
        return mLoginCallBack == null ? true : false;
    }

    private boolean LoginOutCallBackNull() {
        return mLoginOutCallBack == null ? true : false;
    }

    public void loginOut() {
        // Only the stored token is sent, and success carries no data to the callback.
        BaseApi.getReqeust().loginOut(JWorkApp.getTOKEN()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    ILog.e(TAG, "test " + response.toString());
                    // As in login, a 200 with no logout callback falls into the else branch, fails
                    // on the null errorBody and reports nothing.
                    if (response.code() == 200 && !LoginOutCallBackNull()) {
                        ILog.e(TAG, "test " + response.body().toString());
                        mLoginOutCallBack.loginOutSucc();
                    } else {
                        BaseError errorBody = new Gson().fromJson(response.errorBody().string(), BaseError.class);
                        mLoginOutCallBack.loginOutFail(errorBody.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!LoginOutCallBackNull()) {
                        mLoginOutCallBack.loginOutFail("接口错误");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!LoginOutCallBackNull()) {
                    // A null throwable message arrives as " null" here as well.
                    mLoginOutCallBack.loginOutFail(" " + t.getMessage());
                }
                ILog.e(TAG, "onFail: " + t.getMessage());
            }
        });
    }
}
