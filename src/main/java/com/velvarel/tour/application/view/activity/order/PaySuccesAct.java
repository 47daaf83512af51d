/*
 * Shows the payment-success screen with a back button and a title. From there the user can open a
 * private RongIM chat or go to the order list. The two clickable views reach onTouchs through the
 * generated binding.
 */
package com.velvarel.tour.application.view.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.tour.R;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.utils.IntentUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import io.rong.imkit.RongIM;

/**
 * Describe: 订单支付成功
 */
public class PaySuccesAct extends BaseActivity {
    private static final String TAG = "PaySuccesAct";

    @BindView(R.id.top)
    QMUITopBarLayout top;
    @BindView(R.id.chat_tv)
    TextView chatTv;
    @BindView(R.id.enter_order_tv)
    TextView enterOrderTv;

    @Override
    public void initData() {
        top.addLeftBackImageButton().setOnClickListener(v -> finish());
        top.setTitle(R.string.fd_fd);
    }

    @Override
    public int setView() {
        return R.layout.pay_ok;
    }

    @OnClick({R.id.chat_tv, R.id.enter_order_tv})
    public void onTouchs(View v) {
        if (v.getId() == R.id.chat_tv) {//打开聊天
            // The chat opens only when RongIM.getInstance() returns an instance; otherwise the
            // click does nothing. The peer id and name come from the static fields PayOrderAct.UID
            // and USER_NAME.
            if (RongIM.getInstance() != null) {
                RongIM.getInstance().startPrivateChat(PaySuccesAct.this, PayOrderAct.UID, PayOrderAct.USER_NAME);
            }

        } else if (v.getId() == R.id.enter_order_tv) {//订单列表
            // The static flag is written before OrderListAct is launched, so the new screen reads
            // false.
            OrderListAct.isNeedOrder = false;
            IntentUtils.goActivity(PaySuccesAct.this, OrderListAct.class);
        }
    }

    @Override
    public boolean fullScreen() {
        return false;
    }

    @Override
    public boolean noActionBar() {
        return false;
    }

    @Override
    public boolean noTitle() {
        return false;
    }
}
