/*
 * Shows the payment-failed page that PayChooseAct opens when Alipay returns any status other than
 * success; its only control is the top bar, with the shared title and a back button that finishes
 * this screen.
 */
package com.velvarel.tour.application.view.activity.order;

import butterknife.BindView;

import com.velvarel.tour.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shehuan.niv.R;

public class PayFaillAct extends BaseActivity {
    private static final String TAG = "PayFaillAct";
    /**
     * R here is com.shehuan.niv.R, so the layout and title below name com.velvarel.tour.R in full.
     */
    @BindView(R.id.top)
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
        return com.velvarel.tour.R.layout.pay_faill;
    }

    @Override
    public void initData() {
        top.addLeftBackImageButton().setOnClickListener(v -> finish());
        top.setTitle(com.velvarel.tour.R.string.fd_fd);
    }
}
