/*
 * Checks that, after login, the main screen's IM connection records the user's id in Cache and the
 * 我的 tab shows the user's name. It also checks that a consultant profile's message icon starts an
 * intent which the manifest routes to the chat screen, whose window then shows the consultant's
 * name.
 */
package com.velvarel.tour;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.velvarel.tour.application.view.activity.chat.ChatActivity;
import com.velvarel.tour.application.view.activity.main.MainActivity;
import com.velvarel.tour.application.view.activity.user.consultant.UserShowActivity;
import com.velvarel.tour.cache.Cache;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class ChatJobTest extends AppTest {
    @Test
    public void afterLoginTheImConnectsAndTheProfileMessageIconOpensTheChat() throws Exception {
        login("13800000000", "123456");
        MainActivity.GETRY = true; // as the login screen sets it
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String uid = "6f1c2a10-0000-4000-8000-000000000001"; // 13800000000
        waitFor("the IM connect", () -> uid.equals(Cache.userid));
        View my = withText(main.findViewById(R.id.main_tab), "我的"); // the 我的 tab registers the user-info provider
        while (!my.hasOnClickListeners()) my = (View) my.getParent();
        my.performClick();
        waitFor("my name", () -> withText(main.getWindow().getDecorView(), "旅行者小明") != null);

        // Set before the profile is built, because the profile screen takes the uuid it shows from
        // this static field.
        UserShowActivity.uuid = "6f1c2a10-0000-4000-8000-000000000002";
        UserShowActivity show = Robolectric.buildActivity(UserShowActivity.class).setup().get();
        waitFor("the consultant's name", () -> withText(show.getWindow().getDecorView(), "林悦") != null);
        show.findViewById(R.id.msg_img).performClick();
        Intent intent = shadowOf(show).getNextStartedActivity();
        // Resolving the started intent through the package manager checks the manifest's intent
        // filter, not just an explicit class name.
        assertEquals(ChatActivity.class.getName(), show.getPackageManager().resolveActivity(intent, 0).activityInfo.name); // the rong:// filter
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Lets the chat screen's posted work run before its title is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the chat title", withText(chat.getWindow().getDecorView(), "林悦"));
    }
}
