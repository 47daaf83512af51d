/*
 * Drives the ride order screens under Robolectric: the list, the detail with its state panels,
 * cancelling, waiting, rating and notification handling. Before each test a fresh order is booked,
 * and each test moves it on `server` with setRideState. It then broadcasts a JPush receive intent,
 * and the open activities reload when they get it. Each step waits with waitFor on something
 * visible, such as the fragment in a container, a dialog with a given title or text found in a
 * view tree. The small helpers at the end do those lookups. Some tests stop the server to fail
 * network calls and restart it on the same port in a finally block, so later steps and tests still
 * reach it.
 */
package com.evdevex.kuaicheng.clientlibrary;

import android.arch.lifecycle.ViewModelProviders;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.evdevex.kuaicheng.clientlibrary.ui.booking.SendingMachineActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.order.CommentSubmitActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.order.OrderDetailActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.order.OrderDetailViewModel;
import com.evdevex.kuaicheng.clientlibrary.ui.order.OrderListActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.order.OrderPayActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.order.fragment.OrderDetailsCompleteFragment;
import com.evdevex.kuaicheng.clientlibrary.ui.order.fragment.OrderDetailsPayFragment;
import com.evdevex.kuaicheng.clientlibrary.ui.order.fragment.OrderDetailsRouteMapFragment;
import com.evdevex.kuaicheng.clientlibrary.ui.order.fragment.OrderDetailsWaitCarFragment;
import com.evdevex.kuaicheng.clientlibrary.ui.order.fragment.OrderWaitForFragment;

