/*
 * Issues the order, payment, balance and service-order requests and reports each outcome to one
 * BaseNetListener. Each method reads the token from JWorkApp, builds a call through
 * BaseApi.getReqeust(), enqueues it and returns at once; the reply or transport failure arrives
 * later in an anonymous Retrofit callback. In every callback a 200 goes to onSuccess, a 401 to
 * invalidToken, any other code to onFail with the server's message, and a transport failure to
 * onFail with the throwable's message. The listener is the only state the methods share; they need
 * no call order on this class and can run at the same time.
 */
package com.velvarel.tour.network.request.order;

import com.velvarel.tour.application.JWorkApp;
import com.velvarel.tour.application.entity.order.GenerateBean;
import com.velvarel.tour.application.entity.order.MoneyInfo;
import com.velvarel.tour.application.entity.order.MyOrderBean;
import com.velvarel.tour.application.entity.order.PayBean;
import com.velvarel.tour.application.entity.order.ReceiverBean;
import com.velvarel.tour.application.entity.order.ServerOrderBean;
import com.velvarel.tour.application.entity.service.ServerOrderData;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.network.base.BaseApi;
import com.velvarel.tour.network.interfaces.BaseNetListener;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Successful replies carry different types: MyOrderBean, ReceiverBean, GenerateBean, a String
 * order number, PayBean, MoneyInfo, ServerOrderData, ServerOrderBean, or null. A listener shared
 * by several requests has to tell them apart by the runtime type of the onSuccess argument, and
 * some pairs share a type, so even that is not always enough.
 */
public class OrderRequest {

    private static final String TAG = "OrderRequest";
    /**
     * This must not be null; every reply and failure is reported to it.
     */
    private BaseNetListener listener;

    /**
     * Keeps the listener for every request made through this instance; it is never replaced
     * afterwards.
     */
    public OrderRequest(BaseNetListener listener){
        this.listener=listener;
    }


