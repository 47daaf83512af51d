/*
 * Feedback screen. The top bar's right text button reads the text box and sends it through SetNet,
 * which reports back to this activity through the SetNet.FeedBack callbacks. Success and failure
 * only show a toast. An invalid token closes every activity tracked by ActivityTools and opens the
 * login screen.
 */
package com.velvarel.tour.application.view.activity.set;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import com.velvarel.tour.R;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.velvarel.tour.network.request.feed.SetNet;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedBackActivity extends BaseActivity implements SetNet.FeedBack {
    /**
     * Created in initData with this activity as its listener, so it exists only after initData has
     * run.
     */
    private SetNet mSetNet;
    @BindView(R.id.fb_edt)
    EditText fbEdt;
    @BindView(com.shehuan.niv.R.id.top)
    QMUITopBarLayout top;

    @Override
    public boolean fullScreen() {
        return false;
    }

    @Override
    public boolean noActionBar() {
        return true;
    }

    @Override
    public boolean noTitle() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.feedback_layout;
    }



    @Override
    public void initData() {
        mSetNet=new SetNet(this);
        top.addLeftBackImageButton().setOnClickListener(view -> finish());
        top.setTitle(R.string.yjfk);
        top.addRightTextButton("提交", R.id.rightButton).setOnClickListener(view -> {
           String fbmsg=fbEdt.getText().toString();
           // Blank input is not sent. TextUtils.isEmpty only catches zero length, so text made
           // only of spaces is still sent.
           if(!TextUtils.isEmpty(fbmsg)){
            mSetNet.onFeedMsg(fbmsg);
           }else {
               ToastTools.showToast(R.string.yjfk_bnwk);
           }
        });
    }

    @Override
    public void onSuccess() {
        ToastTools.showToast(R.string.yjfk_xgcg);
    }

    @Override
    public void onFails(String reason) {
        ToastTools.showToast(reason);
    }

    @Override
    public void invalidToken(String msg) {
        ToastTools.showToast(msg);
        // Every activity tracked by ActivityTools is finished first, and then the login screen is
        // opened from this one.
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goActivity(this, LoginActivity.class);
    }
}
