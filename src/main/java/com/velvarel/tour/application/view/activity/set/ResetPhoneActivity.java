/*
 * Change-phone-number screen. The send-code label asks VcodeSendNet for a verification code for
 * the new number and starts a 60-second countdown. The top bar's right text button validates the
 * inputs and calls ResetNet.resetPNum. Results come back through this activity's
 * ResetNet.ResetInfoListener and VerCodeListener callbacks. A successful change, or a 401 failure,
 * closes all tracked activities and opens the login screen.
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

public class ResetPhoneActivity extends BaseActivity implements ResetNet.ResetInfoListener,VerCodeListener {
    private static final String TAG = "ResetPhoneActivity";
    private ResetNet resetNet;
    private CountDownTimer countDownTimer;
    @BindView(com.shehuan.niv.R.id.top)
    QMUITopBarLayout top;
    @BindView(R.id.sendvcode_tv)
    TextView sendvcodeTv;
    @BindView(R.id.vcode_edt)
    EditText vcodeEdt;
    @BindView(R.id.nphone_edt)
    EditText nphoneEdt;
    @BindView(R.id.psw_edt)
    EditText pswEdt;

    /**
     * Seconds shown on the countdown label. Each tick decrements it, and onFinish sets it back to
     * 60 so the next send starts from 60 again.
     */
    private int count = 60;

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
        return R.layout.phone_layout;
    }

    @Override
    public void initData() {
        resetNet=new ResetNet(this);
        top.addLeftBackImageButton().setOnClickListener(view -> finish());
        top.setTitle(R.string.tb_sjh);
        // Checks run in this order: password, phone, code. The first failure shows its toast and
        // stops, so a five-character password is rejected before the phone number is looked at.
        // The phone and code are trimmed but the password is not, so surrounding spaces count
        // toward its six-character minimum.
        top.addRightTextButton("修改", R.id.rightButton).setOnClickListener(view -> {
                String pnum=nphoneEdt.getText().toString().trim();
                String vcode=vcodeEdt.getText().toString().trim();
                String psw=pswEdt.getText().toString();
             if(psw.length()<6){
                 ToastTools.showToast(R.string.ts_mmxz);
                 return;
             }
            if (!MobileUtils.isMobile(pnum)) {
                  ToastTools.showToast(R.string.srsjh);
                return;
            }
            if(TextUtils.isEmpty(vcode)) {
                ToastTools.showToast(R.string.ts_yzmbfh);
                return;
            }
            // Any code shorter than 6 characters gets the same toast as an empty one.
            if(vcode.length()<6){
                ToastTools.showToast(R.string.ts_yzmbfh);
                return;
            }
            resetNet.resetPNum(pnum,vcode,psw);
        });
        // A 60-second timer that ticks once a second. onTick writes count and then decrements it,
        // so the label shows 60, 59 and so on, clamped at 0 for display. onFinish restores the
        // label text and makes it clickable again.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sendvcodeTv.setText((count <= 0 ? 0 : count) + "");
                count--;
            }

            @Override
            public void onFinish() {
                count = 60;
                sendvcodeTv.setText(R.string.tv_fsyzm);
                sendvcodeTv.setClickable(true);
            }
        };
    }

    @OnClick(R.id.sendvcode_tv)
    public void onViewClicked(View view){
        if(view.getId()==R.id.sendvcode_tv){
            // The number is checked untrimmed but sent trimmed. The countdown starts and the label
            // stops taking clicks whatever the send result, so no second code can be requested
            // until onFinish.
            if(!TextUtils.isEmpty(nphoneEdt.getText().toString())&&MobileUtils.isMobile(nphoneEdt.getText().toString())){
                VcodeSendNet.sendVcode(nphoneEdt.getText().toString().trim(),this);
                countDownTimer.start();
                sendvcodeTv.setClickable(false);
            }else {
                ToastTools.showToast(R.string.srsjh);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from writing to the label after the screen is gone. The null
        // check covers a timer that was never created.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @Override
    public void resetSuccess() {
        ILog.d(TAG,"resetSuccess: ");
        ToastTools.showToast(R.string.ts_xgsjhcg);
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goClearSelf(this, LoginActivity.class);
    }

    @Override
    public void resetFail(int code,String msg) {
        ILog.d(TAG,"resetFail: code"+code+msg);
        // CODE_401 sends the user to the login screen. CODE_101 shows its own toast. Any other
        // code shows the message from the failure callback.
        if(code==CodeUtils.CODE_401){
            ToastTools.showToast(R.string.tb_dlgq);
            ActivityTools.getInstance().finishAllActivity();
            IntentUtils.goActivity(this,LoginActivity.class);
            return;
        }
        if(code==CodeUtils.CODE_101){
            ToastTools.showToast(R.string.tb_jkkl);
            return;
        }
        ToastTools.showToast(msg);
    }

    /**
     * This screen only calls resetPNum, so the password-reset callbacks only log.
     */
    @Override
    public void resetPswSuccess() {
        ILog.d(TAG,"resetPswSuccess: ");
    }

    @Override
    public void resetPSwFail(int code, String msg) {
        ILog.d(TAG,"resetPSwFail: "+msg);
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
