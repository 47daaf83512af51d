/*
 * Shows the settings menu: a top bar with a back button and three tappable rows. One click handler
 * dispatches by view id. It opens ModificationActivity or FeedBackActivity, or shows a fixed toast
 * for the about row.
 */
package com.velvarel.tour.application.view.activity.set;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.tour.R;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SetActivity extends BaseActivity {

    @BindView(R.id.top)
    QMUITopBarLayout top;
    @BindView(R.id.usafe_ln)
    LinearLayout usafeLn;
    @BindView(R.id.feedback_ln)
    LinearLayout feedbackLn;
    @BindView(R.id.about_ln)
    LinearLayout aboutLn;

    @Override
    public int setView() {
        return R.layout.set_layout;
    }

    @Override
    public void initData() {
        // The back button only finishes this screen; nothing is returned to the caller.
        top.addLeftBackImageButton().setOnClickListener(v -> finish());
        top.setTitle(R.string.tb_sz);
    }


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

    /**
     * Registered for all three row ids, so any new row needs its id listed here and a case below.
     */
    @OnClick({R.id.usafe_ln, R.id.feedback_ln, R.id.about_ln})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.usafe_ln:
                IntentUtils.goActivity(this, ModificationActivity.class);
                break;
            case R.id.feedback_ln:
                IntentUtils.goActivity(this, FeedBackActivity.class);
                break;
            case R.id.about_ln:
                ToastTools.showToast("即将完善，敬请期待！");
                break;
            // Ids other than the three bound rows fall through here and are ignored.
            default:
        }
    }
}
