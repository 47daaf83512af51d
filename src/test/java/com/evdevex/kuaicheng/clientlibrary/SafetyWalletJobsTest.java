/*
 * Tests the safety centre, sharing, the company wallet, invoices and news under Robolectric,
 * logged in as in RideTest. Orders are booked, and some paid, straight through the app's
 * CustomerService client, so each screen opens on data already on the server. A dialer is
 * registered before every test so that tel: intents resolve. Screens that ask for location first
 * start CheckLocationPermissionActivity. passLocationCheck grants the permission and builds that
 * activity from the intent that was started. openMenu opens the map screen's popup menu only after
 * the map fragment's private isCompany flag turns true, because the company-only entries depend on
 * it.
 */
package com.evdevex.kuaicheng.clientlibrary;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.InvoiceListBean;
import com.evdevex.kuaicheng.clientlibrary.service.CustomerService;
import com.evdevex.kuaicheng.clientlibrary.share.ShareDialog;
import com.evdevex.kuaicheng.clientlibrary.ui.HailCarMainActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.MyAccountActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.booking.ConfirmOrderActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.news.NewsActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.order.InvoiceListActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.order.InvoiceSubmitActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.order.OrderDetailActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.order.OrderListActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.order.adapter.InvoiceListAdapter;
import com.evdevex.kuaicheng.clientlibrary.ui.safetycenter.CallThePoliceActivity;
import com.evdevex.kuaicheng.clientlibrary.ui.safetycenter.SafetyCenterActivity;
import com.evdevex.kuaicheng.source.net.RetrofitProvider;
import com.evdevex.kuaicheng.source.utils.CheckLocationPermissionActivity;
import com.evdevex.library.widget.MyEmptyLayoutView;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SafetyWalletJobsTest extends RideTest {
    /**
     * The app's own client, used to book, pay and read the server data that the screens are then
     * checked against.
     */
    private final CustomerService api = RetrofitProvider.create(CustomerService.class);

    /** A phone that has a dialer. */
    @Before
    public void addDialer() {
        // A dialer activity with an ACTION_DIAL filter for tel: data, so the calls in these tests
        // resolve to an activity.
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.Dialer");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.application.getPackageManager());
        pm.addActivityIfNotPresent(dialer);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        pm.addIntentFilterForActivity(dialer, dial);
    }

    /** Map menu → safety centre: the alarm screen shows where the user is and dials its number, customer service dials the server's number, sharing leads to the orders; without a fix the alarm screen says so. */
    @Test
    public void safetyCentreFromTheMapMenu() throws Exception {
        click(openMenu().findViewById(R.id.tv_safe_center));
        // The safety centre is started from the application context, not from an activity, so it
        // is read from the application's started intents.
        SafetyCenterActivity safety = nextStarted(SafetyCenterActivity.class);
        click(safety, R.id.tv_touch_alarm);
        CallThePoliceActivity police = next(safety, CallThePoliceActivity.class);
        // The alarm screen starts the location check only after it opens, so the check is passed
        // here, after it is built.
        passLocationCheck();
        TextView address = police.findViewById(R.id.tv_address);
        waitFor("the address", () -> "上海市黄浦区人民大道120号".equals(address.getText().toString()));
        click(police, R.id.tv_call);
        assertEquals("tel:110", shadowOf(police).getNextStartedActivity().getDataString());

        click(safety, R.id.tv_contact_customer);
        // The number for the customer-service call comes from the server, so the dial is waited
        // for rather than read at once.
        waitFor("the dialer", () -> shadowOf(safety).peekNextStartedActivity() != null);
        assertEquals("tel:400-800-1234", shadowOf(safety).getNextStartedActivity().getDataString());

        click(safety, R.id.tv_travel_sharing);
        // button1 is the dialog's positive button; confirming leads to the order list opened with
        // type -1.
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertEquals(-1, next(safety, OrderListActivity.class).getIntent().getIntExtra("type", 0));

        // The device position is cleared to make the location fail. It is put back in finally so
        // later tests still get a position.
        LatLng here = AMapLocationClient.devicePosition;
        AMapLocationClient.devicePosition = null;
        try {
            click(safety, R.id.tv_touch_alarm);
            TextView lost = next(safety, CallThePoliceActivity.class).findViewById(R.id.tv_address);
            passLocationCheck();
            waitFor("the failed fix", () -> "获取位置失败,请重新进入".equals(lost.getText().toString()));
        } finally {
            AMapLocationClient.devicePosition = here;
        }
    }

    /** With the location service off, backing out of the dialog that asks to turn it on ends the location check. */
    @Test
    public void locationServiceDialogBackedOutEndsTheCheck() {
        ShadowLocationManager locations = shadowOf((LocationManager) RuntimeEnvironment.application.getSystemService(Context.LOCATION_SERVICE));
        // Both providers are off, and the permission is granted, so the check moves on and asks
        // the user to turn the location service on.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(CallThePoliceActivity.class).setup();
        waitFor("the location check", () -> shadowOf(RuntimeEnvironment.application).peekNextStartedActivity() != null);
        CheckLocationPermissionActivity check = Robolectric.buildActivity(CheckLocationPermissionActivity.class,
                shadowOf(RuntimeEnvironment.application).getNextStartedActivity()).setup().get();
        // Cancelling that dialog is the back-out, and the check activity must then finish.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(check.isFinishing());
    }

    /** The alarm screen closed before its location arrives hears nothing of it. */
    @Test
    public void alarmScreenClosedBeforeItsFixHearsNothing() {
        // The alarm screen is built before the permission is granted, so it is still waiting for a
        // location.
        ActivityController<CallThePoliceActivity> police = Robolectric.buildActivity(CallThePoliceActivity.class).setup();
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        waitFor("the location check", () -> shadowOf(RuntimeEnvironment.application).peekNextStartedActivity() != null);
        // The check activity is only created, not set up, so the location does not arrive before
        // the alarm screen is closed.
        Robolectric.buildActivity(CheckLocationPermissionActivity.class, shadowOf(RuntimeEnvironment.application).getNextStartedActivity()).create();
        TextView address = police.get().findViewById(R.id.tv_address);
        assertEquals("正在获取位置...", address.getText().toString());
        // Destroys the alarm screen and then runs the looper; the placeholder text must not be
        // replaced afterwards.
        police.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("正在获取位置...", address.getText().toString());
    }

    /** A ride's safety centre (confirm screen) and its completed detail share the trip through the dialog; WeChat is not there to send it. */
    @Test
    public void shareARideFromTheConfirmScreenAndTheCompletedDetail() throws Exception {
        String orderid = book();
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class,
                ConfirmOrderActivity.Companion.generateIntent(RuntimeEnvironment.application, orderid)).setup().get();
        TextView price = confirm.findViewById(R.id.tv_price);
        waitFor("the order detail", () -> price.getText().length() > 0);
        click(confirm, R.id.iv_security_center);
        SafetyCenterActivity safety = next(confirm, SafetyCenterActivity.class);
        click(safety, R.id.tv_travel_sharing);
        ShareDialog share = waitForShare();
        RecyclerView icons = share.findViewById(R.id.rv_share);
        // Both WeChat targets must be listed even though WeChat is not installed.
        assertTrue(withText(icons, "微信好友") != null && withText(icons, "朋友圈") != null);
        // Tapping the first target without WeChat installed only shows a toast asking to install
        // it.
        icons.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        click(share.findViewById(R.id.tv_cancel));
        assertTrue(!share.isShowing());

        // The order is moved to state 9, and the detail for it is expected to show the
        // completed-ride controls.
        server.setRideState(orderid, 9);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                OrderDetailActivity.Companion.generateIntent(RuntimeEnvironment.application, orderid)).setup().get();
        waitFor("the completed ride", () -> detail.findViewById(R.id.tv_sharing_journey) != null);
        click(detail, R.id.iv_security_center);
        // The safety centre gets the id under "orderId", a different key from the "orderid" the
        // detail intents use.
        assertEquals(orderid, next(detail, SafetyCenterActivity.class).getIntent().getStringExtra("orderId"));
        click(detail, R.id.tv_sharing_journey);
        waitForShare();
        click(detail, R.id.tv_contact_customer_service);
        waitFor("the dialer", () -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("tel:400-800-1234", shadowOf(detail).getNextStartedActivity().getDataString());
        click(detail, R.id.tv_one_button_alarm);
        next(detail, CallThePoliceActivity.class);
    }

    /** Map menu (company users) → account: the balance and the signed ledger, then one month's rows; no future month can be picked. */
    @Test
    public void companyWalletBalanceAndMonthLedger() throws Exception {
        String orderid = book();
        // Paying from the account puts a debit in the ledger, so the first ledger row must be
        // negative.
        api.getOrderPayMessage(null, null, orderid, "account").blockingFirst();
        View menu = openMenu();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.tv_wallet).getVisibility());
        click(menu.findViewById(R.id.tv_wallet));
        MyAccountActivity account = nextStarted(MyAccountActivity.class);
        // The expected balance is read from the server, so the check follows whatever the seed
        // data holds.
        String balance = api.getAccount(null, null).blockingFirst().data.blance;
        TextView shown = account.findViewById(R.id.tv_price);
        waitFor("the balance", () -> balance.equals(shown.getText().toString()));
        RecyclerView rows = account.findViewById(R.id.recycler_view);
        waitFor("the ledger", () -> rows.getAdapter().getItemCount() > 1);
        laidOut(rows);
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.tv_price)).getText().toString().startsWith("-"));

        click(account, R.id.select_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's maximum date is no later than now, so no future month can be chosen.
        assertTrue(picker.getDatePicker().getMaxDate() <= System.currentTimeMillis());
        // DatePicker months start at 0, so 4 is May and the label reads "2024年5月".
        picker.updateDate(2024, 4, 1);
        click(picker.findViewById(android.R.id.button1));
        assertEquals("2024年5月", ((TextView) account.findViewById(R.id.select_date)).getText().toString());
        waitFor("the month's rows", () -> rows.getAdapter().getItemCount() == 1);
        // Lays the list out again at a fixed size so the single row for the new month is bound
        // before child 0 is read.
        rows.layout(0, 0, 1000, 2000);
        assertEquals("+5000", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
    }

    /** Invoice list (started directly): no pickup to invoice, the drop-off tab lists the user's paid drop-off; the submit screen's company/personal toggle. */
    @Test
    public void invoiceListShowsPaidOrdersByMode() throws Exception {
        String orderid = book();
        // Pays from the account so the order can be invoiced.
        api.getOrderPayMessage(null, null, orderid, "account").blockingFirst();
        InvoiceListActivity invoices = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        MyEmptyLayoutView list = invoices.findViewById(R.id.my_empty_layout);
        // The default first tab (pickups) has nothing to invoice and shows the no-data state.
        waitFor("no pickup to invoice", () -> list.getNowStatus() == MyEmptyLayoutView.SHOW_NODATA);
        ((TabLayout) invoices.findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView rows = invoices.findViewById(R.id.rv_invoice);
        waitFor("the invoiceable orders", () -> rows.getAdapter().getItemCount() > 0);
        laidOut(rows);
        assertTrue(withText(rows, "订单号" + orderid) != null);

        click(invoices, R.id.tv_save);
        InvoiceSubmitActivity submit = next(invoices, InvoiceSubmitActivity.class);
        click(submit, R.id.tv_check_personal);
        // Choosing personal hides the taxpayer id field, and choosing company shows it again.
        assertEquals(View.GONE, submit.findViewById(R.id.et_taxpayer_identification).getVisibility());
        click(submit, R.id.tv_check_company);
        assertEquals(View.VISIBLE, submit.findViewById(R.id.et_taxpayer_identification).getVisibility());
    }

    /** Invoice rows grouped by the nested-list adapter each show their own paid order. */
    @Test
    public void invoiceRowsEachShowTheirOwnOrder() {
        // Books and pays two orders so the list returned below has at least two rows.
        for (int i = 0; i < 2; i++) api.getOrderPayMessage(null, null, book(), "account").blockingFirst();
        List<InvoiceListBean> paid = api.getInvoiceList(null, null, 2, 1, 20).blockingFirst().data.list;
        // The adapter is tested on its own in a bare RecyclerView, without the invoice screen.
        InvoiceListAdapter adapter = new InvoiceListAdapter();
        adapter.setData(paid);
        RecyclerView rows = new RecyclerView(RuntimeEnvironment.application);
        rows.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.application));
        rows.setAdapter(adapter);
        laidOut(rows);
        // Row i must show order i's own id, so a row that repeats another row's data fails.
        for (int i = 0; i < 2; i++) assertTrue(withText(rows.getChildAt(i), "订单号" + paid.get(i).orderid) != null);
    }

    /** The news screen (started directly) shows its rows. */
    @Test
    public void newsShowsItsRows() {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView rows = news.findViewById(R.id.rv_news);
        laidOut(rows);
        // The news screen lays out exactly three rows.
        assertEquals(3, rows.getChildCount());
        assertTrue(withText(rows, "系统消息") != null);
    }

    /** The map screen, located, once it knows the user's company, with its menu open; answers the menu. */
    private static View openMenu() throws Exception {
        // Opens the map screen; its first fragment holds the isCompany flag read below.
        HailCarMainActivity main = Robolectric.buildActivity(HailCarMainActivity.class,
                HailCarMainActivity.Companion.generateIntent(RuntimeEnvironment.application, 1, null)).setup().get();
        passLocationCheck();
        Fragment map = main.getSupportFragmentManager().getFragments().get(0);
        // isCompany is private, so it is read by reflection; the menu's company entries depend on
        // it being true.
        Field company = map.getClass().getDeclaredField("isCompany");
        company.setAccessible(true);
        waitFor("the company check", () -> {
            try {
                return company.getBoolean(map);
            } catch (IllegalAccessException e) {
                // The reflective read cannot throw once setAccessible has run; any failure still
                // surfaces as an assertion error.
                throw new AssertionError(e);
            }
        });
        click(main, R.id.iv_menu);
        // The menu opens as a popup window, so its view comes from the application's latest popup.
        return shadowOf(RuntimeEnvironment.application).getLatestPopupWindow().getContentView();
    }

    private static void passLocationCheck() {
        // Grants fine location, waits for the screen to start its check, then builds and sets up
        // the check activity from that intent so the check completes.
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        waitFor("the location check", () -> shadowOf(RuntimeEnvironment.application).peekNextStartedActivity() != null);
        Robolectric.buildActivity(CheckLocationPermissionActivity.class, shadowOf(RuntimeEnvironment.application).getNextStartedActivity()).setup();
    }

    private static <T extends Activity> T nextStarted(Class<T> expected) {
        // Takes the next intent started from the application context, checks its target class and
        // builds that activity from it.
        Intent intent = shadowOf(RuntimeEnvironment.application).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static ShareDialog waitForShare() {
        // Waits until the newest dialog is a showing ShareDialog and returns it.
        waitFor("the share dialog", () -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        ShareDialog d = (ShareDialog) ShadowDialog.getLatestDialog();
        return d;
    }
}
