/*
 * Drives the consultant screens against the in-process server: a profile with its album, favourite
 * toggle and chat link; booking a service through its detail, the order form and payment; the
 * order form's checks; the order list by status; and the favourites list. The payment outcome is
 * steered through the static PayTask.testResultStatus, which is cleared after every test. Helpers
 * read toasts and texts straight from views, and several tests reuse book() and pickTime() to
 * reach the payment screen with a known 3-hour, 240.0 order.
 */
package com.velvarel.tour;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.contrarywind.view.WheelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvarel.tour.application.view.activity.order.OrderDetailsAct;
import com.velvarel.tour.application.view.activity.order.OrderListAct;
import com.velvarel.tour.application.view.activity.order.PayChooseAct;
import com.velvarel.tour.application.view.activity.order.PayFaillAct;
import com.velvarel.tour.application.view.activity.order.PayOrderAct;
import com.velvarel.tour.application.view.activity.order.PaySuccesAct;
import com.velvarel.tour.application.view.activity.sortlist.CollectActivity;
import com.velvarel.tour.application.view.activity.user.consultant.ServerItemInfoAct;
import com.velvarel.tour.application.view.activity.user.consultant.UserShowActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ConsultantJobsTest extends AppTest {
    /**
     * The consultant's uuid, used for her profile and expected as the chat target in every chat
     * check below.
     */
    private static final String LIN_YUE = "6f1c2a10-0000-4000-8000-000000000002";

    /**
     * PayTask.testResultStatus is static, so a test that sets it to a paid status must not leave
     * it for the next test.
     */
    @After
    public void unpaid() {
        PayTask.testResultStatus = null;
    }

    /**
     * Answers the text of the toast's own toast_tv view, or null when no toast has been shown yet.
     */
    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Sets the static uuid before building the screen, then waits until the name has arrived and
     * the services list has at least one row, so callers can use both at once.
     */
    private static UserShowActivity profile(String uuid, String name) {
        UserShowActivity.uuid = uuid;
        UserShowActivity show = Robolectric.buildActivity(UserShowActivity.class).setup().get();
        RecyclerView services = show.findViewById(R.id.mrc);
        waitFor("the profile and its services", () -> text(show, R.id.nick_tv).equals(name)
                && services.getAdapter().getItemCount() > 0);
        return show;
    }

    /** Opens a private chat from the screen with the view given, answers the conversation's target and title. */
    private static String chatWith(android.app.Activity a, int id) {
        click(a.findViewById(id));
        // The chat is opened by an intent whose data Uri carries targetId and title as query
        // parameters; if no activity was started, getNextStartedActivity is null and this fails.
        Uri chat = shadowOf(a).getNextStartedActivity().getData();
        return chat.getQueryParameter("targetId") + " " + chat.getQueryParameter("title");
    }

    @Test
    public void profileShowsTheConsultantAndHerAlbumFavouritesAndOpensHerChat() throws Exception {
        login("13800000000", "123456");
        UserShowActivity show = profile(LIN_YUE, "林悦");
        // The album's ViewPager is taken as the first child of title_bn.
        ViewPager album = (ViewPager) ((ViewGroup) show.findViewById(R.id.title_bn)).getChildAt(0);
        waitFor("the album's two photos", () -> album.getAdapter().getCount() == 2);
        click(show.findViewById(R.id.collct_img));
        waitFor("the favourite toast", () -> "收藏成功".equals(toast()));
        click(show.findViewById(R.id.collct_img));
        waitFor("the unfavourite toast", () -> "取消收藏成功".equals(toast()));
        System.setProperty("api.base.url", "http://127.0.0.1:1/"); // the network is down
        click(show.findViewById(R.id.collct_img));
        waitFor("the failure toast", () -> toast().contains("127.0.0.1"));
        System.setProperty("api.base.url", server.baseUrl());
        assertEquals(LIN_YUE + " 林悦", chatWith(show, R.id.msg_img));
        // A fresh profile for the same consultant must also finish a pull-to-refresh.
        assertTrue("a second visit refreshes too", refreshEnds(profile(LIN_YUE, "林悦").findViewById(R.id.sr)));
    }

    /**
     * Collects WheelViews depth-first in child order, so the indexes callers use follow the
     * picker's layout; nothing inside a WheelView is searched.
     */
    private static List<WheelView> wheels(View v, List<WheelView> out) {
        if (v instanceof WheelView) out.add((WheelView) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** Picks tomorrow at 10:30 in the start picker, then the given hours in the duration picker that follows. */
    private static void pickTime(PayOrderAct order, int hours) {
        // Each click runs the main looper, so the newly shown picker is the latest dialog when it
        // is read on the next line.
        click(order.findViewById(R.id.server_time_tv));
        Dialog start = ShadowDialog.getLatestDialog();
        List<WheelView> w = wheels(start.getWindow().getDecorView(), new ArrayList<>());
        w.get(0).setCurrentItem(w.get(0).getCurrentItem() + 1); // next year
        // Wheels 3 and 4 set to items 10 and 30 give the 10:30 start that the callers assert.
        w.get(3).setCurrentItem(10);
        w.get(4).setCurrentItem(30);
        click(start.findViewById(R.id.tv_finish));
        Dialog duration = ShadowDialog.getLatestDialog();
        // The duration wheel starts at one hour, so item hours - 1 picks the hours asked for; for
        // 3 hours that is item 2.
        wheels(duration.getWindow().getDecorView(), new ArrayList<>()).get(0).setCurrentItem(hours - 1);
        click(withText(duration.getWindow().getDecorView(), "确定"));
    }

    /** From the profile through the service detail and the order form to the payment screen (3 hours at 80 per hour). */
    private PayChooseAct book() throws Exception {
        login("13800000000", "123456");
        UserShowActivity show = profile(LIN_YUE, "林悦");
        RecyclerView services = show.findViewById(R.id.mrc);
        // The RecyclerView binds rows only once laid out; without this,
        // findViewHolderForAdapterPosition(0) answers null.
        laidOut(services);
        View row = services.findViewHolderForAdapterPosition(0).itemView;
        waitFor("the service row's picture from the stand-in", () -> showsPicture(row.findViewById(R.id.title_img)));
        click(row.findViewById(R.id.rn));
        ServerItemInfoAct info = next(show, ServerItemInfoAct.class);
        waitFor("the service detail", () -> text(info, R.id.money_tv).equals("80.0元/小时"));
        ViewGroup details = info.findViewById(R.id.add_img);
        // The detail area must hold exactly one child, and that child must show a fetched bitmap.
        waitFor("the seeded detail picture from the stand-in", () -> details.getChildCount() == 1 && showsPicture(details.getChildAt(0)));
        assertEquals(View.VISIBLE, info.findViewById(R.id.commit_tv).getVisibility());
        click(info.findViewById(R.id.commit_tv));
        PayOrderAct order = next(info, PayOrderAct.class);
        awaitAllAnswers(); // the consultant's profile, whose name the chat after paying takes
        pickTime(order, 3);
        // 3 hours at 80.0 per hour gives 240.0.
        assertEquals("240.0", text(order, R.id.all_money_tv));
        String time = text(order, R.id.server_time_tv);
        // time.substring(0, 11) is the date part shown before the start time, so the text must end
        // with the same date and 13:30, that is 10:30 plus 3 hours.
        assertTrue(time, time.endsWith(" 10:30 - " + time.substring(0, 11) + "13:30"));
        click(order.findViewById(R.id.commits_tv));
        // peekNextStartedActivity leaves the intent in place, so next() can still take it and
        // start the payment screen.
        waitFor("the order", () -> shadowOf(order).peekNextStartedActivity() != null);
        PayChooseAct pay = next(order, PayChooseAct.class);
        assertEquals("240.0元", text(pay, R.id.money_tv));
        return pay;
    }

    /**
     * Chooses Alipay, submits, waits until the payment answer has started a screen, and starts
     * that screen after checking its class.
     */
    private static <T extends android.app.Activity> T payWithAlipay(PayChooseAct pay, Class<T> expected) {
        click(pay.findViewById(R.id.zfb_img));
        click(pay.findViewById(R.id.commit_tv));
        waitFor("Alipay's answer", () -> shadowOf(pay).peekNextStartedActivity() != null);
        return next(pay, expected);
    }

    @Test
    public void bookAndPayAServiceFailsUnpaidAndSucceedsPaid() throws Exception {
        PayChooseAct pay = book();
        click(pay.findViewById(R.id.commit_tv));
        // Submitting before choosing a payment method only toasts and starts nothing.
        assertEquals("请选择支付方式！", toast());
        // With testResultStatus still null, the payment ends on the failure screen.
        payWithAlipay(pay, PayFaillAct.class);
        PayTask.testResultStatus = "9000";
        // A new payment screen, built without an intent, shows that status 9000 leads to the
        // success screen.
        payWithAlipay(Robolectric.buildActivity(PayChooseAct.class).setup().get(), PaySuccesAct.class);
    }

    @Test
    public void orderFormChecksDurationAndStartDate() throws Exception {
        login("13800000000", "123456");
        PayOrderAct order = Robolectric.buildActivity(PayOrderAct.class).setup().get();
        // Submitting an empty form is refused with a toast asking for a time.
        click(order.findViewById(R.id.commits_tv));
        assertEquals("请选择时间", toast());
        Robolectric.buildActivity(PayOrderAct.class).setup(); // a second order form builds its own pickers
        pickTime(order, 3);
        // After pickTime(order, 3), the shown time ends at 13:30.
        assertTrue(text(order, R.id.server_time_tv), text(order, R.id.server_time_tv).endsWith(" 13:30"));
        PayOrderAct next = Robolectric.buildActivity(PayOrderAct.class).setup().get(); // the next order has no start date yet
        awaitAllAnswers(); // the form's opening calls, whose toasts come first
        click(next.findViewById(R.id.server_time_tv));
        // Closing the start picker without a choice still opens the duration picker; confirming it
        // there yields the start-date toast.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_cancel));
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("请选择开始日期", toast());
    }

    @Test
    public void orderFormShowsNoAddressWithoutALocationFix() throws Exception {
        login("13800000000", "123456");
        // AMapLocationClient.devicePosition is static, so it is saved here and restored in finally
        // for the tests that follow.
        LatLng here = AMapLocationClient.devicePosition;
        AMapLocationClient.devicePosition = null;
        try {
            PayOrderAct order = Robolectric.buildActivity(PayOrderAct.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle(); // the location's answer
            // With no position, the address field stays empty.
            assertEquals("", text(order, R.id.addr_tv));
        } finally {
            AMapLocationClient.devicePosition = here;
        }
    }

    @Test
    public void myOrdersShowTheServiceJustBookedByStatus() throws Exception {
        // Set before booking so that the Alipay step ends on the success screen.
        PayTask.testResultStatus = "9000";
        PaySuccesAct done = payWithAlipay(book(), PaySuccesAct.class);
        assertEquals(LIN_YUE + " 林悦", chatWith(done, R.id.chat_tv));
        click(done.findViewById(R.id.enter_order_tv));
        OrderListAct list = next(done, OrderListAct.class);
        RecyclerView rows = list.findViewById(R.id.rc);
        waitFor("the bought orders", () -> rows.getAdapter().getItemCount() > 0);
        laidOut(rows);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("林悦", ((TextView) row.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("外滩夜景讲解", ((TextView) row.findViewById(R.id.server_type_tv)).getText().toString());
        // The list shows the amount as 240, unlike the 240.0 on the order form.
        assertEquals("240", ((TextView) row.findViewById(R.id.money_tv)).getText().toString());
        String time = ((TextView) row.findViewById(R.id.order_server_tv)).getText().toString();
        assertTrue(time, time.contains(" 10:30 - ") && time.endsWith(" 13:30")); // the chosen minutes reached the server
        // The finished filter holds none of this test's orders, and the to-do filter holds the one
        // just paid.
        click(list.findViewById(R.id.over_tv));
        waitFor("no finished orders", () -> rows.getAdapter().getItemCount() == 0);
        click(list.findViewById(R.id.wait_tv));
        waitFor("the order to do", () -> rows.getAdapter().getItemCount() > 0);
        laidOut(rows);
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_click_ln));
        OrderDetailsAct detail = next(list, OrderDetailsAct.class);
        // The detail screen must stay open, not finish at once, for its chat icon to be checked.
        assertEquals(false, detail.isFinishing());
        assertEquals(LIN_YUE + " 林悦", chatWith(detail, R.id.chats_img));
    }

    @Test
    public void favouritesListCancelsRecollectsAndOpensTheProfile() throws Exception {
        login("13800000000", "123456");
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        RecyclerView rows = collect.findViewById(R.id.rc);
        // Waits for the list's first answer so that an empty list means the server returned no
        // favourites, not that the answer is still pending.
        awaitAllAnswers(); // no favourites yet
        assertEquals(0, rows.getAdapter().getItemCount());
        // Favourites a second consultant from her profile, so the list gains exactly one row.
        click(profile("6f1c2a10-0000-4000-8000-000000000003", "周航").findViewById(R.id.collct_img));
        waitFor("the favourite toast", () -> "收藏成功".equals(toast()));
        ((SmartRefreshLayout) collect.findViewById(R.id.ssr)).autoRefresh();
        waitFor("the favourites, refreshed", () -> rows.getAdapter().getItemCount() == 1);
        laidOut(rows);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("周航", ((TextView) row.findViewById(R.id.title_tv)).getText().toString());
        // The same row toggles: img_item cancels the favourite and tv_item adds it again, each
        // confirmed by a toast matched against the app's string resources.
        click(row.findViewById(R.id.img_item));
        waitFor("the cancel toast", () -> collect.getString(R.string.sc_qxsc).equals(toast()));
        click(row.findViewById(R.id.tv_item));
        waitFor("the collect toast", () -> collect.getString(R.string.sc_cg).equals(toast()));
        click(row.findViewById(R.id.ln));
        next(collect, UserShowActivity.class);
    }
}
