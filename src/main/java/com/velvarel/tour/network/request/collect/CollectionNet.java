/*
 * Wraps four token-authenticated calls to BaseApi: add favorite, cancel favorite, list favorites
 * and list counselors. Each call is queued asynchronously and reported to the one BaseNetListener
 * given at construction. Every response is routed the same way: 200 goes to onSuccess, 401 goes to
 * invalidToken with a fixed message, any other code goes to onFail with the server's JSON message,
 * and any exception during handling goes to onFail with 接口错误. Add and cancel report a CodeUtils
 * constant instead of a body, while the two list calls report the body itself. The listener's
 * payload type therefore depends on which method ran.
 */
package com.velvarel.tour.network.request.collect;

import com.velvarel.tour.application.JWorkApp;
import com.velvarel.tour.application.entity.collect.CollListBean;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.common.utils.CodeUtils;
import com.velvarel.tour.network.base.BaseApi;
import com.velvarel.tour.network.interfaces.BaseNetListener;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 收藏网络请求
 */
public class CollectionNet {

    private static final String TAG = "CollectionNet";
    /**
     * This may be null. Every callback checks it before calling back.
     */
    private BaseNetListener listener;

    public CollectionNet(BaseNetListener listener) {
        this.listener = listener;
    }

    /**
     * 添加收藏
     */
    public void collected(String collectUuid) {
        // A 200 gives COLLECT_CODE, so a shared listener can tell an add from a cancel.
        BaseApi.getReqeust().collect(collectUuid, JWorkApp.getTOKEN()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Logging happens before the listener check, so replies are logged even when
                    // no listener is set.
                    ILog.d(TAG, "" + response.toString());
                    if (listener != null) {
                        if (response.code() == 200) {
                            listener.onSuccess(CodeUtils.COLLECT_CODE);
                        } else if (response.code() == 401) {
                            listener.invalidToken("用户信息已失效");
                        } else {
                            // Uses the "message" field of the JSON error body. A body that is not
                            // JSON or lacks the field throws; the exception is caught and printed,
                            // and onFail gets "接口错误".
                            listener.onFail(new JSONObject(response.errorBody().string()).getString("message"));
                        }
                    }
                } catch (Exception e) {
                    // This catch also receives exceptions thrown by the listener's own onSuccess
                    // or invalidToken. The listener can then get onFail after another callback has
                    // already run.
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onFail("接口错误");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The try guards the listener's own onFail; an exception it throws is only printed
                // and goes nowhere else.
                try {
                    ILog.e(TAG, "" + t);
                    if (listener != null) {
                        listener.onFail(t.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 取消收藏
     */
    public void cancelCollected(String collectUuid) {
        // Uses the same routing and error handling as collected; only the endpoint and the success
        // code differ.
        BaseApi.getReqeust().cancelCollect(collectUuid, JWorkApp.getTOKEN()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    ILog.d(TAG, "" + response.toString());
                    if (listener != null) {
                        if (response.code() == 200) {
                            // CANCEL_COLLECT_CODE marks a cancel.
                            listener.onSuccess(CodeUtils.CANCEL_COLLECT_CODE);
                        } else if (response.code() == 401) {
                            listener.invalidToken("用户信息已失效");
                        } else {
                            // For example, a 400 reply with body {"message":"x"} gives
                            // onFail("x"), while a plain-text body throws and ends as
                            // onFail("接口错误").
                            listener.onFail(new JSONObject(response.errorBody().string()).getString("message"));
                        }
                    }
                } catch (Exception e) {
                    // Exceptions from the listener's own callbacks also land here, which can add
                    // an onFail after another callback.
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onFail("接口错误");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                try {
                    ILog.e(TAG, "" + t);
                    if (listener != null) {
                        listener.onFail(t.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 收藏列表
     */
    public void collectList(Integer page, Integer rows) {
        // page and rows are passed to the request unchanged, with no range or null check here.
        BaseApi.getReqeust().collectList(page, rows, JWorkApp.getTOKEN())
                .enqueue(new Callback<CollListBean>() {
                    @Override
                    public void onResponse(Call<CollListBean> call, Response<CollListBean> response) {
                        try {
                            ILog.d(TAG, "" + response.toString());
                            if (listener != null) {
                                if (response.code() == 200) {
                                    // Unlike add and cancel, success carries the parsed
                                    // CollListBean, so the listener must cast the payload to that
                                    // type.
                                    listener.onSuccess(response.body());
                                } else if (response.code() == 401) {
                                    listener.invalidToken("用户信息已失效");
                                } else {
                                    listener.onFail(new JSONObject(response.errorBody().string()).getString("message"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (listener != null) {
                                listener.onFail("接口错误");
                            }
                        }
                    }

                    // Transport errors such as timeouts or no network end here, and their message
                    // goes to onFail unchanged.
                    @Override
                    public void onFailure(Call<CollListBean> call, Throwable t) {
                        try {
                            ILog.e(TAG, "" + t);
                            if (listener != null) {
                                listener.onFail(t.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Counselor lists share this class's listener and onSuccess with the favorite calls, so a
     * listener serving both must tell payloads apart by their type.
     */
    public void queryCounselorList(Integer page, Integer rows) {
        BaseApi.getReqeust().queryCounselorList(page, rows, JWorkApp.getTOKEN()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    ILog.d(TAG, "" + response.toString());
                    if (listener != null) {
                        if (response.code() == 200) {
                            // The payload is the raw ResponseBody, left unread; the listener must
                            // consume it, and it can be read only once.
                            listener.onSuccess(response.body());
                        } else if (response.code() == 401) {
                            listener.invalidToken("用户信息已失效");
                        } else {
                            // The error body is read into a string once, and the JSON parse then
                            // picks out its message field.
                            listener.onFail(new JSONObject(response.errorBody().string()).getString("message"));
                        }
                    }
                } catch (Exception e) {
                    // Also reached when the listener's own callbacks throw, which can give it a
                    // second call as onFail.
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onFail("接口错误");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                try {
                    ILog.e(TAG, "" + t);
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
