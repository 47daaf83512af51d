/*
 * Account-security menu with a top bar (back button and title) and two rows that open the
 * phone-change screen and the password-reset screen. Clicks reach onClicks through the binding
 * class, which registers it only for the modifip_ln and modifipsw rows. modifiotherLn is bound but
 * gets no click handler.
 */
package com.velvarel.tour.application.view.activity.set;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.tour.R;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.utils.IntentUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ModificationActivity extends BaseActivity {
    @BindView(com.shehuan.niv.R.id.top)
    QMUITopBarLayout top;
    @BindView(R.id.modifiother_ln)
    LinearLayout modifiotherLn;
    @BindView(R.id.modifip_ln)
    LinearLayout modifipLn;
    @BindView(R.id.modifipsw)
    LinearLayout modifipsw;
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

    /**
     * Dispatches on the clicked view's id: modifip_ln opens ResetPhoneActivity and modifipsw opens
     * ResetPswActivity. Any other id does nothing.
     */
    @OnClick({R.id.modifip_ln,R.id.modifipsw})
    public void onClicks(View view){
        switch (view.getId()){
            case R.id.modifip_ln:
                IntentUtils.goActivity(this,ResetPhoneActivity.class);
                break;
            case R.id.modifipsw:
                IntentUtils.goActivity(this,ResetPswActivity.class);
                break;
        }
    }

    @Override
    public int setView() {
        return R.layout.accountsafe_layout;
    }


    @Override
    public void initData() {
        top.addLeftBackImageButton().setOnClickListener(view -> finish());
        top.setTitle(R.string.tb_zhaq);
    }

}
