/*
 * Shows the signed-in user's profile and sends taps on its rows to other screens, including
 * logout. initData creates the network helpers and registers this fragment as their listener.
 * Every onResume then asks again for the user's info and real-name status, and both replies come
 * back through onSuccess, which tells them apart by type. The user reply fills the header views,
 * is kept in a static field for sendEvent and sets the RongIM user info provider. The status reply
 * sets realStatus, which gates the server row. Logging out or an invalid token clears the session
 * and returns to LoginActivity.
 */
package com.velvarel.tour.application.view.fragment.user;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.velvarel.tour.R;
import com.velvarel.tour.application.entity.UserBean;
import com.velvarel.tour.application.entity.safe.RealStatusBean;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.application.view.activity.server.MyServerListAct;
import com.velvarel.tour.application.view.activity.server.ServerActivity;
import com.velvarel.tour.application.view.activity.set.SetActivity;
import com.velvarel.tour.application.view.activity.sortlist.CollectActivity;
import com.velvarel.tour.application.view.activity.user.UserInfosActivity;
import com.velvarel.tour.application.view.activity.user.real.RealStatusAct;
import com.velvarel.tour.application.view.activity.userpay.UserMoneyActivity;
import com.velvarel.tour.base.BaseFragment;
import com.velvarel.tour.cache.Cache;
import com.velvarel.tour.common.shared.SharedUtils;
import com.velvarel.tour.common.utils.CodeUtils;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.event.BaseEvent;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.velvarel.tour.common.view.CircleImageView;
import com.velvarel.tour.network.interfaces.BaseNetListener;
import com.velvarel.tour.network.request.login.LoginNet;
import com.velvarel.tour.network.request.service.ServerNet;
import com.velvarel.tour.network.request.user.UserSetNet;
import com.evdevex.kuaicheng.source.data.moel.entity.LoginInfo;
import com.evdevex.kuaicheng.source.data.moel.entity.LoginLiveData;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import org.greenrobot.eventbus.EventBus;

public class MyFragment extends BaseFragment implements LoginNet.LoginOutCallBack, BaseNetListener {
    private static final String TAG = "MyFragment";
    private ServerNet mServerNet;


    @Override
    public void onCreateInit() {

    }

    @Override
    public void initDetach() {

    }

    /**
     * onResume calls mUserSetNet and mServerNet, so both must exist by then. ServerNet takes this
     * fragment in its constructor, while UserSetNet and LoginNet are attached through setters.
     */
    @Override
    public void initData() {
        loginNet = new LoginNet();
        mUserSetNet = new UserSetNet();
        mServerNet = new ServerNet(this);
        mUserSetNet.setBaselistener(this);
        loginNet.setmLoginOutCallBack(this);
    }

    /**
     * Both requests run on every resume, so changes made on screens opened from here are picked up
     * when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        mUserSetNet.getUserInfo();
        mServerNet.queryRealStatusNet();
    }

    @Override
    public int setLayoutId() {
        return R.layout.all_mycenter;
    }

    @BindView(R.id.user_head)
    CircleImageView userHead;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.age_tv)
    TextView ageTv;
    @BindView(R.id.sing_tv)
    TextView singTv;
    @BindView(R.id.sex_img)
    ImageView sexImg;

    private LoginNet loginNet;
    private UserSetNet mUserSetNet;
    /**
     * Static, so the last user reply outlives this fragment instance and sendEvent can be called
     * without one. It is null until the first UserBean arrives.
     */
    private static UserBean bean;

    /**
     * Reposts the cached user to EventBus subscribers, and does nothing before the first user
     * reply.
     */
    public static void sendEvent() {
        if (bean != null) {
            EventBus.getDefault().post(new BaseEvent<>(bean));
        }
    }


    @OnClick({R.id.set_ln, R.id.collect_ln, R.id.uinfo_ln, R.id.exit_tv, R.id.call_ln, R.id.real_ln, R.id.server_ln,
            R.id.user_ln, R.id.server_list_ln})
    public void onClicks(View view) {

        switch (view.getId()) {
            case R.id.set_ln:
                IntentUtils.goActivity(getActivity(), SetActivity.class);
                break;

            case R.id.collect_ln:
                IntentUtils.goActivity(getActivity(), CollectActivity.class);
                break;
            case R.id.uinfo_ln:
                IntentUtils.goActivity(getActivity(), UserInfosActivity.class);
                break;
            case R.id.exit_tv:
                // Logout is requested only from the dialog's confirm action. The lambda returns
                // null because its callback must return a value.
                activity.showAlertDialog("退出", "确认退出", "取消", "确定", () -> {
                    loginNet.loginOut();
                    return null;
                });
                break;

            // call_ln is wired up in the binding but takes no action here.
            case R.id.call_ln:
                break;
            case R.id.real_ln:
                IntentUtils.goActivity(getActivity(), RealStatusAct.class);
                break;

            case R.id.server_ln:
                // Only real-name status 3 opens ServerActivity. realStatus is 0 until the status
                // reply arrives, so an early tap shows the toast.
                if (realStatus == 3) {
                    IntentUtils.goActivity(getActivity(), ServerActivity.class);
                } else {
                    ToastTools.showToast("请先进行实名认证");
                }
                break;

            case R.id.user_ln:
                IntentUtils.goActivity(getActivity(), UserMoneyActivity.class);
                break;

            case R.id.server_list_ln:
                IntentUtils.goActivity(getActivity(), MyServerListAct.class);
                break;
        }
    }

