package com.evdevex.kuaicheng.clientlibrary;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evdevex.kuaicheng.clientlibrary.service.CustomerService;
import com.evdevex.kuaicheng.clientlibrary.ui.order.CommentSubmitActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.order.OrderDetailActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.order.OrderListActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.order.fragment.OrderDetailsCompleteFragment;
import com.evdevex.kuaicheng.clientlibrary.ui.order.fragment.OrderDetailsPayFragment;
import com.evdevex.kuaicheng.clientlibrary.ui.order.fragment.OrderDetailsRouteMapFragment;
import com.evdevex.kuaicheng.clientlibrary.ui.order.fragment.OrderDetailsWaitCarFragment;
import com.evdevex.kuaicheng.clientlibrary.ui.order.fragment.OrderWaitForFragment;
import com.evdevex.kuaicheng.source.data.moel.entity.LoginInfo;
import com.evdevex.kuaicheng.source.data.moel.entity.LoginLiveData;
import com.evdevex.kuaicheng.source.net.RetrofitProvider;
import com.velvarel.tour.AppTest;
import com.velvarel.tour.common.shared.SharedUtils;
import com.velvarel.tour.common.utils.CodeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RideOrderJobsTest extends AppTest {
    private String orderid;

    @Before
    public void logInAndBook() throws Exception {
        LoginInfo info = new LoginInfo();
        info.token = login("13800000000", "123456");
        info.uid = (String) SharedUtils.get(CodeUtils.KEY_UID, "");
        LoginLiveData.get().save(info);
        String settime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + 86400000L));
        orderid = RetrofitProvider.create(CustomerService.class).orderCreate(null, null, "2", "1", null, null, null, null,
                "[{\"name\":\"张三\",\"mobile\":\"13811112222\"}]", settime, "人民广场", "虹桥机场", "121.47", "31.23", "121.33", "31.19",
                null, null, null, null).blockingFirst().data.orderid;
    }

    /** List → detail; pushes move the order from to-pay through waiting, driver, route, complete; the ride is rated. */
    @Test
    public void orderDetailFollowsPushedStatesAndIsRated() {
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class,
                OrderListActivity.Companion.generateIntent(RuntimeEnvironment.application, 2)).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_order);
        waitFor("the order rows", () -> rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();
        OrderDetailActivity detail = next(list, OrderDetailActivity.class);
        waitFor("the pay panel", () -> panel(detail, R.id.frame_layout) instanceof OrderDetailsPayFragment);

        moveTo(1);
        waitFor("the waiting panel", () -> panel(detail, R.id.frame_layout_map) instanceof OrderWaitForFragment);
        moveTo(2);
        waitFor("the driver panel", () -> panel(detail, R.id.frame_layout) instanceof OrderDetailsWaitCarFragment);
        moveTo(3);
        waitFor("the route", () -> panel(detail, R.id.frame_layout_map) instanceof OrderDetailsRouteMapFragment
                && withText(detail.findViewById(R.id.frame_layout_map), "获取路线中...") == null);
        String eta = etaText(detail);
        push("{\"type\":\"location\",\"orderid\":\"" + orderid + "\",\"txt\":\"{\\\"lat\\\":31.30,\\\"lng\\\":121.60,\\\"direction\\\":90}\"}");
        waitFor("the redrawn route", () -> eta != null && !eta.equals(etaText(detail)));

        moveTo(9);
        waitFor("the complete panel", () -> panel(detail, R.id.frame_layout) instanceof OrderDetailsCompleteFragment);
        click(detail, R.id.tv_to_comment);
        CommentSubmitActivity comment = next(detail, CommentSubmitActivity.class);
        ((EditText) comment.findViewById(R.id.edit_comment_content)).setText("司机很好");
        for (int id : new int[]{R.id.ratingbar_road, R.id.ratingbar_stable, R.id.ratingbar_clean}) ((RatingBar) comment.findViewById(id)).setRating(4);
        click(comment, R.id.tv_submit);
        waitFor("the comment saved", comment::isFinishing);
        shadowOf(detail).receiveResult(comment.getIntent(), shadowOf(comment).getResultCode(), null);
        waitFor("the commented order", () -> !detail.findViewById(R.id.tv_to_comment).isEnabled());
    }

    /** The driver side moves the order, then the server's push reaches the app through JPush. */
    private void moveTo(int codes) {
        assertTrue(server.setRideState(orderid, codes));
        push("{\"type\":\"order\",\"txt\":\"" + orderid + "\"}");
    }

    private static void push(String extra) {
        RuntimeEnvironment.application.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").putExtra("message_extra", extra));
    }

    private static Fragment panel(OrderDetailActivity detail, int frame) {
        return detail.getSupportFragmentManager().findFragmentById(frame);
    }

    private static String etaText(OrderDetailActivity detail) {
        return textStarting(detail.findViewById(R.id.frame_layout_map), "再有");
    }

    private static String textStarting(View v, String prefix) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String found = textStarting(((ViewGroup) v).getChildAt(i), prefix);
            if (found != null) return found;
        }
        return null;
    }
}
