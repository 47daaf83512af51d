/*
 * Lets the user submit a new personal signature. initData builds a UserSetNet request whose
 * callback closes the screen on success, shows a toast on failure and routes to LoginActivity on
 * an invalid token. The right bar button sends the edit text through setSignature, and a text
 * watcher keeps a length counter up to date.
 */
package com.velvarel.tour.application.view.activity.set;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.velvarel.tour.R;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.velvarel.tour.network.interfaces.UserSetCallBack;
import com.velvarel.tour.network.request.user.UserSetNet;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 修改个性签名
 */
public class SignatureActivity extends BaseActivity {

    @BindView(R.id.top)
    QMUITopBarLayout top;
    @BindView(R.id.fb_edt)
    EditText fbEdt;
    @BindView(R.id.length_tv)
    TextView lengthTv;
    private UserSetNet mRequest;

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
        return R.layout.feedbackless_layout;
    }

    @Override
    public void initData() {
        mRequest=new UserSetNet(new UserSetCallBack() {
            @Override
            public void onSuccess() {
                ToastTools.showToast(R.string.yjfk_xgcg);
                finish();
            }

            @Override
            public void onFail(String msg) {
                ToastTools.showToast(msg);
            }

            @Override
            public void invalidToken(String msg) {
                ToastTools.showToast(msg);
                // finishAllActivity runs before LoginActivity is started from this activity's
                // context.
                ActivityTools.getInstance().finishAllActivity();
                // SignatureActivity.this is needed because a plain this here would be the
                // anonymous callback, not a Context.
                IntentUtils.goActivity(SignatureActivity.this,LoginActivity.class);
            }
        });
        top.addLeftBackImageButton().setOnClickListener(v -> finish());
        top.setTitle(R.string.qm);
        top.addRightTextButton("修改", R.id.rightButton).setOnClickListener(v -> {
            String signature=fbEdt.getText().toString();
            // Only an empty string is rejected; whitespace-only or untrimmed text is sent as
            // typed.
            if (!TextUtils.isEmpty(signature)){
                mRequest.setSignature(signature);
            }else {
                ToastTools.showToast(R.string.yjfk_bnwk);
            }
        });
       fbEdt.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }
           @Override
           public void afterTextChanged(Editable s) {
               // The counter shows the current length over 30; for example, 12 characters gives
               // "12/30". At 30 or more, each further change shows the toast again, including a
               // deletion that leaves exactly 30. This code does not cut the text itself.
               lengthTv.setText(s.length() + "/30");
               if (s.length() >= 30) {
                   ToastTools.showToast("不能再输入了！");
               }
           }
       });
    }


}