    /**
     * Removes the push alias, clears the stored token and uid and resets LoginLiveData, then
     * finishes every activity that ActivityTools tracks and opens LoginActivity.
     */
    @Override
    public void loginOutSucc() {
        //注销推送帐号
        JPushInterface.deleteAlias(requireContext(), 100);
        SharedUtils.add(CodeUtils.KEY_TOKEN, "");
        SharedUtils.add(CodeUtils.KEY_UID, "");
        ToastTools.showToast(R.string.ts_tcdlcg);
        LoginLiveData.get().save(new LoginInfo());
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goActivity(getActivity(), LoginActivity.class);
    }

    @Override
    public void loginOutFail(String s) {
        ToastTools.showToast(s);
    }


    /**
     * Both network helpers report here, so the reply type picks the branch: a RealStatusBean
     * updates the status, a UserBean updates the profile, and anything else is ignored.
     */
    @Override
    public void onSuccess(Object o) {
        Log.d(TAG, "onSuccess: ");
        if (!(o instanceof UserBean)) {
            if (o instanceof RealStatusBean) {
                // A switch on a null String throws NullPointerException, so the reply must carry a
                // status.
                String status = ((RealStatusBean) o).getData().getStatus();
                // Statuses "1" to "4" are copied to both RealStatusAct.STATUS_CODE and realStatus.
                // Any other string leaves both unchanged.
                switch (status) {
                    case "1":
                        RealStatusAct.STATUS_CODE = 1;
                        realStatus = 1;
                        break;
                    case "2":
                        RealStatusAct.STATUS_CODE = 2;
                        realStatus = 2;
                        break;
                    case "3":
                        RealStatusAct.STATUS_CODE = 3;
                        realStatus = 3;
                        break;
                    case "4":
                        RealStatusAct.STATUS_CODE = 4;
                        realStatus = 4;
                        break;
                }
            }
            return;
        }

        bean = (UserBean) o;
        UserBean.DataBean data = bean.getData();
        // The reply is stored both in the static bean and in Cache.user before any view changes.
        Cache.user = bean.getData();
        if (RongIM.getInstance() != null) {
            // The provider answers only for Cache.userid, using the name and picture from this
            // reply; other ids get null, and a null picture URL gives a null Uri. The captured
            // data stays in use until the next user reply sets a new provider. Passing true asks
            // RongIM to cache the info.
            RongIM.setUserInfoProvider(userId -> !userId.equals(Cache.userid) ? null : new UserInfo(Cache.userid, data.getUserName(),
                    data.getPictureUrl() == null ? null : Uri.parse(data.getPictureUrl())), true);

        }


        // An empty URL leaves the current head image in place.
        if (!TextUtils.isEmpty(data.getPictureUrl())) {
            Glide.with(this).load(data.getPictureUrl()).into(userHead);
        }
        if (!TextUtils.isEmpty(data.getUserName()))
            nameTv.setText(data.getUserName());
        // Appending an empty string turns the age into text, for example 25 becomes "25". A bare
        // int passed to setText would be read as a resource id.
        ageTv.setText(data.getAge() + "");

        // Sex 0 loads nan; every other value loads nv1.
        if (data.getSex() == 0) {
            Glide.with(this).load(R.drawable.nan).into(sexImg);
        } else {
            Glide.with(this).load(R.drawable.nv1).into(sexImg);
        }
        if (!TextUtils.isEmpty(data.getPersonality())) {
            singTv.setText(data.getPersonality());
        }

    }

    @Override
    public void onFail(String s) {
        ToastTools.showToast(s);
    }

    /**
     * Shows the server's message, then finishes every tracked activity and sends the user to
     * LoginActivity.
     */
    @Override
    public void invalidToken(String s) {
        ToastTools.showToast(s);
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goActivity(getActivity(), LoginActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts at 0 for each new instance and is written only by onSuccess.
     */
    private int realStatus;

}
