/*
 * Shows the user's money balance and links to two money screens. initData creates a UserSetNet
 * request object and registers this activity as its listener, and each onResume asks it for the
 * user info. Results come back through the BaseNetListener callbacks. A UserBean result writes its
 * money value into the balance TextView, a failure shows a toast, and an invalid token leads to
 * LoginActivity. The two text views open MakeMoneyAct and TakeMoneyAct.
 */
package com.velvarel.tour.application.view.activity.userpay;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.tour.R;
import com.velvarel.tour.application.entity.UserBean;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.velvarel.tour.network.interfaces.BaseNetListener;
import com.velvarel.tour.network.request.user.UserSetNet;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class UserMoneyActivity extends BaseActivity implements BaseNetListener {

    @BindView(R.id.user_money_tv)
    TextView userMoneyTv;
    @BindView(R.id.makemoney_tv)
    TextView makemoneyTv;
    @BindView(R.id.takemoeny_tv)
    TextView takemoenyTv;
    @BindView(R.id.top)
    QMUITopBarLayout top;

    private UserSetNet userInfo;

    @Override
    public int setView() {
        return R.layout.userpay_center;
    }

    @Override
    public void initData() {
        // userInfo is created here and used in onResume, so onResume would hit a null field if it
        // ran before initData.
        userInfo = new UserSetNet();
        userInfo.setBaselistener(this);
        top.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
        top.setTitle(R.string.zh_wd);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting the balance on every resume rather than once in initData reloads it after
        // returning from MakeMoneyAct or TakeMoneyAct.
        userInfo.getUserInfo();
    }

    @Override
    public boolean fullScreen() {
        return false;
    }

    @Override
    public boolean noTitle() {
        return false;
    }

    @Override
    public boolean noActionBar() {
        return true;
    }

    @Override
    public synchronized void onSuccess(Object o) {
        // Results that are not a UserBean are ignored.
        if (o instanceof UserBean) {
            ILog.d("test", "onSuccess: userinfo  " + o);
            // Concatenating with "" turns the money value into text whatever its type; if getMoney
            // returned an int, passing it directly would select the resource-id overload of
            // setText.
            userMoneyTv.setText("" + ((UserBean) o).getData().getMoney());
        }
    }

    @Override
    public void onFail(String s) {
        ToastTools.showToast(s);
    }

    @Override
    public void invalidToken(String s) {
        ToastTools.showToast(s);
        // The activities tracked by ActivityTools are finished before LoginActivity starts, so
        // going back from login does not land on screens that used the rejected token.
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goActivity(this, LoginActivity.class);
    }

    @OnClick({R.id.makemoney_tv, R.id.takemoeny_tv})
    public void onClicks(View view) {
        // One handler serves both bound views, so it branches on the clicked view's id.
        if (view.getId() == R.id.makemoney_tv) {
            IntentUtils.goActivity(this, MakeMoneyAct.class);
        } else if (view.getId() == R.id.takemoeny_tv) {
            IntentUtils.goActivity(this, TakeMoneyAct.class);
        }
    }
}
