/*
 * Login screen using an SMS code. The user enters a phone number, requests a code through
 * VcodeSendNet, and submits phone and code to VcodeLoginNet, whose success callback stores uid and
 * token and opens MainActivity. Sending starts a 60-second CountDownTimer that shows the seconds
 * left on the button and keeps it unclickable until it ends. Another button switches to
 * LoginActivity.
 */
package com.velvarel.tour.application.view.activity.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.velvarel.tour.R;
import com.velvarel.tour.application.view.activity.main.MainActivity;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.base.interfaces.VerCodeListener;
import com.velvarel.tour.common.shared.SharedUtils;
import com.velvarel.tour.common.utils.CodeUtils;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.MobileUtils;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.velvarel.tour.network.request.vcode.VcodeLoginNet;
import com.velvarel.tour.network.request.vcode.VcodeSendNet;
import com.evdevex.kuaicheng.source.data.moel.entity.LoginInfo;
import com.evdevex.kuaicheng.source.data.moel.entity.LoginLiveData;

/**
 * 登录Activity(验证码)
 */

public class VCodeActivity extends BaseActivity implements VcodeLoginNet.VcodeCallBack, VerCodeListener {
    private static final String TAG = "VCodeActivity";

    @BindView(R.id.pnum_edt)
    EditText pnumEdt;
    /**
     * The text of this field is what is sent to vcodeLogin as the code and what the code-length
     * toast refers to.
     */
    @BindView(R.id.psw_edt)
    EditText pswEdt;
    @BindView(R.id.sendvcode_tv)
    TextView sendvcodeTv;
    @BindView(R.id.plogin_tv)
    TextView ploginTv;
    @BindView(R.id.login_tv)
    TextView loginTv;

    private VcodeLoginNet vcodeLoginNet;

    /**
     * Seconds shown on the send button, counted down by the timer and reset to 60 in onFinish.
     */
    private int count = 60;
    private CountDownTimer countDownTimer;

    @Override
    public int setView() {
        return R.layout.logincode_layout;
    }

    @Override
    public boolean fullScreen() {
        return true;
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
        vcodeLoginNet = new VcodeLoginNet(this);
        // Same 60 s / 1 s countdown as registration: each tick shows count and lowers it, clamped
        // at 0, and onFinish restores the label and clickability.
        countDownTimer = new CountDownTimer(60000, 1000) {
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

    @OnClick({R.id.sendvcode_tv, R.id.plogin_tv, R.id.login_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sendvcode_tv:
                // Here the number is format-checked before sending: the raw text goes to isMobile,
                // while the trimmed text is what is sent.
                if (TextUtils.isEmpty(pnumEdt.getText().toString()) || !MobileUtils.isMobile(pnumEdt.getText().toString())) {
                    ToastTools.showToast(R.string.srsjh);
                } else {
                    VcodeSendNet.sendVcode(pnumEdt.getText().toString().trim(), this);
                    countDownTimer.start();
                    sendvcodeTv.setClickable(false);
                }
                break;
            case R.id.login_tv:
                String phone = pnumEdt.getText().toString().trim();
                String password = pswEdt.getText().toString().trim();
                // An invalid number gets the phone toast whatever the code is; a valid number with
                // a code under 6 characters gets the code toast.
                if (MobileUtils.isMobile(phone)) {
                    if (TextUtils.isEmpty(password) || password.length() < 6) {
                        ToastTools.showToast(R.string.ts_yzmbfh);
                    } else {
                        vcodeLoginNet.vcodeLogin(phone, password);
                    }
                } else {
                    ToastTools.showToast(R.string.srsjh);
                }
                break;
            case R.id.plogin_tv:
                // Moves to LoginActivity through IntentUtils.goClearSelf.
                IntentUtils.goClearSelf(VCodeActivity.this, LoginActivity.class);
                break;
            default:
                break;
        }
    }

    // 验证码登录成功
    @Override
    public void loginSuccess(String uid, String token) {
        // Same steps as after registration: the alias is the uid without hyphens, uid and token go
        // to SharedUtils and LoginLiveData, GETRY is raised, and all activities are finished
        // before MainActivity starts.
        JPushInterface.setAlias(this, 100, uid.replace("-", ""));
        SharedUtils.add(CodeUtils.KEY_TOKEN, token);
        SharedUtils.add(CodeUtils.KEY_UID, uid);
        LoginInfo info = new LoginInfo();
        info.uid = uid;
        info.token = token;
        LoginLiveData.get().save(info);
        MainActivity.GETRY = true;
        ToastTools.showToast(R.string.dlcg);
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goActivity(VCodeActivity.this, MainActivity.class);
    }

    // 验证码登录失败
    @Override
    public void loginFail(String message) {
        ToastTools.showToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops timer callbacks from updating sendvcodeTv after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    // 验证码发送成功
    @Override
    public void vcodeSuccess(String message) {
        Log.d(TAG, "vcodeSuccess: ");
        ToastTools.showToast(R.string.fsyzm);
    }

    // 验证码发送失败
    @Override
    public void vcodeFails(String message) {
        Log.d(TAG, "vcodeFail: " + message);
        // The countdown keeps running on failure, so the button stays unclickable until it ends.
        ToastTools.showToast(message);
    }
}
