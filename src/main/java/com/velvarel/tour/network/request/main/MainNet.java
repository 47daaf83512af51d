/*
 * Issues the banner, recommend and counsellor requests and hands each reply to one MainCallBack.
 * Each method reads the token from JWorkApp when it is called, builds its call through
 * BaseApi.getReqeust(), enqueues it and returns before any reply arrives. On a 200 the callback
 * first sets a static tag on the entity class and then calls onSuccess, so a listener that reads
 * the tag inside onSuccess sees the value for the reply in hand. The listener is the only instance
 * state, and the methods need no call order among themselves.
 */
package com.velvarel.tour.network.request.main;

import com.velvarel.tour.application.JWorkApp;
import com.velvarel.tour.application.entity.main.MainBanner;
import com.velvarel.tour.application.entity.main.MainGridList;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.network.base.BaseApi;
import com.velvarel.tour.network.interfaces.MainCallBack;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance can have several requests in flight at once, and all of their replies reach the
 * same listener. Banner replies arrive as MainBanner, while recommend and counsellor replies both
 * arrive as MainGridList and differ only by MainGridList.LIST_TAG, which is 1 for recommend and 2
 * for counsellor.
 */
public class MainNet {
    private static final String TAG = "MainNet";
    /**
     * Set only by the constructor and may be null; with null, replies and failures are only logged
     * and nothing is reported.
     */
    private MainCallBack listener;

    public MainNet(MainCallBack listener) {
        this.listener = listener;
    }

    /**
     * The synchronized lock is held only while the call is built and enqueued. The reply comes
     * later on a callback outside the lock, so two banner requests can still overlap and their
     * replies can arrive in either order.
     */
    public synchronized void getbanner(final int type) {
        BaseApi.getReqeust()
                .bannerMain(type, JWorkApp.getTOKEN())
                .enqueue(new Callback<MainBanner>() {
                    @Override
                    public void onResponse(Call<MainBanner> call, Response<MainBanner> response) {
                        try {
                            // Logged before any branching, so every reply is logged even when
                            // there is no listener.
                            ILog.d(TAG, response.toString() + "");
                            if (listener != null) {
                                if (response.code() == 200) {
                                    // Records the type this reply answers before onSuccess, so
                                    // getbanner(2) that gets a 200 leaves BANNERTYPE at 2. The
                                    // field is static and shared by every instance, so with two
                                    // banner requests in flight it ends up holding the type of
                                    // whichever succeeded last.
                                    MainBanner.BANNERTYPE=type;
                                    listener.onSuccess(response.body());
                                } else if (response.code() == 401) {
                                    listener.invalidToken("用户信息已失效");
                                } else {
                                    // Any code other than 200 or 401 is expected to carry a JSON
                                    // body with a "message" field. If it does not, the exception
                                    // is caught below and onFail gets "接口错误".
                                    listener.onFail(new JSONObject(response.errorBody().string()).getString("message"));
                                }
                            }
                        } catch (Exception e) {
                            // Also reached when the listener itself throws from onSuccess or
                            // invalidToken, so the listener can get onFail with "接口错误" right after
                            // one of those calls for the same reply.
                            e.printStackTrace();
                            listener.onFail("接口错误");
                        }
                    }

                    // Transport failures are logged and passed to onFail with their message.
                    @Override
                    public void onFailure(Call<MainBanner> call, Throwable t) {
                        try {
                            ILog.e(TAG, t + "");
                            if (listener != null) {
                                // A listener that throws from onFail here is caught and only
                                // printed.
                                listener.onFail(t.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Unpaged counsellor list for the given area code, sent as given. Its success tag is the same
     * as getCounsellorZ's, so a listener cannot tell the paged and unpaged replies apart by tag.
     */
    public void getCounsellor(String adcode) {
        BaseApi.getReqeust()
                .counsellorGrid(adcode, JWorkApp.getTOKEN())
                .enqueue(new Callback<MainGridList>() {
                    @Override
                    public void onResponse(Call<MainGridList> call, Response<MainGridList> response) {
                        try {
                            ILog.d(TAG, response.toString() + "");
                            if (listener != null) {
                                if (response.code() == 200) {
                                    // Tag 2 marks a counsellor list; both recommend methods set 1
                                    // instead. It is written just before onSuccess, so it is only
                                    // reliable when read during that call.
                                    MainGridList.LIST_TAG=2;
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
                    public void onFailure(Call<MainGridList> call, Throwable t) {
                        try {
                            ILog.e(TAG, t + "");
                            // t.getMessage() can be null, for example for an exception created
                            // with no message, and is passed to onFail as it is.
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
     * Unpaged recommend list for the given area code; a 200 sets LIST_TAG to 1 before the listener
     * sees the body.
     */
    public void getRecommend(String adcode) {
        BaseApi.getReqeust()
                .recommendGrid(adcode, JWorkApp.getTOKEN())
                .enqueue(new Callback<MainGridList>() {
                    @Override
                    public void onResponse(Call<MainGridList> call, Response<MainGridList> response) {
                        try {
                            ILog.d(TAG, response.toString() + "");
                            if (listener != null) {
                                if (response.code() == 200) {
                                    // If a counsellor reply succeeds after this line but before
                                    // the listener looks at the tag in a later callback, the tag
                                    // reads 2; only a read inside this onSuccess call is tied to
                                    // this reply.
                                    MainGridList.LIST_TAG=1;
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
                    public void onFailure(Call<MainGridList> call, Throwable t) {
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
    /**
     * Paged form of getCounsellor. pageNumber and pageSize go to the endpoint unchecked, so a null
     * Integer or a zero page is sent as given and the server decides what it means.
     */
    public void getCounsellorZ(String adcode,Integer pageNumber,Integer pageSize) {
        BaseApi.getReqeust()
                .getcounsellorList(adcode,pageNumber,pageSize, JWorkApp.getTOKEN())
                .enqueue(new Callback<MainGridList>() {
                    @Override
                    public void onResponse(Call<MainGridList> call, Response<MainGridList> response) {
                        try {
                            ILog.d(TAG, response.toString() + "");
                            if (listener != null) {
                                if (response.code() == 200) {
                                    // Same tag as getCounsellor, so a listener that loads both the
                                    // whole list and pages of it sees 2 for each.
                                    MainGridList.LIST_TAG=2;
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
                    public void onFailure(Call<MainGridList> call, Throwable t) {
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

    /**
     * Paged form of getRecommend, with the same unchecked paging arguments as getCounsellorZ; a
     * 200 sets LIST_TAG to 1.
     */
    public void getRecommendZ(String adcode,Integer pageNumber,Integer pageSize) {
        BaseApi.getReqeust()
                .getcommendList(adcode,pageNumber,pageSize, JWorkApp.getTOKEN())
                .enqueue(new Callback<MainGridList>() {
                    @Override
                    public void onResponse(Call<MainGridList> call, Response<MainGridList> response) {
                        try {
                            ILog.d(TAG, response.toString() + "");
                            if (listener != null) {
                                if (response.code() == 200) {
                                    MainGridList.LIST_TAG=1;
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
                    public void onFailure(Call<MainGridList> call, Throwable t) {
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