    /**
     * Requests one page from the myOrder endpoint. pageNumber and pageSize are passed on
     * unchecked, so null or zero values reach the server as given.
     */
    public void myOrder(Integer pageNumber, Integer pageSize){
        BaseApi.getReqeust()
                .myOrder(pageNumber,pageSize,JWorkApp.getTOKEN())
                .enqueue(new Callback<MyOrderBean>() {
                    @Override
                    public void onResponse(Call<MyOrderBean> call, Response<MyOrderBean> response) {
                        try {
                            ILog.d(TAG,response.toString());
                            // Only an exact 200 counts as success. A 401 goes to invalidToken, and
                            // any other code goes to onFail with the "message" field of the JSON
                            // error body. An error body that is not such JSON throws, is caught,
                            // and goes to onFail as "接口错误".
                            if (response.code()==200){
                                listener.onSuccess(response.body());
                            }else if (response.code()==401){
                                listener.invalidToken("用户信息已失效");
                            }else {
                                listener.onFail(new JSONObject(response.errorBody().string()).getString("message"));
                            }
                        } catch (Exception e) {
                            // Also reached when the listener's own onSuccess or invalidToken
                            // throws, so the listener can get onFail with "接口错误" right after one
                            // of those calls for the same reply.
                            e.printStackTrace();
                            listener.onFail("接口错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<MyOrderBean> call, Throwable t) {
                        // Logged before the try, so the failure is recorded even when the listener
                        // then throws from onFail; that throw is only printed.
                        ILog.e(TAG,t+"");
                        try {
                            listener.onFail(t.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same paging and reply handling as myOrder, sent to the receiverOrder endpoint. Success also
     * delivers a MyOrderBean, so a listener given replies from both methods cannot tell them apart
     * by type.
     */
    public void receiverOrder(Integer pageNumber,Integer pageSize){
        BaseApi.getReqeust()
                .receiverOrder(pageNumber,pageSize,JWorkApp.getTOKEN())
                .enqueue(new Callback<MyOrderBean>() {
                    @Override
                    public void onResponse(Call<MyOrderBean> call, Response<MyOrderBean> response) {
                        try {
                            ILog.d(TAG,response.toString());
                            if (response.code()==200){
                                listener.onSuccess(response.body());
                            }else if (response.code()==401){
                                listener.invalidToken("用户信息已失效");
                            }else {
                                listener.onFail(new JSONObject(response.errorBody().string()).getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFail("接口错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<MyOrderBean> call, Throwable t) {
                        ILog.e(TAG,t+"");
                        try {
                            listener.onFail(t.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Asks for one order by id and delivers the parsed ReceiverBean on a 200; the id is sent as
     * given, including null.
     */
    public void orderDetails(Integer id){
        BaseApi.getReqeust()
                .orderDetails(id,JWorkApp.getTOKEN())
                .enqueue(new Callback<ReceiverBean>() {
                    @Override
                    public void onResponse(Call<ReceiverBean> call, Response<ReceiverBean> response) {
                        try {
                            ILog.d(TAG,response.toString());
                            if (response.code()==200){
                                listener.onSuccess(response.body());
                            }else if (response.code()==401){
                                listener.invalidToken("用户信息已失效");
                            }else {
                                listener.onFail(new JSONObject(response.errorBody().string()).getString("message"));
                            }
                        } catch (Exception e) {
                            // An error reply whose body is, for example, plain text or JSON
                            // without a "message" string makes this path run, so the listener sees
                            // "接口错误" rather than the server's own words.
                            e.printStackTrace();
                            listener.onFail("接口错误");
                        }
                    }
                    @Override
                    public void onFailure(Call<ReceiverBean> call, Throwable t) {
                        ILog.e(TAG,t+"");
                        try {
                            listener.onFail(t.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Overload that sends the given map to the generateOrder endpoint; a 200 delivers a
     * GenerateBean. The raw HashMap is passed on as it is, with no check of its keys or values.
     */
    public void orderDetails(HashMap map){
        BaseApi.getReqeust()
                .generateOrder(map,JWorkApp.getTOKEN())
                .enqueue(new Callback<GenerateBean>() {
                    @Override
                    public void onResponse(Call<GenerateBean> call, Response<GenerateBean> response) {
                        try {
                            ILog.d(TAG,response.toString());
                            if (response.code()==200){
                                listener.onSuccess(response.body());
                            }else if (response.code()==401){
                                listener.invalidToken("用户信息已失效");
                            }else {
                                listener.onFail(new JSONObject(response.errorBody().string()).getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFail("接口错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<GenerateBean> call, Throwable t) {
                        ILog.e(TAG,t+"");
                        try {
                            listener.onFail(t.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Sends the same request as orderDetails(Integer) but reports a 200 as onSuccess(null),
     * dropping the parsed body, so only the fact of success reaches the listener. The 401,
     * error-body and transport paths are unchanged.
     */
    public void orderDetailss(Integer id){
        BaseApi.getReqeust()
                .orderDetails(id,JWorkApp.getTOKEN())
                .enqueue(new Callback<ReceiverBean>() {
                    @Override
                    public void onResponse(Call<ReceiverBean> call, Response<ReceiverBean> response) {
                        try {
                            ILog.d(TAG,response.toString());
                            if (response.code()==200){
                                listener.onSuccess(null);
                            }else if (response.code()==401){
                                listener.invalidToken("用户信息已失效");
                            }else {
                                listener.onFail(new JSONObject(response.errorBody().string()).getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFail("接口错误");
                        }
                    }
                    @Override
                    public void onFailure(Call<ReceiverBean> call, Throwable t) {
                        ILog.e(TAG,t+"");
                        try {
                            listener.onFail(t.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Reads the reply as a raw ResponseBody and parses it here, so onSuccess receives a String
     * rather than a bean. For a 200 body {"data":{"orderNo":"A1"}} the listener gets "A1". price
     * and payType are sent unchecked.
     */
    public void creatGenerateOrder(Double price, Integer payType){
        BaseApi.getReqeust()
                .creatGenerateOrder(price,payType,JWorkApp.getTOKEN())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            ILog.d(TAG,response.toString());
                            if (response.code()==200){
                                // A missing "data" object or "orderNo" key throws a JSONException,
                                // which is caught below and goes to onFail. string() consumes the
                                // body, so it can be read only once.
                                listener.onSuccess(new JSONObject(response.body().string()).getJSONObject("data").getString("orderNo"));
                            }else if (response.code()==401){
                                listener.invalidToken("用户信息已失效");
                            }else {
                                listener.onFail(new JSONObject(response.errorBody().string()).getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFail("接口错误");
                        }
                    }
                    // Transport failures skip the body parsing above entirely and reach onFail
                    // with the throwable's message, which may be null.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        ILog.e(TAG,t+"");
                        try {
                            listener.onFail(t.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends out_trade_no as given and delivers the parsed PayBean on a 200.
     */
    public void payRequest(String out_trade_no){
        BaseApi.getReqeust()
                .payRequest(out_trade_no,JWorkApp.getTOKEN())
                .enqueue(new Callback<PayBean>() {
                    @Override
                    public void onResponse(Call<PayBean> call, Response<PayBean> response) {
                        try {
                            ILog.d(TAG,response.toString());
                            if (response.code()==200){
                                listener.onSuccess(response.body());
                            }else if (response.code()==401){
                                listener.invalidToken("用户信息已失效");
                            }else {
                                listener.onFail(new JSONObject(response.errorBody().string()).getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFail("接口错误");
                        }
                    }
                    @Override
                    public void onFailure(Call<PayBean> call, Throwable t) {
                        ILog.e(TAG,t+"");
                        try {
                            listener.onFail(t.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    //余额
    public void balanceInfo(Integer pageNumber,Integer pageSize){
        // Builds the paged balanceInfo request with the same unchecked pageNumber and pageSize as
        // myOrder; a 200 delivers a MoneyInfo.
        BaseApi.getReqeust()
                .balanceInfo(pageNumber,pageSize,JWorkApp.getTOKEN())
                .enqueue(new Callback<MoneyInfo>() {
                    @Override
                    public void onResponse(Call<MoneyInfo> call, Response<MoneyInfo> response) {
                        try {
                            ILog.d(TAG,response.toString());
                            if (response.code()==200){
                                listener.onSuccess(response.body());
                            }else if (response.code()==401){
                                listener.invalidToken("用户信息已失效");
                            }else {
                                listener.onFail(new JSONObject(response.errorBody().string()).getString("message"));
                            }
                        } catch (Exception e) {
                            // Any exception in the reply handling ends here, so the listener
                            // always hears about a reply that could not be handled, unless onFail
                            // itself throws.
                            e.printStackTrace();
                            listener.onFail("接口错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<MoneyInfo> call, Throwable t) {
                        ILog.e(TAG,t+"");
                        try {
                            listener.onFail(t.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The caller builds the RequestBody, including its content, and it goes to the endpoint
     * unchanged. Success delivers a ServerOrderData, a type different from the ServerOrderBean
     * that serverOrder and needOrder deliver.
     */
    public void creatServerOrder(RequestBody requestBody){
        BaseApi.getReqeust()
                .creatServerOrder(requestBody,JWorkApp.getTOKEN())
                .enqueue(new Callback<ServerOrderData>() {
                    @Override
                    public void onResponse(Call<ServerOrderData> call, Response<ServerOrderData> response) {
                        try {
                            ILog.d(TAG,response.toString());
                            if (response.code()==200){
                                listener.onSuccess(response.body());
                            }else if (response.code()==401){
                                listener.invalidToken("用户信息已失效");
                            }else {
                                listener.onFail(new JSONObject(response.errorBody().string()).getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFail("接口错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<ServerOrderData> call, Throwable t) {
                        ILog.e(TAG,t+"");
                        try {
                            listener.onFail(t.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    /**
     * Gets service orders after lastTime, filtered by status, size at a time. All three are passed
     * through unchecked.
     */
    public void serverOrder(String lastTime,String status, Integer size){
        BaseApi.getReqeust()
                .serverOrder(lastTime,status, size,JWorkApp.getTOKEN())
                .enqueue(new Callback<ServerOrderBean>() {
                    @Override
                    public void onResponse(Call<ServerOrderBean> call, Response<ServerOrderBean> response) {
                        try {
                            ILog.d(TAG,response.toString());
                            ILog.e(TAG, "test ");
                            // A 200 reply's body is whatever Retrofit parsed into ServerOrderBean
                            // and is handed on without any check of its fields.
                            if (response.code()==200){
                                listener.onSuccess(response.body());
                            }else if (response.code()==401){
                                listener.invalidToken("用户信息已失效");
                            }else {
                                listener.onFail(new JSONObject(response.errorBody().string()).getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFail("接口错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<ServerOrderBean> call, Throwable t) {
                        ILog.e(TAG,t+"");
                        try {
                            listener.onFail(t.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }



    /**
     * Same arguments, reply type and handling as serverOrder, sent to the needOrder endpoint.
     * lastTime, status and size go out unchecked, and a listener that receives replies from both
     * methods cannot tell them apart by type.
     */
    public void needOrder(String lastTime,String status, Integer size){
        BaseApi.getReqeust()
                .needOrder(lastTime,status, size,JWorkApp.getTOKEN())
                .enqueue(new retrofit2.Callback<ServerOrderBean>() {
                    @Override
                    public void onResponse(Call<ServerOrderBean> call, Response<ServerOrderBean> response) {
                        try {
                            ILog.d(TAG,response.toString());
                            if (response.code()==200){
                                listener.onSuccess(response.body());
                            }else if (response.code()==401){
                                listener.invalidToken("用户信息已失效");
                            }else {
                                listener.onFail(new JSONObject(response.errorBody().string()).getString("message"));
                            }
                        } catch (Exception e) {
                            // As in the other callbacks, a listener that throws from onSuccess or
                            // invalidToken lands here and is then told onFail for the same reply.
                            e.printStackTrace();
                            listener.onFail("接口错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<ServerOrderBean> call, Throwable t) {
                        ILog.e(TAG,t+"");
                        try {
                            listener.onFail(t.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
