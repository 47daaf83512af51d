/*
 * Drives the home tab and the pages it opens against the in-process server: the consultant rows,
 * the icon grid and their lists, the city picker's geocoding, the charter tab, a banner's web
 * page, and the air-ticket portal with its Alipay payment. Each test logs in first; home() then
 * builds the main screen. Helpers read the texts under a view, joined with a "|" after each
 * TextView, so toasts compare as strings like "即将上线|".
 */
package com.velvarel.tour;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.velvarel.tour.application.view.activity.h5.ServiceDetailActivity;
import com.velvarel.tour.application.view.activity.main.MainActivity;
import com.velvarel.tour.application.view.activity.sortlist.CounselorActivity;
import com.velvarel.tour.application.view.activity.sortlist.SecondListActivity;
import com.velvarel.tour.application.view.fragment.main.MainFragment;

import android.app.Dialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.alipay.sdk.app.PayTask;
import com.evdevex.kuaicheng.clientlibrary.ui.HailCarMainActivity;
import com.flyco.tablayout.CommonTabLayout;
import android.widget.ImageView;
import com.velvarel.tour.application.view.activity.h5.BannerLoadAct;
import com.velvarel.tour.utils.EncryptionTool;
import com.velvarel.tour.application.view.activity.h5.TackPayAct;
import com.velvarel.tour.application.JWorkApp;
import com.velvarel.tour.cache.Cache;
import com.velvarel.tour.common.shared.SharedUtils;
import com.velvarel.tour.common.utils.CodeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeJobsTest extends AppTest {

    /** All texts shown under a view, joined. */
    static String texts(View v) {
        // A TextView's text ends the walk for that branch, with "|" after it; buttons count too,
        // as they are TextViews.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    private MainActivity home() throws Exception {
        login("13800000000", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main;
    }

    private static Fragment fragment(MainActivity main) {
        // Finds the home tab's fragment among all attached fragments, and fails the test if it is
        // missing.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MainFragment) return f;
        throw new AssertionError("no home fragment");
    }

    private static View homeView(MainActivity main) {
        return fragment(main).getView();
    }

    @Test
    public void homeShowsBannersGridAndConsultantsAndOpensTheirLists() throws Exception {
        MainActivity main = home();
        View v = homeView(main);
        RecyclerView rc = v.findViewById(R.id.rc);
        GridView grid = v.findViewById(R.id.grid_item);
        // Waits until the last of the three consultants appears, then checks the other two in the
        // same text.
        waitFor("both consultant rows", () -> texts(rc).contains("周航"));
        String rows = texts(rc);
        assertTrue(rows, rows.contains("林悦") && rows.contains("陈思"));
        // The grid shows ten icons, starting with the 机票 and 接机 cells.
        waitFor("the icon grid", () -> grid.getChildCount() == 10);
        assertTrue(texts(grid), texts(grid).startsWith("机票|接机|"));

        // Each consultant row's header opens a SecondListActivity; the first row's list holds two
        // recommended entries.
        rc.getChildAt(0).findViewById(R.id.head_ln).performClick();
        SecondListActivity list = next(main, SecondListActivity.class);
        RecyclerView foot = list.findViewById(R.id.foot_rc);
        waitFor("recommended list", () -> foot.getAdapter().getItemCount() == 2);
        System.setProperty("api.base.url", "http://127.0.0.1:1/"); // the network is down
        assertTrue(((SmartRefreshLayout) list.findViewById(R.id.srf)).autoRefresh());
        waitFor("the failure toast", () -> toast() != null && toast().contains("127.0.0.1"));
        System.setProperty("api.base.url", server.baseUrl());
        rc.getChildAt(1).findViewById(R.id.head_ln).performClick();
        RecyclerView all = next(main, SecondListActivity.class).findViewById(R.id.foot_rc);
        waitFor("the whole list", () -> texts(all).contains("周航"));

        // Cell 9 opens the category list, cell 5 only toasts that it is coming soon, and cell 2
        // opens car hailing with type 3.
        grid.getChildAt(9).performClick();
        CounselorActivity cats = next(main, CounselorActivity.class);
        waitFor("categories", () -> texts(cats.findViewById(R.id.rc)).contains("景点讲解"));
        grid.getChildAt(5).findViewById(R.id.rn).performClick();
        assertEquals("即将上线|", toast());
        grid.getChildAt(2).findViewById(R.id.rn).performClick();
        assertEquals(3, next(main, HailCarMainActivity.class).getIntent().getIntExtra("type", -1));
        String sixth = texts(grid.getChildAt(5));
        // The adapter is handed cell 2's view to reuse for entry 5; the reused view must show
        // entry 5's texts and toast like entry 5 when clicked.
        View reused = grid.getAdapter().getView(5, grid.getChildAt(2), grid); // a cell handed back for another entry
        assertEquals(sixth, texts(reused));
        // Clears the earlier identical toast, so the next assert sees a toast that this click
        // produced.
        ShadowToast.reset();
        reused.findViewById(R.id.rn).performClick();
        assertEquals("即将上线|", toast());
        // A second home screen built in the same test must also finish a pull-to-refresh.
        assertTrue("a second home screen refreshes too", refreshEnds(homeView(home()).findViewById(R.id.srf)));
    }

    @Test
    public void cityPickerGeocodesThePickedCityAndReportsAFailedLookup() throws Exception {
        MainActivity main = home();
        View v = homeView(main);
        Button city = v.findViewById(R.id.leftButton);
        city.performClick();
        click(ShadowDialog.getLatestDialog(), "北京");
        // Geocoding 北京 must put Cache.latLng north of 39 degrees latitude.
        waitFor("the geocode answer", () -> Cache.latLng != null && Cache.latLng.latitude > 39);
        assertEquals("北京", city.getText().toString());
        // Asks for a name that cannot be resolved, with the home fragment as the receiver, so the
        // button text and the toast both report the failure.
        JWorkApp.genInstance().getLatLonByName("火星", (MainFragment) fragment(main));
        waitFor("the failed lookup", () -> "获取失败".equals(city.getText().toString()));
        assertEquals("位置获取失败|", toast());
    }

    @Test
    public void crossCityCharterOpensCarHailingOthersAreComing() throws Exception {
        MainActivity main = home();
        CommonTabLayout tabs = main.findViewById(R.id.main_tab);
        // Opens the second tab; idling lets its fragment attach before its views are looked up.
        tabs.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.baoche).performClick();
        assertEquals(3, next(main, HailCarMainActivity.class).getIntent().getIntExtra("type", -1));
        main.findViewById(R.id.hourse).performClick();
        assertEquals("敬请期待|", toast());
    }

    @Test
    public void bannerPageLoadsItsUrl() throws Exception {
        MainActivity main = home();
        View v = homeView(main);
        Banner banner2 = v.findViewById(R.id.banner2);
        waitFor("banner2", () -> find(banner2, ImageView.class) != null);
        find(banner2, ImageView.class).performClick();
        BannerLoadAct page = next(main, BannerLoadAct.class);
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        assertEquals("http://h5.tour.example/banner/aircraft.html", shadowOf(web).getLastLoadedUrl());
        // Calls the page client directly: page start must show the loading dialog, and page finish
        // must close it.
        shadowOf(web).getWebViewClient().onPageStarted(web, BannerLoadAct.URL, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(web).getWebViewClient().onPageFinished(web, BannerLoadAct.URL);
        assertFalse("the spinner is gone once the page is in", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void airPortalLoadsItsParamAndPaysAnAirOrderThroughAlipay() throws Exception {
        login("13800000000", "123456");
        ServiceDetailActivity portal = Robolectric.buildActivity(ServiceDetailActivity.class).setup().get();
        WebView web = find(portal.getWindow().getDecorView(), WebView.class);
        waitFor("the portal url", () -> (PORTAL + "standin-portal-2024").equals(shadowOf(web).getLastLoadedUrl()));
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A link outside the portal is handed to another activity instead of loading in this
        // WebView.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://other.example/pay.html")); // an outside link leaves the bridge's WebView
        assertEquals("http://other.example/pay.html", shadowOf(portal).getNextStartedActivity().getDataString());
        assertTrue(client.shouldOverrideUrlLoading(web, PORTAL.replace("https:", "http:") + "next")); // nor a cleartext one
        assertEquals(PORTAL.replace("https:", "http:") + "next", shadowOf(portal).getNextStartedActivity().getDataString());
        // Only an https link under the portal prefix loads in the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(web, PORTAL + "next"));
        assertEquals(PORTAL + "next", shadowOf(web).getLastLoadedUrl());
        // The amount goes in encoded, and the payment screen must show it decoded as 880.00.
        portal.PayWithdata("AIR-1", EncryptionTool.encode("880.00"));
        TackPayAct pay = next(portal, TackPayAct.class);
        assertEquals("880.00", ((TextView) pay.findViewById(R.id.price_Tv)).getText().toString());
        String token = JWorkApp.getTOKEN();
        // The saved token is swapped for one the server refuses; the real token is put back before
        // the next attempt.
        SharedUtils.add(CodeUtils.KEY_TOKEN, "expired"); // the server no longer takes this session
        pay.findViewById(R.id.pay_bt).performClick();
        waitFor("the refused order", () -> "支付失败|".equals(toast()));
        SharedUtils.add(CodeUtils.KEY_TOKEN, token);
        // Reset so that the next wait needs a new failure toast and not the one just shown.
        ShadowToast.reset();
        pay.findViewById(R.id.pay_bt).performClick();
        waitFor("the unpaid answer", () -> "支付失败|".equals(toast()));
        // With status 9000 the payment screen finishes and toasts success; finally clears the
        // static status for other tests.
        PayTask.testResultStatus = "9000";
        try {
            pay.findViewById(R.id.pay_bt).performClick();
            waitFor("the paid answer", pay::isFinishing);
            assertEquals("支付成功|", toast());
        } finally {
            PayTask.testResultStatus = null;
        }
    }

    static final String PORTAL = "https://www.tour-portal.example/home/portal?param=";

    /**
     * Answers null when no toast has been shown, else the toast's texts joined as by texts().
     */
    static String toast() {
        return ShadowToast.getLatestToast() == null ? null : texts(ShadowToast.getLatestToast().getView());
    }

    static void click(Dialog d, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case;
        // the first match found is clicked.
        d.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no " + text, !found.isEmpty());
        found.get(0).performClick();
    }

    static <T extends View> T find(View v, Class<T> type) {
        // Depth-first search that includes v itself; it answers the first view of the type, or
        // null.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }
}
