/*
 * Sends the order-creation and payment requests asynchronously with the current token and reports
 * each outcome to the TackPayBack given at construction. createOrder passes the parsed TackPayBean
 * to createOrderSuccess; payRequest takes an order number and passes the returned pay string to
 * tackPayString. Both requests report every failure through createOrderFail, whether it is a
 * non-200 code, an exception while reading the reply or a transport error, so that method also
 * receives payment failures.
 */
package com.velvarel.tour.network.request;

import com.velvarel.tour.application.JWorkApp;
import com.velvarel.tour.application.entity.TackPayBean;
import com.velvarel.tour.application.entity.order.PayBean;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.network.base.BaseApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 下单及支付网络请求
 */
public class TackPayNet {

    /**
     * Shared by both requests and called in every branch with no null check.
     */
    private TackPayBack userCallBack;

    public TackPayNet(TackPayBack userCallBack) {
        this.userCallBack = userCallBack;
    }


    /**
     * Creates an order. Only HTTP 200 with an order produces createOrderSuccess; anything else
     * produces createOrderFail.
     */
    public void createOrder(String volunteerUuid, String productCode, int paymentMethod) {
        // The token comes first here, while payRequest sends the order number before the token.
        BaseApi.getReqeust().getAtOrder(JWorkApp.getTOKEN(), volunteerUuid, productCode
                , paymentMethod).enqueue(new Callback<TackPayBean>() {
            @Override
            public void onResponse(Call<TackPayBean> call, Response<TackPayBean> response) {
                // Exceptions thrown while reading the response, such as a 200 without data, are
                // printed and reported as a failure.
                try {
                    // The whole response is logged before its status code is checked.
                    ILog.d("aa---", response.toString());
                    if (response.code() == 200) {
                        ILog.d("aa---", response.body().getData().getOrderNo());
                        userCallBack.createOrderSuccess(response.body());
                    } else {
                        userCallBack.createOrderFail("支付失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    userCallBack.createOrderFail("支付失败");
                }
            }

            @Override
            public void onFailure(Call<TackPayBean> call, Throwable t) {
                // Transport failures pass the throwable's message, which can be null, rather than
                // the fixed 支付失败 text used for server replies.
                userCallBack.createOrderFail(t.getMessage());
            }
        });

    }

    /**
     * On HTTP 200, the string from getPayOrder() goes to tackPayString. Other codes, or a reply
     * without pay data, go to createOrderFail.
     */
    public void payRequest(String orderNo) {
        // The request is queued asynchronously, and its outcome arrives later through
        // tackPayString or createOrderFail.
        BaseApi.getReqeust().payRequest(orderNo, JWorkApp.getTOKEN()).enqueue(new Callback<PayBean>() {
            @Override
            public void onResponse(Call<PayBean> call, Response<PayBean> response) {
                try {
                    if (response.code() == 200) {
                        userCallBack.tackPayString(response.body().getData().getPayOrder());
                    } else {
                        userCallBack.createOrderFail("支付失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    userCallBack.createOrderFail("支付失败");
                }
            }

            @Override
            public void onFailure(Call<PayBean> call, Throwable t) {
                userCallBack.createOrderFail(t.getMessage());
            }
        });
    }

    /**
     * createOrderFail serves both requests, so its message alone does not tell whether the order
     * or the payment step failed.
     */
    public interface TackPayBack {

        void createOrderSuccess(TackPayBean createOrderBean);

        void createOrderFail(String message);

        void tackPayString(String payOrder);
    }
}
