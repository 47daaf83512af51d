/*
 * Edits one profile value (weight, height or nickname), chosen by the static CODE_TAP that the
 * caller sets before the screen opens. initData builds the network callback and then runs
 * initType, which uses CODE_TAP to configure the input field and the top bar. The right-hand
 * top-bar button checks the typed text's length and hands it to requestByType, which calls the
 * matching UserSetNet setter. On success the callback copies the value into UserInfosActivity's
 * static fields and closes the screen. An invalid token instead closes every activity and opens
 * LoginActivity.
 */
package com.velvarel.tour.application.view.activity.user;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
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

public class UserNickActivity extends BaseActivity {
    /**
     * Static, so it keeps its value between launches and must be set to WEIGHT, HIGH or NICK
     * first; any other value, including the default 0, leaves the weight title in place and makes
     * the edit button do nothing.
     */
    public static int CODE_TAP;
    @BindView(R.id.top)
    QMUITopBarLayout top;
    @BindView(R.id.input_edt)
    EditText inputEdt;
    @BindView(R.id.boom_tv)
    TextView boomTv;
    /**
     * Title string resource; it starts as the weight title and initType overwrites it for each
     * recognised mode.
     */
    private int strid = R.string.gr_tz;
    private UserSetNet userSetNet;
    /**
     * Nickname last submitted, kept so onSuccess can publish it; only the NICK branch sets it.
     */
    private String nicename;
    public static final int WEIGHT = 1;
    public static final int HIGH = 2;
    public static final int NICK = 3;

    @Override
    public boolean noTitle() {
        return true;
    }

    @Override
    public boolean fullScreen() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.usernick_layout;
    }

    @Override
    public boolean noActionBar() {
        return true;
    }

    @Override
    public void initData() {
        userSetNet = new UserSetNet(new UserSetCallBack() {
            @Override
            public void onSuccess() {
                ToastTools.showToast(R.string.yjfk_xgcg);
                // Publishes the saved value through UserInfosActivity's static fields; height and
                // weight are read back from the input field as text rather than taken from the
                // submitted value.
                if (CODE_TAP == NICK) {
                    UserInfosActivity.NickName = nicename;
                } else if (CODE_TAP == HIGH) {
                    UserInfosActivity.High = inputEdt.getText().toString();
                } else if (CODE_TAP == WEIGHT) {
                    UserInfosActivity.Weight = inputEdt.getText().toString();
                }
                finish();
            }

            @Override
            public void onFail(String info) {
                ToastTools.showToast(info);
            }

            @Override
            public void invalidToken(String info) {
                ToastTools.showToast(info);
                // Finishes every open activity before opening login, so the back stack does not
                // lead to screens that used the rejected token.
                ActivityTools.getInstance().finishAllActivity();
                IntentUtils.goActivity(UserNickActivity.this, LoginActivity.class);
            }
        });
        initType();

    }

    private void initType() {
        if (CODE_TAP == WEIGHT) {
            strid = R.string.gr_tz;
            // Typing is capped at 6 numeric characters, but the submit check below allows at most
            // 4, so '75' is sent while '12345' is refused with a toast.
            inputEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            inputEdt.setHint("请输入体重 单位kg");
            inputEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
            boomTv.setVisibility(View.INVISIBLE);
        } else if (CODE_TAP == HIGH) {
            strid = R.string.gr_sg;
            inputEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            inputEdt.setHint("请输入身高 单位cm");
            inputEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
            boomTv.setVisibility(View.INVISIBLE);
        } else if (CODE_TAP == NICK) {
            // The nickname mode keeps the layout's own input type and hint, with no length filter
            // and boomTv left visible.
            strid = R.string.gr_ncxg;
        }
        top.addLeftBackImageButton().setOnClickListener(view -> {
            finish();
        });
        top.setTitle(strid);
        top.addRightTextButton("修改", R.id.rightButton).setOnClickListener(view -> {
            String input = inputEdt.getText().toString();
            if (CODE_TAP == WEIGHT) {
                // Empty text or text longer than 4 characters is refused; for example '180' passes
                // on to requestByType.
                if (TextUtils.isEmpty(input) || input.length() > 4) {
                    ToastTools.showToast(R.string.yjfk_bnwk);
                } else {
                    requestByType(input);
                }

            } else if (CODE_TAP == HIGH) {
                if (TextUtils.isEmpty(input) || input.length() > 4) {
                    ToastTools.showToast(R.string.yjfk_bnwk);
                } else {
                    requestByType(input);
                }
            } else if (CODE_TAP == NICK) {
                // Nicknames use the opposite rule and need at least 4 characters: 'abc' is
                // refused, while 'abcd' is sent.
                if (TextUtils.isEmpty(input) || input.length() < 4) {
                    ToastTools.showToast(R.string.yjfk_bnwk);
                } else {
                    requestByType(input);
                    // Set after the request starts; onSuccess reads it when the server confirms
                    // the change.
                    nicename = input;
                }
            }
        });
    }

    /**
     * Sends value through the setter for the current mode. Height is parsed to an int first, so
     * text that is not an integer throws NumberFormatException, which is caught and logged:
     * nothing is sent, High is left unchanged and no message is shown.
     */
    private void requestByType(String value) {
        try {
            if (CODE_TAP == WEIGHT) {
                userSetNet.setWeight(value);
                // Weight is written to UserInfosActivity as soon as the request is made, before
                // any reply, and onSuccess writes it again.
                UserInfosActivity.Weight = value;
            } else if (CODE_TAP == HIGH) {
                userSetNet.setHeight(Integer.parseInt(value));
                UserInfosActivity.High = value;
            } else if (CODE_TAP == NICK) {
                userSetNet.setNike(value);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
