/*
 * Lets the user pick a payment method for an order made on PayOrderAct and pays it through Alipay.
 * PayOrderAct fills the static orderNo and Money before it starts this screen. initData shows
 * Money and creates the OrderRequest, which reports back through onSuccess, onFail and
 * invalidToken. Tapping one of the three icons marks it as the single choice through view tags.
 * Commit goes on only when the Alipay icon is chosen: it sets code to 1 and asks the server for
 * pay data by order number. onSuccess hands the returned order string to wakezfb, which runs the
 * Alipay SDK on a worker thread and posts the outcome to myHandler to open the success or failure
 * screen.
 */
package com.velvarel.tour.application.view.activity.order;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.velvarel.tour.R;
import com.velvarel.tour.application.entity.order.PayBean;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.velvarel.tour.network.interfaces.BaseNetListener;
import com.velvarel.tour.network.request.order.OrderRequest;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PayChooseAct extends BaseActivity implements BaseNetListener {
    private static final String TAG = "PayChooseAct";

    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.count_img)
    ImageView countImg;
    @BindView(R.id.zfb_img)
    ImageView zfbImg;
    @BindView(R.id.wx_img)
    ImageView wxImg;
    @BindView(R.id.commit_tv)
    TextView commitTv;
    @BindView(com.shehuan.niv.R.id.top)
    QMUITopBarLayout top;

    /**
     * Static, so PayOrderAct.onSuccess can write it before starting this activity; it is read
     * again each time commit is tapped.
     */
    public static String orderNo;//订单编号
    public static double Money;//支付的余额
    private OrderRequest request;
    /**
     * Starts at -1 and becomes 1 just before the pay request, so onSuccess can tell that the reply
     * is Alipay pay data.
     */
    private int code = -1;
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

    @Override
    public int setView() {
        return R.layout.pay_layout;
    }

    @Override
    public void initData() {
        top.addLeftBackImageButton().setOnClickListener(v -> finish());
        top.setTitle(R.string.fd_fd);
        // Only zfbImg's tag is read at commit and cast to boolean, so it needs a starting value
        // before the user taps any icon.
        zfbImg.setTag(false);

        moneyTv.setText(Money+"元");

        request = new OrderRequest(this);
    }

    @OnClick({R.id.commit_tv, R.id.count_img, R.id.wx_img, R.id.zfb_img})
    public void onTouchs(View view) {
        // Each icon case works like a radio group: its own tag becomes true and shows the gouxuan
        // drawable, and the other two are reset to false and toumingy.
        switch (view.getId()) {
            case R.id.count_img:
                countImg.setTag(true);
                zfbImg.setTag(false);
                wxImg.setTag(false);

                countImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.gouxuan));
                zfbImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.toumingy));
                wxImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.toumingy));
                break;
            case R.id.zfb_img:
                countImg.setTag(false);
                zfbImg.setTag(true);
                wxImg.setTag(false);

                countImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.toumingy));
                zfbImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.gouxuan));
                wxImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.toumingy));
                break;
            case R.id.wx_img:
                countImg.setTag(false);
                zfbImg.setTag(false);
                wxImg.setTag(true);

                countImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.toumingy));
                zfbImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.toumingy));
                wxImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.gouxuan));
                break;
            case R.id.commit_tv:
                // Only the Alipay flag leads to a request; with the balance or WeChat icon chosen,
                // or nothing chosen, the user gets the "choose a payment method" toast.
                boolean zfb = (boolean) zfbImg.getTag();
                if(zfb){
                    try {
                        code = 1;
                        request.payRequest(orderNo);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                }else {
                    ToastTools.showToast("请选择支付方式！");
                }
                break;
        }
    }

    @Override
    public void onSuccess(Object o) {
        if(o==null||!(o instanceof PayBean))
            return;
        if(code==1){
            // The payOrder string from the server reply is passed unchanged to the Alipay SDK.
            String orderinfo = ((PayBean) o).getData().getPayOrder();
            Log.d(TAG, "onSuccess: Alipay: "+orderinfo);
            wakezfb(orderinfo);

        }else if(code==0){
            String result = o.toString();
            ILog.e(TAG,"result yu e "+result);
        }
    }

    @Override
    public void onFail(String msg) {
        ToastTools.showToast(msg);
    }

    @Override
    public void invalidToken(String msg) {
        ToastTools.showToast(msg);
        // An expired token closes every open activity before the login screen opens, so back
        // navigation cannot return to this payment page.
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goActivity(this, LoginActivity.class);
    }

    @SuppressLint("HandlerLeak")
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 200) {
                IntentUtils.goClearSelf(PayChooseAct.this, PaySuccesAct.class);
            } else if (msg.what == 401) {
                IntentUtils.goClearSelf(PayChooseAct.this, PayFaillAct.class);
            }
        }
    };
    /*
     * 唤起支付宝支付
     */
    private void wakezfb(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on a separate
                // thread; true asks the SDK to show its loading view. Only a resultStatus of
                // "9000" counts as success; any other status, cancelling included, sends 401.
                String resultStatus = new PayTask(PayChooseAct.this).payV2(orderInfo, true).get("resultStatus");
                if (resultStatus.equals("9000")) {//支付成功
                    myHandler.sendEmptyMessage(200);
                    Log.e(TAG, "run: pay Success");
                } else {//支付失败
                    myHandler.sendEmptyMessage(401);
                    Log.e(TAG, "run: "+resultStatus);
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
