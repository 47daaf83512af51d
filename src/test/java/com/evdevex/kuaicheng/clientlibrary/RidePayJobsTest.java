/*
 * Tests the price breakdown and the payment screens under Robolectric, each on an order that
 * @Before books. openPay goes from the confirm screen to the pay screen the same way a user would.
 * post then reads the order back from the server with the logged-in uid and token, so a test
 * checks the stored paystatus and paytype rather than only the screen. The WeChat case waits until
 * the pay screen has registered its receiver before it broadcasts the result.
 */
package com.evdevex.kuaicheng.clientlibrary;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evdevex.kuaicheng.clientlibrary.ui.booking.ConfirmOrderActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.booking.SetMealPriceActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.order.OrderPayActivity;
import com.evdevex.kuaicheng.source.activity.BaseWebViewActivity;
import com.evdevex.kuaicheng.source.data.moel.entity.LoginInfo;
import com.evdevex.kuaicheng.source.data.moel.entity.LoginLiveData;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RidePayJobsTest extends RideTest {
    private String orderid;

    @Before
    public void bookOrder() {
        orderid = book();
    }

    /** Price breakdown of an order booked without a driver; the rules open as a web page. */
    @Test
    public void priceBreakdownOfAnOrderWithoutDriver() {
        // Built with a null third argument, the case of an order booked without a driver.
        SetMealPriceActivity price = Robolectric.buildActivity(SetMealPriceActivity.class,
                SetMealPriceActivity.Companion.generateIntent(RuntimeEnvironment.application, orderid, null)).setup().get();
        RecyclerView rows = price.findViewById(R.id.rv_type_price);
        waitFor("the price rows", () -> rows.getAdapter().getItemCount() > 0);
        price.findViewById(R.id.tv_accounting_rules).performClick();
        // The accounting rules open in the web view activity.
        next(price, BaseWebViewActivity.class);
    }

    /** Confirm screen → pay from the company balance → the server holds the order paid. */
    @Test
    public void confirmAndPayFromCompanyBalance() {
        OrderPayActivity pay = openPay();
        View company = pay.findViewById(R.id.rl_company_pay);
        // The company option only appears once the balance has loaded, so it must be visible
        // before it is picked.
        waitFor("the company balance", () -> company.getVisibility() == View.VISIBLE);
        pay.findViewById(R.id.tv_company_pay).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        waitFor("the payment", pay::isFinishing);
        // In the server's order detail, paystatus "1" marks the order as paid.
        assertEquals("1", post("order_detail", "&orderid=" + orderid).get("paystatus").getAsString());
    }

    /** Alipay answers unpaid and WeChat's failed result (after a retried WeChat request): each ends in the failure message once, the order stays unpaid. */
    @Test
    public void alipayAndWechatUnpaidShowTheFailure() throws Exception {
        OrderPayActivity pay = openPay();
        // Pays without choosing a method, and the test then expects the Alipay answer.
        pay.findViewById(R.id.tv_pay).performClick();
        waitFor("the Alipay answer", () -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!pay.isFinishing());

        pay.findViewById(R.id.tv_wechat_pay).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        // Waits until the server records paytype "weixin" before pressing pay again, so the second
        // press is a retry of a request the server already has.
        waitFor("the WeChat request", () -> post("order_detail", "&orderid=" + orderid).get("paytype").getAsString().equals("weixin"));
        pay.findViewById(R.id.tv_pay).performClick();
        awaitAllAnswers(); // both WeChat requests answered
        Intent result = new Intent(OrderPayActivity.INTENT_FILTER_ACTION);
        // Broadcasting before the pay screen registers its receiver would lose the result, so the
        // test waits for a receiver on the action.
        waitFor("the pay screen listening for the WeChat result",
                () -> !shadowOf(RuntimeEnvironment.application).getReceiversForIntent(result).isEmpty());
        // Counts the toasts so far, so the check below proves the failure message is shown exactly
        // once.
        int toasts = ShadowToast.shownToastCount();
        pay.sendBroadcast(result.putExtra("isSuccess", false).putExtra("errStr", "支付失败"));
        waitFor("the WeChat result", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // A failed WeChat result must leave paystatus at "0".
        assertEquals("0", post("order_detail", "&orderid=" + orderid).get("paystatus").getAsString());
    }

    private OrderPayActivity openPay() {
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class,
                ConfirmOrderActivity.Companion.generateIntent(RuntimeEnvironment.application, orderid)).setup().get();
        TextView price = confirm.findViewById(R.id.tv_price);
        // An empty price means the order detail has not loaded yet; pressing pay before it loads
        // is not wanted.
        waitFor("the order detail", () -> price.getText().length() > 0);
        confirm.findViewById(R.id.tv_pay).performClick();
        OrderPayActivity pay = next(confirm, OrderPayActivity.class);
        return pay;
    }

    /** Posts to customer/<path> as the logged-in user, as the app's client does; answers the data. */
    private static JsonObject post(String path, String params) {
        try {
            // Needs the login that RideTest saves before each test; with no saved login, me is
            // null and the call fails.
            LoginInfo me = LoginLiveData.get().getValue();
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "customer/" + path).openConnection();
            c.setDoOutput(true);
            // A form body: params must begin with "&" so it joins onto the token, as in
            // "&orderid=" + orderid.
            c.getOutputStream().write(("uid=" + me.uid + "&token=" + me.token + params).getBytes("UTF-8"));
            // Returns only the "data" object of the JSON answer.
            return new JsonParser().parse(new InputStreamReader(c.getInputStream(), "UTF-8")).getAsJsonObject().getAsJsonObject("data");
        } catch (Exception e) {
            // Any I/O or parse failure becomes an AssertionError, so callers, including waitFor
            // lambdas, need no checked exceptions.
            throw new AssertionError(e);
        }
    }
}
