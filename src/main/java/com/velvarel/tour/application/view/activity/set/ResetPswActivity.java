/*
 * Lets a user reset a password with a phone number, an SMS code and a new password entered twice.
 * initData creates the ResetNet request with this activity as its listener, adds the top bar
 * buttons and creates the 60-second countdown. Because onViewClicked starts that countdown,
 * initData must run before any click. Tapping the send-code text sends the code through
 * VcodeSendNet and locks the text until the countdown ends; the right bar button validates the
 * form and calls resetPsw. Results arrive through the ResetNet and VerCodeListener callbacks,
 * which show toasts and can route to LoginActivity.
 */
package com.velvarel.tour.application.view.activity.set;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.tour.R;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.base.interfaces.VerCodeListener;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.common.utils.CodeUtils;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.MobileUtils;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.velvarel.tour.network.request.login.ResetNet;
import com.velvarel.tour.network.request.vcode.VcodeSendNet;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 通过手机号和验证码重置密码
 */
public class ResetPswActivity extends BaseActivity implements ResetNet.ResetInfoListener, VerCodeListener{
    //手机号码
    @BindView(R.id.pnum_edt)
    EditText pnumEdt;
    //验证码
    @BindView(R.id.vcode_edt)
    EditText vcodeEdt;
    @BindView(R.id.sendvcode_tv)
    TextView sendvcodeTv;
    //新密码
    @BindView(R.id.npsw_edt)
    EditText npswEdt;
    /**
     * Second entry of the new password; submission requires it to equal npswEdt.
     */
    @BindView(R.id.npsw1_psw)
    EditText npsw1Psw;


    @BindView(R.id.top)
    QMUITopBarLayout top;
    private CountDownTimer countDownTimer;
    private ResetNet resetNet;
    private static final String TAG="ResetPswActivity";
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
        return R.layout.updatepsw_layout;
    }

    @Override
    public void initData() {
        resetNet = new ResetNet(this);
        top.addLeftBackImageButton().setOnClickListener(v -> finish());
        top.setTitle(R.string.tb_mm);
        // Validation stops at the first failing rule and shows its toast. The trimmed phone must
        // pass MobileUtils.isMobile, the trimmed code needs at least 6 characters, and both
        // untrimmed passwords need 6 or more characters and must match. For example, "abc123" and
        // "abc124" pass the length check but fail the equality check.
        top.addRightTextButton("修改", R.id.rightButton).setOnClickListener(v -> {
            String phone = pnumEdt.getText().toString().trim();
            String vcode = vcodeEdt.getText().toString().trim();
            String psw = npswEdt.getText().toString();
            String confirmPsw = npsw1Psw.getText().toString();

            if (!MobileUtils.isMobile(phone)) {
                ToastTools.showToast(R.string.srsjh);
                return;
            }
            if (TextUtils.isEmpty(vcode) || vcode.length() < 6) {
                ToastTools.showToast(R.string.ts_yzmbfh);
                return;
            }

            if (confirmPsw.length() < 6 || psw.length() < 6) {
                ToastTools.showToast(R.string.ts_mmxz);
                return;
            }
            if (!psw.equals(confirmPsw)) {
                ToastTools.showToast(R.string.mmbyz);
                return;
            }

            resetNet.resetPsw(phone, vcode, psw);
        });
        //倒计时
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sendvcodeTv.setText(count <= 0 ? 0 + "" : count + "");
                count--;
            }

            @Override
            public void onFinish() {
                // Restoring count and clickability makes the send-code text usable again for the
                // next 60-second round.
                count = 60;
                sendvcodeTv.setText(R.string.tv_fsyzm);
                sendvcodeTv.setClickable(true);
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching sendvcodeTv after the activity is gone.
        closeTimer();
    }

    private void closeTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private int count = 60;

    @OnClick(R.id.sendvcode_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sendvcode_tv:
                if (TextUtils.isEmpty(pnumEdt.getText().toString()) || !MobileUtils.isMobile(pnumEdt.getText().toString())) {
                    ToastTools.showToast(R.string.srsjh);
                } else {
                    //调用发送短信验证码接口
                    VcodeSendNet.sendVcode(pnumEdt.getText().toString().trim(),this);
                    // The countdown starts before any reply, and vcodeFails does not stop it. A
                    // failed send therefore still keeps the text unclickable for the full minute.
                    countDownTimer.start();
                    sendvcodeTv.setClickable(false);

                }

                break;
            default:
                break;
        }
    }

    @Override
    public void resetFail(int code, String msg) {

    }

    @Override
    public void resetSuccess() {
    }

    @Override
    public void resetPswSuccess() {
        ILog.d(TAG,"resetPswSuccess: ");
        ToastTools.showToast(R.string.ts_xgmmcg);
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goActivity(this, LoginActivity.class);
    }


    @Override
    public void resetPSwFail(int code, String msg) {
        ILog.d(TAG,"resetPSwFail code: "+code+msg);
        // CODE_401 takes the same route as a successful reset: after the toast, finishAllActivity
        // is called and LoginActivity is opened from this context. CODE_101 shows a fixed string,
        // and any other code shows the msg passed in.
        if (code == CodeUtils.CODE_401) {
            ToastTools.showToast(R.string.tb_dlgq);
            ActivityTools.getInstance().finishAllActivity();
            IntentUtils.goActivity(this, LoginActivity.class);
        } else if (code == CodeUtils.CODE_101) {
            ToastTools.showToast(R.string.tb_jkkl);
        } else {
            ToastTools.showToast(msg);
        }
    }

    @Override
    public void vcodeSuccess(String msg) {
        ILog.d(TAG,msg);
        ToastTools.showToast(R.string.fsyzm);
    }

    @Override
    public void vcodeFails(String msg) {
        ILog.d(TAG,msg);
        ToastTools.showToast(R.string.yzmsb);
    }
}
