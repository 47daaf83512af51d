package com.velvarel.tour.network.request.user;

import com.velvarel.tour.application.JWorkApp;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.network.base.BaseApi;
import com.velvarel.tour.network.interfaces.BaseNetListener;
import com.velvarel.tour.network.interfaces.UserSetCallBack;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 个人资料请求. The profile setters report to the UserSetCallBack given to the constructor, the
 * calls that return data (getUserInfo, getTiketServer) to the BaseNetListener set by
 * setBaselistener. A 200 is success, 401 goes to invalidToken, any other code to onFail with the
 * "message" of the error body, a transport failure to onFail with its message. A listener that is
 * not set gets nothing.
 */
public class UserSetNet {

    private static final String TAG = "UserSetNet";
    private UserSetCallBack callBack;
    private BaseNetListener baselistener;

    public UserSetNet() {
    }

    public UserSetNet(UserSetCallBack callBack) {
        this.callBack = callBack;
    }

    public void setBaselistener(BaseNetListener baselistener) {
        this.baselistener = baselistener;
    }

    /**
     * 机票入口参数 → TiketBean.
     */
    public void getTiketServer() {
        BaseApi.getReqeust().getTiketParams(JWorkApp.getTOKEN()).enqueue(new Reply<>(true));
    }

    /**
     * 个人信息 → UserBean.
     */
    public void getUserInfo() {
        BaseApi.getReqeust().getUserInfo(JWorkApp.getTOKEN()).enqueue(new Reply<>(true));
    }

    /**
     * 个性签名
     */
    public void setSignature(String signature) {
        BaseApi.getReqeust().userSign(signature, JWorkApp.getTOKEN()).enqueue(new Reply<ResponseBody>(false));
    }

    /**
     * 所在城市 code
     */
    public void setAddr(String citycode) {
        BaseApi.getReqeust().addrput(citycode, JWorkApp.getTOKEN()).enqueue(new Reply<ResponseBody>(false));
    }

    /**
     * 性别: 0 男, 1 女
     */
    public void setSex(int sex) {
        BaseApi.getReqeust().userSex(sex, JWorkApp.getTOKEN()).enqueue(new Reply<ResponseBody>(false));
    }

    /**
     * 生日, milliseconds
     */
    public void setBirth(long birthday) {
        BaseApi.getReqeust().userBrith(birthday, JWorkApp.getTOKEN()).enqueue(new Reply<ResponseBody>(false));
    }

    /**
     * 头像, the key of the uploaded picture
     */
    public void setHeadP(String pictureUrl) {
        BaseApi.getReqeust().userImg(pictureUrl, JWorkApp.getTOKEN()).enqueue(new Reply<ResponseBody>(false));
    }

    /**
     * 体重
     */
    public void setWeight(String weight) {
        BaseApi.getReqeust().userWeight(weight, JWorkApp.getTOKEN()).enqueue(new Reply<ResponseBody>(false));
    }

    /**
     * 身高
     */
    public void setHeight(int height) {
        BaseApi.getReqeust().userHeight(height, JWorkApp.getTOKEN()).enqueue(new Reply<ResponseBody>(false));
    }

    /**
     * 昵称
     */
    public void setNike(String nickName) {
        BaseApi.getReqeust().userNick(nickName, JWorkApp.getTOKEN()).enqueue(new Reply<ResponseBody>(false));
    }

    private class Reply<T> implements Callback<T> {
        /**
         * True when the reply goes to baselistener with its body, false for callBack.
         */
        private final boolean toBase;

        Reply(boolean toBase) {
            this.toBase = toBase;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            try {
                ILog.d(TAG, response.toString());
                if (toBase ? baselistener == null : callBack == null) {
                    return;
                }
                if (response.code() == 200) {
                    if (toBase) {
                        baselistener.onSuccess(response.body());
                    } else {
                        callBack.onSuccess();
                    }
                } else if (response.code() == 401) {
                    invalid("用户信息已失效");
                } else {
                    fail(new JSONObject(response.errorBody().string()).getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                fail("接口错误");
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            ILog.e(TAG, "" + t);
            if (toBase ? baselistener != null : callBack != null) {
                fail(t.getMessage());
            }
        }

        private void fail(String message) {
            if (toBase) {
                baselistener.onFail(message);
            } else {
                callBack.onFail(message);
            }
        }

        private void invalid(String message) {
            if (toBase) {
                baselistener.invalidToken(message);
            } else {
                callBack.invalidToken(message);
            }
        }
    }
}
