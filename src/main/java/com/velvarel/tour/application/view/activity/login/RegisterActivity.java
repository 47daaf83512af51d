/*
 * Registration screen that collects a phone number, an SMS code and a password typed twice, checks
 * them locally, and then passes them to RegisterNet. Its success callback stores the returned uid
 * and token and opens MainActivity. Sending a code calls VcodeSendNet and starts a 60-second
 * CountDownTimer, which shows the seconds left on the send button and keeps it unclickable until
 * onFinish. The agreement box and the two password eye toggles keep their state in view tags
 * ("checked"/"unchecked", "visible"/"invisible"), plus isClick. initData must set these before any
 * click is handled.
 */
package com.velvarel.tour.application.view.activity.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.velvarel.tour.R;
import com.velvarel.tour.application.view.activity.h5.BannerLoadAct;
import com.velvarel.tour.application.view.activity.main.MainActivity;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.base.interfaces.VerCodeListener;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.common.shared.SharedUtils;
import com.velvarel.tour.common.utils.CodeUtils;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.MobileUtils;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.velvarel.tour.network.request.login.RegisterNet;
import com.velvarel.tour.network.request.vcode.VcodeSendNet;
import com.evdevex.kuaicheng.source.data.moel.entity.LoginInfo;
import com.evdevex.kuaicheng.source.data.moel.entity.LoginLiveData;

/**
 * 注册Activity
 *
 */

