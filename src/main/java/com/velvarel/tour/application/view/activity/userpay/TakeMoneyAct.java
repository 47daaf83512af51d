/*
 * Withdrawal screen: commit checks that the zfb account field and the amount field are both
 * non-empty, then only shows a toast. initData builds an OrderRequest with this activity as
 * listener. onSuccess forwards a String order number to payRequest and logs the order string from
 * a PayBean reply. A stale login from any request closes every activity and opens the login
 * screen.
 */
package com.velvarel.tour.application.view.activity.userpay;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.tour.R;
import com.velvarel.tour.application.entity.order.PayBean;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.velvarel.tour.network.interfaces.BaseNetListener;
import com.velvarel.tour.network.request.order.OrderRequest;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 提现
 */
public class TakeMoneyAct extends BaseActivity implements BaseNetListener {
    private static final String TAG = "TakeMoneyAct";
    @BindView(R.id.top)
    QMUITopBarLayout top;
    @BindView(R.id.zfb_edt)
    EditText zfbEdt;
    @BindView(R.id.money_edt)
    EditText moneyEdt;
    @BindView(R.id.commit_tv)
    TextView commitTv;

    private OrderRequest request;

    @Override
    public int setView() {
        return R.layout.take_money;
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

    @Override
    public void initData() {
        top.addLeftBackImageButton().setOnClickListener(view -> finish());
        top.setTitle(R.string.zh_wd);
        request = new OrderRequest(this);
    }

    /**
     * 获取支付回调
     *
     * @param object
     */
    @Override
    public synchronized void onSuccess(Object object) {
        // Null and other types are ignored; the PayBean's order string is only logged, and no
        // payment is started.
        if (object != null) {
            if (object instanceof String) {
                String orderNum = (String) object;
                Log.d(TAG, "onSuccess: orderNo " + orderNum);
                request.payRequest(orderNum);
            } else if (object instanceof PayBean) {
                PayBean bean = (PayBean) object;
                String payOrder = bean.getData().getPayOrder();
                Log.d(TAG, "onSuccess: pay: " + payOrder);
            }
        }
    }

    @Override
    public void onFail(String msg) {
        ToastTools.showToast(msg);
    }

    @Override
    public void invalidToken(String msg) {
        ToastTools.showToast(msg);
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goActivity(this, LoginActivity.class);

    }

    /**
     * Whitespace-only input passes, since only emptiness is checked, and the amount is never
     * parsed.
     */
    @OnClick({R.id.commit_tv})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.commit_tv:
                String zfbAccount = zfbEdt.getText().toString();
                String money = moneyEdt.getText().toString();
                if (TextUtils.isEmpty(zfbAccount) || TextUtils.isEmpty(money)) {
                    ToastTools.showToast("请补全信息!");
                    return;
                }
                ToastTools.showToast("正在完善");
                break;
        }
    }
}
