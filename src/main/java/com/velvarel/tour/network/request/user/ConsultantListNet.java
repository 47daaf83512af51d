package com.velvarel.tour.network.request.user;

import com.google.gson.Gson;
import com.velvarel.tour.application.JWorkApp;
import com.velvarel.tour.application.entity.counsellor.ListServerBean;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.network.base.BaseApi;
import com.velvarel.tour.network.interfaces.ConsultantListCallBack;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 顾问信息及服务列表请求. A 200 goes to onSuccess, 401 to invalidToken, any other code to onFail
 * with the "message" of the error body, a transport failure to onFail with its message.
 */
public class ConsultantListNet {

    private static final String TAG = "ConsultantListNet";
    private ConsultantListCallBack listener;

    public ConsultantListNet(ConsultantListCallBack listener) {
        this.listener = listener;
    }

    /**
     * 顾问个人信息 → InfoShow.
     */
    public void getUserInfo(String uuid) {
        BaseApi.getReqeust().infoShow(uuid, JWorkApp.getTOKEN()).enqueue(new Reply<>(null));
    }

    /**
     * 顾问个人相册 → PhotoTitle.
     */
    public void getPhotoTitle(String uuid) {
        BaseApi.getReqeust().photoTitle(uuid, JWorkApp.getTOKEN()).enqueue(new Reply<>(null));
    }

    /**
     * 顾问的服务, the first size entries (lastId null for the first page) → ListServerBean.
     */
    public void getServerList(String uuid, Integer lastId, Integer size) {
        BaseApi.getReqeust().listService(uuid, lastId, size, JWorkApp.getTOKEN()).enqueue(new Reply<>(ListServerBean.class));
    }

    private class Reply<T> implements Callback<T> {
        /**
         * The bean a raw ResponseBody reply is parsed into; null hands the body over as it is.
         */
        private final Class<?> parseAs;

        Reply(Class<?> parseAs) {
            this.parseAs = parseAs;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            try {
                ILog.d(TAG, response.toString());
                if (listener == null) {
                    return;
                }
                if (response.code() == 200) {
                    Object body = response.body();
                    if (parseAs != null) {
                        body = new Gson().fromJson(((ResponseBody) body).string(), parseAs);
                    }
                    listener.onSuccess(body);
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
