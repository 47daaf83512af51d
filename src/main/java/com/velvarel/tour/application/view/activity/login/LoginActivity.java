/*
 * Password login screen. It checks the phone number and the password length locally, sends them
 * through LoginNet, and on success stores uid and token and opens the main screen. Clicks on four
 * views arrive at onViewClicked, which logs in, switches to code login or registration, or toggles
 * password visibility. LoginNet answers through loginSuccess or loginFail, and both close the tip
 * dialog opened before the request.
 */
package com.velvarel.tour.application.view.activity.login;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.velvarel.tour.R;
import com.velvarel.tour.application.view.activity.main.MainActivity;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.shared.SharedUtils;
import com.velvarel.tour.common.utils.CodeUtils;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.tools.MobileUtils;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.velvarel.tour.network.request.login.LoginNet;
import com.evdevex.kuaicheng.source.data.moel.entity.LoginInfo;
import com.evdevex.kuaicheng.source.data.moel.entity.LoginLiveData;

public class LoginActivity extends BaseActivity implements LoginNet.LoginCallBack {
    private static final String TAG="LoginActivity";
    @BindView(R.id.pnum_edt)
    EditText pnumEdt;
    @BindView(R.id.psw_edt)
    EditText pswEdt;
    @BindView(R.id.codelogin_tv)
    TextView codeloginTv;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.eye_img)
    ImageView eyeImg;
    @BindView(R.id.eye_ln)
    LinearLayout eyeLn;
    private LoginNet loginNet;

    @Override
    public int setView() {
        return R.layout.login_layout;
    }

    @Override
    public void initData() {
        // The tag, not the image, records the visibility state; it starts as invisible, so the
        // first tap reveals the password.
        eyeImg.setTag("invisible");
        loginNet = new LoginNet(this);
    }

    @Override
    public boolean noTitle() {
        return true;
    }

    @Override
    public boolean fullScreen() {
        return true;
    }

    @Override
    public boolean noActionBar() {
        return true;
    }

    @OnClick({R.id.codelogin_tv, R.id.eye_ln, R.id.login_tv, R.id.register_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.codelogin_tv:
                IntentUtils.goClearSelf(this,VCodeActivity.class);
                break;
            case R.id.eye_ln:
                // Each tap flips the tag and switches together between the eye and yanjing images
                // and between shown and masked password text.
                if (eyeImg.getTag().equals("invisible")) {
                    eyeImg.setTag("visible");
                    eyeImg.setImageResource(R.drawable.eye);
                    pswEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    eyeImg.setTag("invisible");
                    eyeImg.setImageResource(R.drawable.yanjing);
                    pswEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.login_tv:
                // The phone number is trimmed, but the password is sent exactly as typed.
                String phone = pnumEdt.getText().toString().trim();
                String psw = pswEdt.getText().toString();
                boolean isMobile = MobileUtils.isMobile(phone);
                if (!isMobile) {
                    ToastTools.showToast(R.string.srsjh);
                    return;
                }
                // Fewer than six characters, such as 12345, stops here with a toast; 123456 goes
                // on to the request.
                if (pswEdt.length() < 6) {
                    ToastTools.showToast(R.string.ts_mmxz);
                    return;
                }
                // The dialog stays open until loginSuccess or loginFail hides it.
                showTipDialog("登陆中");
                loginNet.login(phone, psw);
                break;
            case R.id.register_tv:
                IntentUtils.goActivity(this, RegisterActivity.class);
                break;
        }
    }

    @Override
    public void loginSuccess(String uid,String token) {
        hideTipDialog();
        // The alias is the uid with every hyphen removed, so a-b-c becomes abc; 100 is the
        // sequence number passed to JPush.
        JPushInterface.setAlias(this, 100, uid.replace("-",""));  // 设置别名
        // Sets MainActivity's static GETRY flag before MainActivity is started.
        MainActivity.GETRY=true;
        // Token and uid are saved both through SharedUtils and, below, in LoginLiveData.
        SharedUtils.add(CodeUtils.KEY_TOKEN,token);
        SharedUtils.add(CodeUtils.KEY_UID,uid);
        LoginInfo info=new LoginInfo();
        info.uid=uid;
        info.token=token;
        LoginLiveData.get().save(info);
        ToastTools.showToast(R.string.dlcg);
        IntentUtils.goActivity(this, MainActivity.class);
        // finish removes the login screen, so back from the main screen does not return to it.
        finish();

    }

    @Override
    public void loginFail(String msg) {
        hideTipDialog();
        ToastTools.showToast(msg);
    }
}