import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RideOrderJobsTest extends RideTest {
    /**
     * The id of the order booked for the current test; it is reassigned before every test.
     */
    private String orderid;

    @Before
    public void bookOrder() {
        orderid = book();
    }

    /** List → detail; pushes move the order from to-pay through waiting, driver, route, complete (an empty push moves nothing); the ride is rated. */
    @Test
    public void orderDetailFollowsPushedStatesAndIsRated() {
        OrderListActivity list = firstRow();
        OrderDetailActivity detail = next(list, OrderDetailActivity.class);
        // An empty message_extra must change nothing, so the pay panel is still expected
        // afterwards.
        push("");
        waitFor("the pay panel", () -> panel(detail, R.id.frame_layout) instanceof OrderDetailsPayFragment);
        click(detail, R.id.tv_pay);
        // Only the intent is checked; the pay screen itself is never built here.
        assertEquals(OrderPayActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        moveTo(1);
        waitFor("the waiting panel", () -> panel(detail, R.id.frame_layout_map) instanceof OrderWaitForFragment);
        moveTo(2);
        waitFor("the driver panel", () -> panel(detail, R.id.frame_layout) instanceof OrderDetailsWaitCarFragment);
        moveTo(3);
        waitFor("the route", () -> panel(detail, R.id.frame_layout_map) instanceof OrderDetailsRouteMapFragment
                && withText(detail.findViewById(R.id.frame_layout_map), "获取路线中...") == null);
        // Taken before the location push so the next wait can tell when the ETA text is redrawn;
        // it stays null if no text contains "再有", and then that wait never succeeds.
        String eta = etaText(detail);
        // txt carries a JSON object as an escaped string, so it is decoded twice: first the push,
        // then txt as lat, lng and direction.
        push("{\"type\":\"location\",\"orderid\":\"" + orderid + "\",\"txt\":\"{\\\"lat\\\":31.30,\\\"lng\\\":121.60,\\\"direction\\\":90}\"}");
        waitFor("the redrawn route", () -> eta != null && !eta.equals(etaText(detail)));

        moveTo(9);
        waitFor("the complete panel", () -> panel(detail, R.id.frame_layout) instanceof OrderDetailsCompleteFragment);
        // The list activity from firstRow is still alive and is expected to update its first row
        // from the same push.
        waitFor("the list following the push", () -> "待评价".equals(firstType(list)));
        ((TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(0).select();
        // After tab 0 is selected, firstType returns null only when no row is laid out.
        waitFor("the empty pickup tab", () -> firstType(list) == null);
        click(detail, R.id.tv_to_comment);
        CommentSubmitActivity comment = next(detail, CommentSubmitActivity.class);
        ((EditText) comment.findViewById(R.id.edit_comment_content)).setText("司机很好");
        for (int id : new int[]{R.id.ratingbar_road, R.id.ratingbar_stable, R.id.ratingbar_clean}) ((RatingBar) comment.findViewById(id)).setRating(4);
        click(comment, R.id.tv_submit);
        waitFor("the comment saved", comment::isFinishing);
        // The finished comment screen's result code is handed back to the detail through the
        // shadow, and the detail then disables its comment button.
        shadowOf(detail).receiveResult(comment.getIntent(), shadowOf(comment).getResultCode(), null);
        waitFor("the commented order", () -> !detail.findViewById(R.id.tv_to_comment).isEnabled());
    }

    /** Waiting: cancel with a reason costs nothing; the list and the detail show it cancelled; re-booking opens the same trip. */
    /** The list shows pages of 20; loading more appends the next page, also after a try that failed without network. */
    @Test
    public void orderListLoadsMoreInPagesOf20() throws Exception {
        // Together with the order from @Before this makes 21 orders, one more than the first page
        // of 20.
        for (int i = 0; i < 20; i++) book();
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class,
                OrderListActivity.Companion.generateIntent(RuntimeEnvironment.application, 2)).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_order);
        waitFor("the first page", () -> rows.getAdapter().getItemCount() == 20);
        String url = server.baseUrl();
        server.stop();
        try {
            list.onLoadMore(list.findViewById(R.id.smart_refresh_layout));
            waitFor("the failed load", () -> "网络连接异常，请检查手机网络设置".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server = StandInServer.start(Integer.parseInt(url.substring(url.lastIndexOf(':') + 1, url.length() - 1)));
        }
        logIn(); // the restarted server starts from its seed: a new login, and 21 orders again
        // Books again so the second page has orders to show.
        for (int i = 0; i < 21; i++) book();
        list.onLoadMore(list.findViewById(R.id.smart_refresh_layout));
        // Any count above 20 proves a second page was appended to the first one and did not
        // replace it.
        waitFor("the second page appended", () -> rows.getAdapter().getItemCount() > 20);
    }

    @Test
    public void cancelWhileWaitingThenRebook() {
        // State 1 is the one this test expects to show the waiting panel.
        server.setRideState(orderid, 1);
        OrderDetailActivity detail = openDetail();
        waitFor("the waiting panel", () -> panel(detail, R.id.frame_layout_map) instanceof OrderWaitForFragment);
        click(detail, R.id.tv_cancel_order);
        AlertDialog reasons = dialog("取消订单原因");
        RecyclerView labels = reasons.findViewById(R.id.recycler_view);
        // The dialog's reason list has no child views until it is laid out, and the click below
        // needs child 0.
        laidOut(labels);
        labels.getChildAt(0).findViewById(R.id.item_button).performClick();
        reasons.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the cancel", detail::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());

        OrderListActivity list = firstRow();
        assertEquals("已取消", firstType(list));
        OrderDetailActivity cancelled = next(list, OrderDetailActivity.class);
        // The cancelled order shows no fixed panel class, so the wait looks for the text "行程有变"
        // anywhere in the frame.
        waitFor("the cancelled panel", () -> textWith(cancelled.findViewById(R.id.frame_layout), "行程有变") != null);
        click(cancelled, R.id.tv_re_appointment);
        SendingMachineActivity form = next(cancelled, SendingMachineActivity.class);
        // The re-booking form must carry the same type and the start and end that book() sent.
        assertEquals(2, form.getIntent().getIntExtra("type", 0));
        assertEquals("人民广场", ((TextView) form.findViewById(R.id.tv_address_start)).getText().toString().trim());
        assertEquals("虹桥机场", ((TextView) form.findViewById(R.id.tv_address_end)).getText().toString().trim());
    }

    /** Continue-waiting opens only when the 120 s countdown ends; then the order waits on. */
    @Test
    public void continueWaitingAfterTheCountdown() {
        server.setRideState(orderid, 1);
        OrderDetailActivity detail = openDetail();
        waitFor("the waiting panel", () -> panel(detail, R.id.frame_layout_map) instanceof OrderWaitForFragment);
        View go = detail.findViewById(R.id.tv_continue_wait);
        // The continue button starts disabled while the countdown runs.
        assertFalse(go.isEnabled());
        server.ageWait(orderid, 120);
        // Ages the wait on the server to 120 s and moves the main looper clock 121 s, one second
        // past the countdown, so the timer on the screen has run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertTrue(go.isEnabled());
        click(detail, R.id.tv_continue_wait);
        waitFor("waiting on", () -> detail.findViewById(R.id.rl_continue_wait).getVisibility() == View.GONE);
        assertEquals("您已选择继续等待，请耐心等待司机到达", ((TextView) detail.findViewById(R.id.tv_statues_desc)).getText().toString());
    }

    /** After the driver accepts, cancelling keeps the 10 yuan fee: the user is asked first, and "取消" keeps the order. */
    @Test
    public void cancelAfterTheDriverAcceptsAsksAboutTheFee() throws Exception {
        server.setRideState(orderid, 2);
        OrderDetailActivity detail = openDetail();
        waitFor("the driver panel", () -> panel(detail, R.id.frame_layout) instanceof OrderDetailsWaitCarFragment);
        assertTrue(((TextView) detail.findViewById(R.id.tv_user_name)).getText().toString().endsWith("师傅"));
        // Registers a dialer for ACTION_DIAL with tel: data so the call intent resolves in the
        // Robolectric package manager.
        ComponentName dialer = new ComponentName("com.android.dialer", "Dialer");
        IntentFilter tel = new IntentFilter(Intent.ACTION_DIAL);
        tel.addDataScheme("tel");
        tel.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(detail.getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(detail.getPackageManager()).addIntentFilterForActivity(dialer, tel);
        click(detail, R.id.iv_call_phone);
        assertTrue(shadowOf(detail).getNextStartedActivity().getData().toString().startsWith("tel:137"));
        // The first pass presses the negative button on the fee prompt and the order must stay.
        // The second pass presses the positive one and only that cancels, so both dialogs are
        // opened twice.
        for (int which : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            click(detail, R.id.tv_cancel);
            dialog("取消订单原因").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            AlertDialog fee = dialog("提示");
            assertTrue(((TextView) fee.findViewById(android.R.id.message)).getText().toString().contains("扣除10元"));
            fee.getButton(which).performClick();
        }
        waitFor("the cancel", detail::isFinishing);
        // The detail finishes with RESULT_OK once the paid cancel is confirmed.
        assertEquals(RESULT_OK, shadowOf(detail).getResultCode());
    }

    /** The route map, closed before the location it asked for arrives, moves no map. */
    @Test
    public void routeMapClosedBeforeItsFixMovesNothing() {
        server.setRideState(orderid, 3);
        ActivityController<OrderDetailActivity> detail = Robolectric.buildActivity(OrderDetailActivity.class,
                OrderDetailActivity.Companion.generateIntent(RuntimeEnvironment.application, orderid)).setup();
        waitFor("the route", () -> panel(detail.get(), R.id.frame_layout_map) instanceof OrderDetailsRouteMapFragment
                && etaText(detail.get()) != null);
        View frame = detail.get().findViewById(R.id.frame_layout_map);
        AMap map = ((MapView) frame.findViewById(R.id.map_view)).getMap();
        // Asks the route map to centre on a location; the camera target is read straight after,
        // before any fix arrives.
        frame.findViewById(R.id.iv_location).performClick();
        LatLng shown = map.getCameraPosition().target;
        // The activity is destroyed before idling, so the pending fix can be delivered only after
        // the map's owner is gone; the camera target must not move.
        detail.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, map.getCameraPosition().target);
    }

    /** A push replaces the waiting panel while its cancel dialog is open; confirming with the network down fails without a crash. */
    @Test
    public void cancelConfirmedAfterThePanelWentAwayWithoutNetwork() throws Exception {
        server.setRideState(orderid, 1);
        OrderDetailActivity detail = openDetail();
        waitFor("the waiting panel", () -> panel(detail, R.id.frame_layout_map) instanceof OrderWaitForFragment);
        click(detail, R.id.tv_cancel_order);
        AlertDialog reasons = dialog("取消订单原因");
        moveTo(2);
        waitFor("the driver panel", () -> panel(detail, R.id.frame_layout) instanceof OrderDetailsWaitCarFragment);
        String url = server.baseUrl();
        // A one-element array lets the lambda below store the error.
        Throwable[] crash = {null};
        RxJavaPlugins.setErrorHandler(e -> crash[0] = e); // an app's uncaught error
        server.stop();
        try {
            reasons.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Runs the main looper 50 times with a 20 ms sleep after each, about one second of
            // real time, so the failed network call has time to come back and be handled.
            for (int i = 0; i < 50; i++, Thread.sleep(20)) shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Restores RxJava's default handler so errors in later tests are not caught here.
            RxJavaPlugins.setErrorHandler(null);
            server = StandInServer.start(Integer.parseInt(url.substring(url.lastIndexOf(':') + 1, url.length() - 1)));
        }
        assertNull(crash[0]);
        // A failed cancel must leave the detail open.
        assertFalse(detail.isFinishing());
    }

    /** An opened notification opens its order; a second one re-targets the open detail, whose pushes then follow it; pushes and notifications with no or empty extras are ignored. */
    @Test
    public void notificationsOpenTheOrderAndItsPushesFollow() {
        String second = book();
        server.setRideState(orderid, 1);
        server.setRideState(second, 1);
        // The detail is built from the intent the notification started, not from generateIntent.
        ActivityController<OrderDetailActivity> detail = Robolectric.buildActivity(OrderDetailActivity.class, opened(orderid)).setup();
        waitFor("the waiting panel", () -> panel(detail.get(), R.id.frame_layout_map) instanceof OrderWaitForFragment);
        detail.newIntent(opened(second));
        // newIntent with the second notification must switch the view model to the second order.
        waitFor("the second order", () -> second.equals(ViewModelProviders.of(detail.get()).get(OrderDetailViewModel.class).getOrderDetail().getValue().orderid));
        // Pushes and notifications whose extras are null or empty must change nothing.
        for (String none : new String[]{null, ""})
            RuntimeEnvironment.application.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE")
                    .putExtra("message_extra", none).putExtra("notification_extras", none));
        // The first order becomes state 9 and the second state 2. Only the second order's driver
        // panel may appear, which shows the detail now follows the second order and ignores pushes
        // for the first.
        server.setRideState(orderid, 9);
        push(orderPush(orderid));
        server.setRideState(second, 2);
        push(orderPush(second));
        waitFor("the second order's driver", () -> panel(detail.get(), R.id.frame_layout) instanceof OrderDetailsWaitCarFragment);
    }

    /**
     * Broadcasts a notification whose txt holds the order id, runs the main looper so the receiver
     * acts, and returns the intent the app started. That intent must carry the id in "orderid".
     */
    private static Intent opened(String id) {
        RuntimeEnvironment.application.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE")
                .putExtra("notification_extras", "{\"txt\":\"" + id + "\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(RuntimeEnvironment.application).getNextStartedActivity();
        assertEquals(id, open.getStringExtra("orderid"));
        return open;
    }

    private OrderDetailActivity openDetail() {
        return Robolectric.buildActivity(OrderDetailActivity.class,
                OrderDetailActivity.Companion.generateIntent(RuntimeEnvironment.application, orderid)).setup().get();
    }

    /** The airport order list with its rows laid out, the first (newest) row clicked. */
    private static OrderListActivity firstRow() {
        // The list opened with type 2, which the rows and re-booking in these tests match.
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class,
                OrderListActivity.Companion.generateIntent(RuntimeEnvironment.application, 2)).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_order);
        waitFor("the order rows", () -> rows.getAdapter().getItemCount() > 0);
        laidOut(rows);
        // Clicks the first row; callers then fetch the detail it started with next.
        rows.getChildAt(0).performClick();
        return list;
    }

    /** The type shown on the list's first row, or null when the list is empty. */
    private static String firstType(OrderListActivity list) {
        RecyclerView rows = list.findViewById(R.id.rv_order);
        laidOut(rows);
        // Child 0 is the first row shown after layout; with no child the list counts as empty.
        return rows.getChildCount() == 0 ? null : ((TextView) rows.getChildAt(0).findViewById(R.id.tv_type)).getText().toString();
    }

    /**
     * Waits until the newest dialog is a showing AlertDialog whose decor view holds the title
     * text, then returns it.
     */
    private static AlertDialog dialog(String title) {
        waitFor("the dialog " + title, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), title) != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The driver side moves the order, then the server's push reaches the app through JPush. */
    private void moveTo(int codes) {
        // Fails the test at once if the server refuses the state change, instead of timing out in
        // a later wait.
        assertTrue(server.setRideState(orderid, codes));
        push(orderPush(orderid));
    }

    private static String orderPush(String id) {
        // An "order" push carrying only the order id in txt; the app reloads that order when it
        // gets one.
        return "{\"type\":\"order\",\"txt\":\"" + id + "\"}";
    }

    private static void push(String extra) {
        // Delivers the extra as a JPush receive-message broadcast, the same route a real push
        // takes into the app.
        RuntimeEnvironment.application.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").putExtra("message_extra", extra));
    }

    private static Fragment panel(OrderDetailActivity detail, int frame) {
        // Returns whatever fragment the container shows now; the tests check its class to tell
        // which state the detail has drawn.
        return detail.getSupportFragmentManager().findFragmentById(frame);
    }

    private static String etaText(OrderDetailActivity detail) {
        // The ETA line is the first text in the map container that contains "再有"; null while no
        // such text is shown.
        return textWith(detail.findViewById(R.id.frame_layout_map), "再有");
    }

    /**
     * Searches depth-first, the view itself first and then each child in order. It returns the
     * full text of the first TextView that contains part, or null if none does, so for a group
     * holding "再有5分钟" and then "再有8分钟" it returns "再有5分钟".
     */
    private static String textWith(View v, String part) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String found = textWith(((ViewGroup) v).getChildAt(i), part);
            if (found != null) return found;
        }
        return null;
    }
}
