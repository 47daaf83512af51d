/*
 * Top-up screen: the user enters an amount and picks one of two payment icons, and only the zfb
 * choice can proceed. Commit asks OrderRequest to create an order, and its String order number
 * comes back in onSuccess, which sends it to payRequest. That call's PayBean reply carries the
 * order string, which is passed to Alipay's PayTask on a worker thread. The pay result returns
 * through myHandler as message 200 or 401 and only shows a toast. The icons' view tags hold the
 * current selection as Boolean values.
 */
package com.velvarel.tour.application.view.activity.userpay;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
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

import java.util.Map;

/**
 * 充值
 */
public class MakeMoneyAct extends BaseActivity implements BaseNetListener {
    private static final String TAG = "MakeMoneyAct";
    @BindView(R.id.top)
    QMUITopBarLayout top;
    @BindView(R.id.price_edt)
    EditText priceEdt;
    @BindView(R.id.zfb_img)
    ImageView zfbImg;
    @BindView(R.id.weixin_img)
    ImageView weixinImg;
    @BindView(R.id.commit_tv)
    TextView commitTv;

    /**
     * Created in initData with this activity as listener, so both order steps report to onSuccess.
     */
    private OrderRequest request;

    /**
     * Created on the main thread, so messages posted from the payment thread are handled there.
     * 200 and 401 are local codes sent by wakezfb; other codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 200) {
                ToastTools.showToast("支付成功");
            } else if (msg.what == 401) {
                ToastTools.showToast("支付失败");
            }
        }
    };


    @Override
    public int setView() {
        return R.layout.userpay_layout;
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
        top.addLeftBackImageButton().setOnClickListener(v -> finish());
        top.setTitle(R.string.zh_wd);
        // zfb starts out selected. onClicks casts this tag to boolean, so it has to be set before
        // any commit.
        zfbImg.setTag(true);
        request = new OrderRequest(this);
    }


    /**
     * 获取支付回调
     *
     * @param object
     */
    @Override
    public synchronized void onSuccess(Object object) {
        // Two-step chain: a String is the new order number and triggers payRequest, and a PayBean
        // is that request's reply and starts payment. Null and other types are ignored.
        // synchronized serializes these calls on the activity.
        if (object != null) {
            if (object instanceof String) {
                String orderNum = (String) object;
                Log.d(TAG, "onSuccess: orderNo " + orderNum);
                request.payRequest(orderNum);
            } else if (object instanceof PayBean) {
                PayBean bean = (PayBean) object;
                String payOrder = bean.getData().getPayOrder();
                Log.d(TAG, "onSuccess: Alipay: " + payOrder);
                wakezfb(payOrder);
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

    @OnClick({R.id.commit_tv, R.id.weixin_img, R.id.zfb_img})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.commit_tv:
                // Empty input is rejected, and so is WeChat being selected. A non-numeric amount
                // gets the same prompt as an empty one.
                String price = priceEdt.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    ToastTools.showToast(R.string.ts_qsrje);
                    return;
                } else if (!(boolean) zfbImg.getTag()) {
                    ToastTools.showToast(R.string.ts_qxzzffs);
                    return;
                }
                try {
                    // The amount is parsed as a Double and passed with a fixed second argument of
                    // 1. For example, "12.5" becomes 12.5, while "abc" throws
                    // NumberFormatException and shows the amount prompt again.
                    request.creatGenerateOrder(Double.valueOf(price), 1);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastTools.showToast(R.string.ts_qsrje);
                }
                break;
            // The two icons' tags and check images are always changed as a pair, so selecting one
            // clears the other.
            case R.id.weixin_img:
                weixinImg.setTag(true);
                weixinImg.setImageResource(R.drawable.gouxuan);
                zfbImg.setTag(false);
                zfbImg.setImageResource(R.drawable.toumingy);
                break;
            case R.id.zfb_img:
                zfbImg.setTag(true);
                zfbImg.setImageResource(R.drawable.gouxuan);
                weixinImg.setTag(false);
                weixinImg.setImageResource(R.drawable.toumingy);
                break;
        }
    }

    /**
     * 调用支付宝
     */
    private void wakezfb(final String orderInfo) {
        // payV2 blocks until the payment flow ends, so it runs on a new thread; the true argument
        // asks the SDK to show its loading indicator.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MakeMoneyAct.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                String resultStatus = result.get("resultStatus");
                // A resultStatus of "9000" posts 200 and any other value posts 401; only the
                // string itself is compared.
                if (resultStatus.equals("9000")) {
                    myHandler.sendEmptyMessage(200);
                    Log.e(MakeMoneyAct.TAG, "run: pay Success");
                } else {
                    myHandler.sendEmptyMessage(401);
                    Log.e(MakeMoneyAct.TAG, "run: " + resultStatus);
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
