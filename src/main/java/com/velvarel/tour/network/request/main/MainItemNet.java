package com.velvarel.tour.network.request.main;

import com.velvarel.tour.application.JWorkApp;
import com.velvarel.tour.application.entity.counsellor.InfoShow;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.network.base.BaseApi;
import com.velvarel.tour.network.interfaces.MainCallBack;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fetches one user's info record and passes the result to a MainCallBack.
 */
public class MainItemNet {

    private static final String TAG = "MainItemNet";
    private MainCallBack listener;

    public MainItemNet(MainCallBack listener) {
        this.listener = listener;
    }

    /**
     * Only an exact 200 reply reaches onSuccess. A 401 goes to invalidToken. Any other code passes
     * the "message" field of its JSON error body to onFail, or "接口错误" when the body has none.
     * Transport failures pass their message to onFail. With a null listener the reply is logged
     * and dropped.
     */
    public void infoShow(String userId) {
        BaseApi.getReqeust()
                .infoShow(userId, JWorkApp.getTOKEN())
                .enqueue(new retrofit2.Callback<InfoShow>() {
                    @Override
                    public void onResponse(Call<InfoShow> call, Response<InfoShow> response) {
                        try {
                            ILog.d(TAG, response.toString() + "");
                            if (listener != null) {
                                if (response.code() == 200) {
                                    listener.onSuccess(response.body());
                                } else if (response.code() == 401) {
                                    listener.invalidToken("用户信息已失效");
                                } else {
                                    listener.onFail(new JSONObject(response.errorBody().string()).getString("message"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFail("接口错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<InfoShow> call, Throwable t) {
                        try {
                            ILog.e(TAG, t + "");
                            if (listener != null) {
                                listener.onFail(t.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
