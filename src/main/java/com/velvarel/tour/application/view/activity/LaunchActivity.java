/*
 * Entry screen that decides on each start whether to show the three-page intro pager or skip
 * ahead. A stored flag read through SharedUtils counts as true until the first start clears it.
 * Later starts go to the login screen when no token is held, or to the loading screen otherwise.
 * The activity finishes itself once it is stopped, so it does not stay on the back stack.
 */
package com.velvarel.tour.application.view.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;

import com.velvarel.tour.R;
import com.velvarel.tour.application.JWorkApp;
import com.velvarel.tour.application.adapter.FragmentAdapter;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.application.view.fragment.launcher.OneFragment;
import com.velvarel.tour.application.view.fragment.launcher.SecondFragment;
import com.velvarel.tour.application.view.fragment.launcher.ThreeFragment;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.shared.SharedUtils;
import com.velvarel.tour.common.utils.CodeUtils;
import com.velvarel.tour.common.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 启动页
 */
public class LaunchActivity extends BaseActivity {
    @BindView(R.id.vp)
    ViewPager viewpager;
    private List<Fragment> list;


    @Override
    public void initData() {
        //判断是否是第一次启动，如果第一次启动执行启动页，否则直接进行页面
        Boolean firstLuach = (Boolean) SharedUtils.get(CodeUtils.KEY_LUANCHER,true);
        // The read defaults to true when the key has never been written, so the first run shows
        // the intro. The cast assumes the stored value is a Boolean.
        if (firstLuach) {
            // The flag is cleared before the pages are built, so the next start skips the intro
            // even if the user leaves it midway.
            SharedUtils.add(CodeUtils.KEY_LUANCHER, false);
            //第一次启动
            list = new ArrayList<>();
            list.add(new OneFragment());
            list.add(new SecondFragment());
            list.add(new ThreeFragment());
            FragmentAdapter pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), list);
            viewpager.setAdapter(pagerAdapter);
        } else {
            //再次启动直接跳进页面
            if (TextUtils.isEmpty(JWorkApp.getTOKEN())) {
                IntentUtils.goActivity(this, LoginActivity.class);
            } else {
                IntentUtils.goActivity(this, LauncherLoadingAct.class);
            }
        }
    }

    @Override
    public boolean noTitle() {
        return true;
    }

    @Override
    public boolean noActionBar() {
        return true;
    }

    @Override
    public boolean fullScreen() {
        return true;
    }

    @Override
    public int setView() {
        return R.layout.launcher_layout;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing in onStop removes this screen once another activity covers it, so pressing
        // back from the next screen does not return here.
        this.finish();
    }
}
