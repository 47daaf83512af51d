/*
 * Drives the tour app's service screens through Robolectric the way a user would. Each test logs
 * in through the base class, builds activities and clicks views, and answers camera, album and
 * image-picker requests by delivering results to the intents the activities started. The private
 * helpers act first and then read the newest toast, popup or dialog from Robolectric's shadows, so
 * each must run right after the action that opened that window. The tests cover real-name
 * verification until it passes, publishing a service and its field checks in order, and listing
 * and opening the user's own services. Each test logs in with a different phone number.
 */
package com.velvarel.tour;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.velvarel.tour.application.view.activity.main.MainActivity;
import com.velvarel.tour.application.view.activity.server.MyServerListAct;
import com.velvarel.tour.application.view.activity.server.ServerActivity;
import com.velvarel.tour.application.view.activity.server.ServerEdtActivity;
import com.velvarel.tour.application.view.activity.server.ServerTitleActivity;
import com.velvarel.tour.application.view.activity.user.consultant.ServerItemInfoAct;
import com.velvarel.tour.application.view.activity.user.real.RealStatusAct;
import com.velvarel.tour.application.view.activity.user.real.RealUpActivity;
import com.velvarel.tour.application.view.activity.user.real.RealUpActivitys;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ServiceJobsTest extends AppTest {

    /**
     * Gives null when no toast has been shown since the last reset. Otherwise it gives the text of
     * the app's custom toast layout, read from its toast_tv view rather than from the Toast
     * itself.
     */
    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Resets the toast record first, so a toast left over from an earlier step cannot be returned.
     * It then waits until the click produces a new toast and returns that toast's text.
     */
    private static String toastAfterClick(Activity a, int id) {
        ShadowToast.reset();
        click(a, id);
        waitFor("a toast", () -> toast() != null);
        return toast();
    }

    /** Clicks a view in the popup shown last (price, camera/album). */
    private static void clickInPopup(int id) {
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id));
    }

    /**
     * Writes a small file with the given name into the app cache, using the name's bytes as
     * content and overwriting any earlier file, then returns its path for use as a picked image.
     */
    private static String photo(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), name.getBytes());
        return f.getPath();
    }

    /** Answers the image picker the activity opened last with the given files. */
    private static void pick(Activity a, int id, String... names) throws Exception {
        click(a, id);
        ArrayList<String> paths = new ArrayList<>();
        for (String n : names) paths.add(photo(n));
        // The result goes to the intent that the click just started, under the string-list extra
        // result. getNextStartedActivity also removes that intent from the queue, so the next pick
        // sees its own.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
    }

    /**
     * Collects every WheelView under v in depth-first, child-index order, so index 0 is the first
     * wheel in layout order; the time helper relies on these indexes.
     */
    private static List<WheelView> wheels(View v, List<WheelView> out) {
        if (v instanceof WheelView) out.add((WheelView) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** Picks the given item of the first wheel in the options dialog shown last and confirms. */
    private static void choose(int item) {
        Dialog d = ShadowDialog.getLatestDialog();
        wheels(d.getWindow().getDecorView(), new ArrayList<>()).get(0).setCurrentItem(item);
        // Confirms through the button labelled 确定, then idles the main looper so that work the
        // dialog posts on confirm has run before the caller reads the screen.
        withText(d.getWindow().getDecorView(), "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the price popup, types the amount and confirms by choosing the hour unit. With 80, the
     * screen then shows 80元/小时, as the publish test asserts.
     */
    private static void price(ServerActivity a, String price) {
        click(a, R.id.price_ln);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.price_edt)).setText(price);
        clickInPopup(R.id.hour_tv);
    }

    /** Starts at 09:00, then 3 hours. */
    private static void time(ServerActivity a) {
        click(a, R.id.server_time_tv);
        Dialog start = ShadowDialog.getLatestDialog();
        List<WheelView> w = wheels(start.getWindow().getDecorView(), new ArrayList<>());
        // Wheels 3 and 4 of the start picker get 9 and 0, which gives 09:00. The publish test
        // expects the text to end with 09:00 结束时间：12:00 全周, so item 2 of the following dialog
        // yields the 12:00 end.
        w.get(3).setCurrentItem(9);
        w.get(4).setCurrentItem(0);
        start.findViewById(R.id.tv_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        choose(2);
    }

    /** Chooses the first service type once the types have arrived. */
    private static void type(ServerActivity a) {
        // The service types arrive asynchronously. Each attempt reopens the type picker and
        // confirms its first item, and the wait ends only once type_tv shows a non-empty type.
        waitFor("the service types", () -> {
            click(a, R.id.type_ln);
            choose(0);
            return !text(a, R.id.type_tv).isEmpty();
        });
    }

    private static void myTab(MainActivity main) {
        // The label itself may have no click listener, so the loop climbs to the nearest ancestor
        // that has one and clicks that.
        View v = withText(main.findViewById(R.id.main_tab), "我的");
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void realNameIsSubmittedAndPassedThenPublishingOpens() throws Exception {
        login("13800000000", "123456");
        // The field is static, so it is reset before the screen starts; the wait below can then
        // only succeed on a state written after this login.
        RealStatusAct.STATUS_CODE = 0;
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        myTab(main);
        // Opening the My tab leads to the audit state being fetched. State 4 is the one in which
        // publishing is refused, as the toast on server_ln asserts next.
        waitFor("the audit state", () -> RealStatusAct.STATUS_CODE == 4);
        assertEquals("请先进行实名认证", toastAfterClick(main, R.id.server_ln));
        click(main, R.id.real_ln);
        RealUpActivity up = next(next(main, RealStatusAct.class), RealUpActivity.class);
        // Commit is clicked again and again without a photo until the toast is smsc_tp, which the
        // test treats as the sign that the upload token has arrived.
        waitFor("the upload token", () -> up.getString(R.string.smsc_tp).equals(toastAfterClick(up, R.id.commit_tv)));
        // The permissions are granted and external storage is mounted before the take-photo
        // choice, which then starts the camera intent read below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(up, R.id.img_show);
        clickInPopup(R.id.takephoto_tv);
        Intent camera = shadowOf(up).getNextStartedActivity();
        // The camera's result Intent carries no data, so the picture reaches the activity only as
        // photo.jpg on external storage, written before the result is delivered.
        Files.write(new File(Environment.getExternalStorageDirectory(), "photo.jpg").toPath(), "id-card".getBytes());
        shadowOf(up).receiveResult(camera, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle(); // the upload's answer
        // With a photo in place, commit toasts smsc_sccg and finishes the activity, and a fresh
        // status screen then reports the data as under review.
        assertEquals(up.getString(R.string.smsc_sccg), toastAfterClick(up, R.id.commit_tv));
        assertTrue(up.isFinishing());
        assertEquals("您的资料审核中", text(Robolectric.buildActivity(RealStatusAct.class).setup().get(), R.id.title_tv));

        RealUpActivity fromDownloads = Robolectric.buildActivity(RealUpActivity.class).setup().get(); // resubmits from the album
        waitFor("the upload token", () -> up.getString(R.string.smsc_tp).equals(toastAfterClick(fromDownloads, R.id.commit_tv)));
        ResolveInfo downloads = new ResolveInfo(); // the downloads provider, which names a file "raw:<path>" on newer devices
        downloads.providerInfo = new ProviderInfo();
        downloads.providerInfo.authority = "com.android.providers.downloads.documents";
        // DocumentsContract.isDocumentUri accepts a Uri only when its authority belongs to a
        // provider resolved for PROVIDER_INTERFACE. This entry makes the album Uri below count as
        // a downloads document whose id is raw: followed by the file's absolute path.
        shadowOf(up.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), downloads);
        File download = new File(Environment.getExternalStorageDirectory(), "card.jpg");
        Files.write(download.toPath(), "id-card".getBytes());
        click(fromDownloads, R.id.img_show);
        clickInPopup(R.id.album_tv);
        shadowOf(fromDownloads).receiveResult(shadowOf(fromDownloads).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildDocumentUri(downloads.providerInfo.authority, "raw:" + download)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(up.getString(R.string.smsc_sccg), toastAfterClick(fromDownloads, R.id.commit_tv));

        RealUpActivitys again = Robolectric.buildActivity(RealUpActivitys.class).setup().get(); // nothing starts it; it resubmits from the album
        waitFor("the upload token", () -> up.getString(R.string.smsc_tp).equals(toastAfterClick(again, R.id.commit_tv)));
        click(again, R.id.img_show);
        clickInPopup(R.id.album_tv);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo("card.jpg"));
        // This screen takes the picker's answer as the result string list, the same form that pick
        // uses, rather than as a document Uri.
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(up.getString(R.string.smsc_sccg), toastAfterClick(again, R.id.commit_tv));

        Thread.sleep(5000); // the server passes the review after 5 s of its clock, the real one
        // Pausing and resuming the home screen leads to the audit state being fetched again. The
        // wait then expects 3, the passed state, after which server_ln opens the publish screen.
        c.pause().resume();
        waitFor("the passed audit", () -> RealStatusAct.STATUS_CODE == 3);
        assertEquals("恭喜您，您的申请已通过", text(Robolectric.buildActivity(RealStatusAct.class).setup().get(), R.id.title_tv));
        click(main, R.id.server_ln);
        next(main, ServerActivity.class);
    }

    @Test
    public void serviceIsPublishedWithImagesAndListed() throws Exception {
        login("13900000001", "123456");
        ServerActivity a = Robolectric.buildActivity(ServerActivity.class).setup().get();
        awaitAllAnswers(); // the upload token, which the screen asks for as it opens
        // Picks two title images and one detail image; the detail screen later expects exactly
        // these counts, 2 in the banner and 1 in add_img.
        pick(a, R.id.tcamera_ln, "t1.jpg", "t2.jpg");
        pick(a, R.id.morepic_rl, "d1.jpg");
        type(a);
        ((EditText) a.findViewById(R.id.sertitle_tv)).setText("老城区徒步");
        price(a, "80");
        time(a);
        ((EditText) a.findViewById(R.id.input_edt)).setText("带你走遍老城区");
        assertEquals("80元/小时", text(a, R.id.price_tv));
        // The actual text is also the failure message, and only its ending is compared.
        assertTrue(text(a, R.id.server_time_tv), text(a, R.id.server_time_tv).endsWith("09:00 结束时间：12:00 全周"));
        ShadowToast.reset();
        click(a, R.id.commit_tv);
        waitFor("the publish", a::isFinishing);
        assertEquals(a.getString(R.string.fb_fwcg), toast());

        MyServerListAct list = Robolectric.buildActivity(MyServerListAct.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycle);
        // The wait expects 3 rows, and the new service is row 0, so the list puts it first.
        waitFor("my services", () -> rows.getAdapter().getItemCount() == 3);
        laidOut(rows);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("老城区徒步", ((TextView) row.findViewById(R.id.server_title_tv)).getText().toString());
        assertEquals("审核中", ((TextView) row.findViewById(R.id.status_tv)).getText().toString());
        // The price typed as 80 comes back as 80.0, so the row formats the stored number rather
        // than the typed text.
        assertEquals("￥ 80.0元/小时", ((TextView) row.findViewById(R.id.money_tv)).getText().toString());
        waitFor("the row's title image from the stand-in", () -> showsPicture(row.findViewById(R.id.title_img)));
        row.findViewById(R.id.item_ln).performClick();
        ServerItemInfoAct info = next(list, ServerItemInfoAct.class);
        ViewGroup details = info.findViewById(R.id.add_img);
        waitFor("the uploaded detail image from the stand-in", () -> details.getChildCount() == 1 && showsPicture(details.getChildAt(0)));
        // The banner's first child is the ViewPager, whose adapter should hold the 2 title images
        // picked above.
        ViewPager titles = (ViewPager) ((ViewGroup) info.findViewById(R.id.title_bn)).getChildAt(0);
        waitFor("the uploaded title images from the stand-in", () -> titles.getAdapter().getCount() == 2 && showsPicture(titles.getChildAt(0)));
    }

    @Test
    public void myServicesShowTheirStateAndOpenWithoutBuyButton() throws Exception {
        login("13900000002", "123456");
        MyServerListAct list = Robolectric.buildActivity(MyServerListAct.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycle);
        waitFor("my services", () -> rows.getAdapter().getItemCount() == 1);
        laidOut(rows);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("城市旅拍", ((TextView) row.findViewById(R.id.server_title_tv)).getText().toString());
        assertEquals("审核通过", ((TextView) row.findViewById(R.id.status_tv)).getText().toString());
        row.findViewById(R.id.item_ln).performClick();
        ServerItemInfoAct info = next(list, ServerItemInfoAct.class);
        waitFor("the service detail", () -> text(info, R.id.money_tv).equals("150.0元/小时"));
        // The buy button stays hidden when the opened service belongs to the user.
        assertFalse(info.findViewById(R.id.commit_tv).isShown());
        ViewPager titles = (ViewPager) ((ViewGroup) info.findViewById(R.id.title_bn)).getChildAt(0);
        waitFor("the seeded title picture from the stand-in", () -> titles.getChildCount() > 0 && showsPicture(titles.getChildAt(0)));
    }

    @Test
    public void publishChecksEachFieldAndTheImageCounts() throws Exception {
        login("13900000003", "123456");
        ServerActivity a = Robolectric.buildActivity(ServerActivity.class).setup().get();
        // The checks fire in a fixed order, one toast per commit: type, title, price, time,
        // details, then photos. Each step fills only the field that the last toast asked for.
        assertEquals("请选择类型", toastAfterClick(a, R.id.commit_tv));
        type(a);
        assertEquals("请输入服务标题", toastAfterClick(a, R.id.commit_tv));
        ((EditText) a.findViewById(R.id.sertitle_tv)).setText("夜游");
        assertEquals("请输入价格", toastAfterClick(a, R.id.commit_tv));
        price(a, "50");
        assertEquals("请选择时间", toastAfterClick(a, R.id.commit_tv));
        Robolectric.buildActivity(ServerActivity.class).setup(); // a second publish screen builds its own pickers
        time(a);
        assertEquals("请输入详情内容", toastAfterClick(a, R.id.commit_tv));
        ((EditText) a.findViewById(R.id.input_edt)).setText("夜景");
        assertEquals("请先上传照片", toastAfterClick(a, R.id.commit_tv));
        pick(a, R.id.tcamera_ln, "a1.jpg", "a2.jpg", "a3.jpg");
        pick(a, R.id.tcamera_ln, "a4.jpg", "a5.jpg", "a6.jpg");
        // Two picks of three give 6 title images, one above the limit of 5. Removing one leaves 5,
        // which passes, so the next check, on detail images, is reached.
        assertEquals("上传照片不能大于5张", toastAfterClick(a, R.id.commit_tv));
        ((ViewGroup) a.findViewById(R.id.addtilte_ln)).getChildAt(0).performClick(); // removes one title image
        assertEquals("更多服务照片不能为零", toastAfterClick(a, R.id.commit_tv));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // no upload starts
        pick(a, R.id.morepic_rl, "b1.jpg", "b2.jpg", "b3.jpg");
        pick(a, R.id.morepic_rl, "b4.jpg", "b5.jpg", "b6.jpg");
        // Six detail images hit the same limit of 5, this time on the detail list.
        assertEquals("更多服务照片不能大于5张", toastAfterClick(a, R.id.commit_tv));
    }

    @Test
    public void unstartedServiceScreensOpen() throws Exception {
        login("13900000004", "123456");
        ServerEdtActivity edt = Robolectric.buildActivity(ServerEdtActivity.class).setup().get();
        // Each screen is checked only for its title in the top bar: fw_fbfw on the edit screen and
        // fw_bt1 on the title screen.
        assertTrue(withText(edt.findViewById(R.id.top), edt.getString(R.string.fw_fbfw)) != null);
        assertTrue(withText(Robolectric.buildActivity(ServerTitleActivity.class).setup().get().findViewById(R.id.top), edt.getString(R.string.fw_bt1)) != null);
    }
}
