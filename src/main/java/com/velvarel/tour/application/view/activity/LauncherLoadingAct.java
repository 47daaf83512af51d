/*
 * Splash step that plays a launcher animation on one image. When the animation ends, it opens the
 * main screen and finishes itself, so the user cannot go back to it.
 */
package com.velvarel.tour.application.view.activity;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.velvarel.tour.R;
import com.velvarel.tour.application.view.activity.main.MainActivity;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.utils.IntentUtils;

/**
 * @description: 启动页的LoadingAct
 */
public class LauncherLoadingAct extends BaseActivity {
    @BindView(R.id.img)
    ImageView img;
    private static final String TAG = "LauncherLoadingAct";

    @Override
    public void initData() {
        //加载动画
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.launcher_anim);
        // This fixes the run at 2000 ms, overriding whatever duration the animation resource sets.
        animation.setDuration(2000);
        img.startAnimation(animation);
        // The listener is attached after startAnimation. It still receives the end callback,
        // because that callback fires later as the animation runs during drawing.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //动画结束，直接跳进主页
                IntentUtils.goActivity(LauncherLoadingAct.this, MainActivity.class);
                // Finishing after the intent is sent keeps the splash off the back stack.
                LauncherLoadingAct.this.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public boolean noTitle() {
        return false;
    }

    @Override
    public boolean noActionBar() {
        return false;
    }

    @Override
    public boolean fullScreen() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.loadingact_layout;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
