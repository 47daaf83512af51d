package com.velvarel.tour.network.request.service;

import com.google.gson.Gson;
import com.velvarel.tour.application.JWorkApp;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.network.base.BaseApi;
import com.velvarel.tour.network.interfaces.BaseNetListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 服务、分类及实名认证请求. Every reply goes to the one listener: a 200 to onSuccess, 401 to
 * invalidToken, any other code to onFail with the "message" of the error body, a transport failure
 * to onFail with its message.
 */
public class ServerNet {

    private static final String TAG = "ServerNet";
    /**
     * May be null; then replies are only logged.
     */
    private BaseNetListener listener;

    public ServerNet(BaseNetListener listener) {
        this.listener = listener;
    }

    /**
     * 小分类列表 (types a service is published under) → ServerLitterBean.
     */
    public void moreNesByLitte() {
        BaseApi.getReqeust().moreByLittes(JWorkApp.getTOKEN()).enqueue(new Reply<>(false));
    }

    /**
     * 分类列表, parents with their children → StatusBean.
     */
    public void moreByLitteNet() {
        BaseApi.getReqeust().moreByLitte(JWorkApp.getTOKEN()).enqueue(new Reply<>(false));
    }

    /**
     * 发布服务. The bean goes as the JSON body; success is reported as onSuccess(null).
     */
    public void upServerNet(UpServerBean bean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(bean));
        BaseApi.getReqeust().upServer(body, JWorkApp.getTOKEN()).enqueue(new Reply<>(true));
    }

    /**
     * 服务详情 → ServiceInfos.
     */
    public void serviceInfos(String serviceId) {
        BaseApi.getReqeust().serviceInfos(serviceId, JWorkApp.getTOKEN()).enqueue(new Reply<>(false));
    }

    /**
     * 提交实名认证 with the key of the uploaded ID photo; success is reported as onSuccess(null).
     */
    public void upRealInfoNet(String imageHash) {
        BaseApi.getReqeust().upRealInfo(imageHash, JWorkApp.getTOKEN()).enqueue(new Reply<>(true));
    }

    /**
     * 查询实名认证状态 → RealStatusBean.
     */
    public void queryRealStatusNet() {
        BaseApi.getReqeust().queryRealStatus(JWorkApp.getTOKEN()).enqueue(new Reply<>(false));
    }

    private class Reply<T> implements Callback<T> {
        /**
         * True for the calls whose reply carries nothing the caller reads.
         */
        private final boolean noPayload;

        Reply(boolean noPayload) {
            this.noPayload = noPayload;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            try {
                ILog.d(TAG, response.toString());
                if (listener == null) {
                    return;
                }
                if (response.code() == 200) {
                    listener.onSuccess(noPayload ? null : response.body());
                } else if (response.code() == 401) {
                    listener.invalidToken("用户信息已失效");
                } else {
                    listener.onFail(new JSONObject(response.errorBody().string()).getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                listener.onFail("接口错误");
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            ILog.e(TAG, "" + t);
            if (listener != null) {
                listener.onFail(t.getMessage());
            }
        }
    }
}
