/*
 * Checks which screen the launch activity leads to: the three-page guide on a first run, login on
 * a later run without a login, and the loading screen and then the home screen on a later run
 * after login. Each later-run test builds the launch activity once first, to use up the first run.
 */
package com.velvarel.tour;

import android.support.v4.view.ViewPager;

import com.velvarel.tour.application.view.activity.LaunchActivity;
import com.velvarel.tour.application.view.activity.LauncherLoadingAct;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.application.view.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

public class StartTest extends AppTest {

    @Test
    public void firstRunShowsTheGuideAndItsLastPageOpensLogin() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ViewPager pager = launch.findViewById(R.id.vp);
        assertEquals(3, pager.getAdapter().getCount());
        // Moving to the last page and idling lets the pager settle before enter_img is clicked.
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        launch.findViewById(R.id.enter_img).performClick();
        next(launch, LoginActivity.class);
    }

    @Test
    public void laterRunWithoutTokenOpensLogin() {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        LaunchActivity again = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        next(again, LoginActivity.class);
    }

    @Test
    public void laterRunWithTokenLoadsThenOpensTheHomeShell() throws Exception {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        login("13800000000", "123456");
        LaunchActivity again = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        LauncherLoadingAct loading = next(again, LauncherLoadingAct.class);
        // Advances the main looper's clock by 3 seconds so the loading screen's delayed step runs
        // and starts the home screen.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        MainActivity main = next(loading, MainActivity.class);
        waitFor("the home tabs", () -> main.findViewById(R.id.main_tab) != null);
        assertEquals(true, loading.isFinishing());
        assertEquals(false, main.isFinishing());
    }
}
