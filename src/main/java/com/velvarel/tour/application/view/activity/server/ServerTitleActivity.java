/*
 * Screen with a QMUI top bar that shows a back button and a fixed title, using the servertitle
 * layout. It turns off the system action bar, is not fullscreen, and adds no other behavior.
 */
package com.velvarel.tour.application.view.activity.server;

import butterknife.BindView;

import com.velvarel.tour.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shehuan.niv.R;

public class ServerTitleActivity extends BaseActivity {
    @BindView(R.id.top)
    QMUITopBarLayout top;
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
        return com.velvarel.tour.R.layout.servertitle;
    }

    @Override
    public void initData() {
        // The back button simply finishes the activity.
        top.addLeftBackImageButton().setOnClickListener(view -> finish());
        top.setTitle(com.velvarel.tour.R.string.fw_bt1);
    }

}