public class RegisterActivity extends BaseActivity implements
        RegisterNet.RegisterCallBack, VerCodeListener {
    private static final String TAG = "RegisterActivity";

    @BindView(R.id.pnum_edt)
    EditText pnumEdt;
    @BindView(R.id.vcode_edt)
    EditText vcodeEdt;
    @BindView(R.id.sendvcode_tv)
    TextView sendvcodeTv;
    @BindView(R.id.psw_edt)
    EditText pswEdt;
    @BindView(R.id.psw2_edt)
    EditText psw2Edt;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.pro_img)
    ImageView proImg;
    @BindView(R.id.pro_imgln)
    LinearLayout proImgln;
    @BindView(R.id.eyeImg)
    ImageView eyeImg;
    @BindView(R.id.eyeImg1)
    ImageView eyeImg1;
    @BindView(R.id.eyeln)
    LinearLayout eyeln;
    @BindView(R.id.eyeln1)
    LinearLayout eyeln1;
    @BindView(R.id.xieyi_tv)
    TextView xieyiTv;
    private RegisterNet registerNet;
    /**
     * True while the agreement box is unchecked; each click on pro_imgln flips it together with
     * proImg's tag. Being static, it is shared by every instance, which is why initData resets it
     * to true to match the "unchecked" tag it sets.
     */
    private static boolean isClick = true;
    /**
     * Seconds shown on the send button: onTick displays it and then decrements it, and onFinish
     * puts it back to 60.
     */
    private int count = 60;
    private CountDownTimer countDownTimer;

    @Override
    public int setView() {
        return R.layout.register_layout;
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
        // The starting tags set here are what the click branches compare with
        // getTag().equals(...); without them getTag() would return null and those comparisons
        // would throw a NullPointerException.
        registerNet = new RegisterNet(this);
        proImg.setTag("unchecked");
        isClick = true;
        eyeImg.setTag("invisible");
        eyeImg1.setTag("invisible");

        // Runs 60000 ms with a tick every 1000 ms. Each tick shows count and then lowers it, so
        // the button reads 60, 59, 58 and so on; the clamp shows 0 rather than a negative number
        // if count runs out before the timer ends.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sendvcodeTv.setText((count <= 0 ? 0 : count) + "");
                count--;
            }

            @Override
            public void onFinish() {
                // Resetting count here makes the next start count down from 60 again instead of
                // from where the last run stopped.
                count = 60;
                sendvcodeTv.setText(R.string.tv_fsyzm);
                sendvcodeTv.setClickable(true);
            }
        };
    }

    @OnClick({R.id.sendvcode_tv, R.id.pro_imgln, R.id.register_tv, R.id.eyeln,R.id.eyeln1,R.id.xieyi_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sendvcode_tv:
                // Only emptiness is checked before sending; the number's format is checked by
                // MobileUtils only when registering.
                if (TextUtils.isEmpty(pnumEdt.getText().toString())) {
                    ToastTools.showToast(R.string.srsjh);
                } else {
                    VcodeSendNet.sendVcode(pnumEdt.getText().toString().trim(), this);
                    // The timer starts and the button is disabled as soon as the request is
                    // issued, without waiting for vcodeSuccess; only onFinish makes it clickable
                    // again.
                    countDownTimer.start();
                    sendvcodeTv.setClickable(false);
                }
                break;
            case R.id.pro_imgln:
                if (isClick) {
                    proImg.setImageResource(R.drawable.iconselected);
                    proImg.setTag("checked");
                    isClick = false;
                } else {
                    proImg.setImageResource(R.drawable.square);
                    proImg.setTag("unchecked");
                    isClick = true;
                }
                break;
            case R.id.register_tv:
                // Checks run in this order and stop at the first failure with its own toast:
                // mobile format, code of at least 6 characters, both passwords at least 6
                // characters, passwords equal, agreement checked. Phone and code are trimmed but
                // the passwords are not, so spaces count. For example, "abc123" and "abc123 " both
                // pass the length check but fail the equality check.
                String phone = pnumEdt.getText().toString().trim();
                String code = vcodeEdt.getText().toString().trim();
                String password = pswEdt.getText().toString();
                String password2 = psw2Edt.getText().toString();
                if (!MobileUtils.isMobile(phone)) {
                    ToastTools.showToast(R.string.srsjh);
                    return;
                }
                if (TextUtils.isEmpty(code) || code.length() < 6) {
                    ToastTools.showToast(R.string.ts_yzmbfh);
                    return;
                }
                if (password.length()<6||password2.length()<6){
                    ToastTools.showToast(R.string.ts_mmxz);
                    return;
                }
                if (!password.equals(password2)){
                    Log.d(TAG, "onViewClicked: 密码输入不一致");
                    ToastTools.showToast(R.string.mmbyz);
                    return;
                }
                // Depends on the tag set in initData and toggled by the pro_imgln branch.
                if (proImg.getTag().equals("unchecked")){
                    ToastTools.showToast(R.string.ts_xy);
                    return;
                }
                registerNet.register(phone, code, password);
                break;
            case R.id.eyeln:
                // Each eye toggle changes only its own field. HideReturnsTransformationMethod
                // shows the typed text and PasswordTransformationMethod masks it, while the tag
                // records which one is active for the next click.
                if(eyeImg.getTag().equals("invisible")){
                    eyeImg.setTag("visible");
                    eyeImg.setImageResource(R.drawable.eye);
                    pswEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    eyeImg.setTag("invisible");
                    eyeImg.setImageResource(R.drawable.yanjing);
                    pswEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.eyeln1:
                if(eyeImg1.getTag().equals("invisible")){
                    eyeImg1.setTag("visible");
                    eyeImg1.setImageResource(R.drawable.eye);
                    psw2Edt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    eyeImg1.setTag("invisible");
                    eyeImg1.setImageResource(R.drawable.yanjing);
                    psw2Edt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.xieyi_tv:
                // The page to show is handed over through BannerLoadAct's static fields, which are
                // assigned just before IntentUtils.goActivity is called.
                BannerLoadAct.ShOW_T = true;
                BannerLoadAct.URL = "http://h5.example/agreement/service_agreement.html";
                IntentUtils.goActivity(RegisterActivity.this, BannerLoadAct.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching sendvcodeTv after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    // 注册成功
    @Override
    public void registerSuccess(String uid, String token) {
        // Hyphens are stripped from uid before it becomes the JPush alias, with sequence 100. The
        // uid and token are then written to both SharedUtils and LoginLiveData and
        // MainActivity.GETRY is raised. finishAllActivity runs before MainActivity is started, so
        // that start is the last step.
        JPushInterface.setAlias(this, 100, uid.replace("-", ""));
        MainActivity.GETRY = true;
        SharedUtils.add(CodeUtils.KEY_TOKEN, token);
        SharedUtils.add(CodeUtils.KEY_UID, uid);
        LoginInfo info = new LoginInfo();
        info.uid = uid;
        info.token = token;
        LoginLiveData.get().save(info);
        ToastTools.showToast(R.string.zccg);
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goActivity(RegisterActivity.this,MainActivity.class);
    }

    // 注册失败
    @Override
    public void registerFail(String message) {
        // The message from RegisterNet is shown as given.
        ToastTools.showToast(message);
    }

    // 验证码发送成功回调
    @Override
    public void vcodeSuccess(String message) {
        ILog.d(TAG, "test vcodeSuccess " + message);
        // Shows only a fixed toast; the countdown was already started when the request was sent.
        ToastTools.showToast(R.string.fsyzm);
    }

    // 验证码发送失败回调
    @Override
    public void vcodeFails(String message) {
        ILog.d(TAG, "test vcodeFails " + message);
        // The countdown is not cancelled here, so the send button stays unclickable until the 60
        // seconds end.
        ToastTools.showToast(message);
    }
}
