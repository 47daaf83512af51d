/*
 * Drives the profile, account and wallet screens under Robolectric after a login from AppTest.
 * Each edit is checked by the toast it raises and by what the screens show afterwards. Small
 * helpers type into fields, click and wait for the custom toast, turn the wheels of picker
 * dialogs, and answer camera, album and crop requests with a generated picture. The long first
 * test edits every profile row, then reopens the profile from the 我的 tab to see each change shown
 * again. The other tests check refusals of bad input and that a changed password or phone works
 * for the next login.
 */
package com.velvarel.tour;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.application.view.activity.main.MainActivity;
import com.velvarel.tour.application.view.activity.set.FeedBackActivity;
import com.velvarel.tour.application.view.activity.set.ResetPhoneActivity;
import com.velvarel.tour.application.view.activity.set.ResetPswActivity;
import com.velvarel.tour.application.view.activity.set.SignatureActivity;
import com.velvarel.tour.application.view.activity.user.UserInfosActivity;
import com.velvarel.tour.application.view.activity.user.UserNickActivity;
import org.robolectric.android.controller.ActivityController;
import com.velvarel.tour.application.view.activity.userpay.MakeMoneyAct;
import com.velvarel.tour.application.view.activity.userpay.TakeMoneyAct;
import com.velvarel.tour.application.view.fragment.user.MyFragment;
import com.velvarel.tour.application.view.activity.userpay.UserMoneyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileJobsTest extends AppTest {

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Resets the toast record, clicks, waits for any toast and returns the text of its toast_tv
     * view, so the caller asserts on whatever the click raised.
     */
    private static String toastAfterClick(Activity a, int id) {
        ShadowToast.reset();
        click(a, id);
        waitFor("a toast", () -> ShadowToast.getLatestToast() != null);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    private static void smsCode(Activity a, String phone) {
        // The fsyzm toast is awaited before the code is read from the server's record for the
        // phone, so the read depends on that record being filled by the time the toast appears.
        assertEquals(str(R.string.fsyzm), toastAfterClick(a, R.id.sendvcode_tv));
        type(a, R.id.vcode_edt, server.lastSmsCode(phone));
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Collects WheelViews depth first in layout order, which is the order in which pick assigns
     * rows; a WheelView's own children are not searched.
     */
    private static void wheels(View v, List<WheelView> found) {
        if (v instanceof WheelView) found.add((WheelView) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), found);
    }

    /** Turns the wheels of the picker shown last to the given rows (a tap on each, so linked wheels follow), then confirms. */
    private static String pick(String confirm, int... rows) {
        // The picker is taken as the dialog shown last, so the click that opens it must come just
        // before.
        Dialog d = ShadowDialog.getLatestDialog();
        List<WheelView> w = new ArrayList<>();
        wheels(d.getWindow().getDecorView(), w);
        for (int i = 0; i < rows.length; i++) {
            // Row numbers count from the top of each wheel, and rows beyond the given count keep
            // their current position.
            w.get(i).setCurrentItem(rows[i]);
            long t = SystemClock.uptimeMillis();
            // Both events use one timestamp as down time and event time, at x 0 and half the
            // wheel's height.
            w.get(i).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, w.get(i).getHeight() / 2f, 0));
            w.get(i).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, w.get(i).getHeight() / 2f, 0));
        }
        ShadowToast.reset();
        // The confirm button is found by its text, which is 确定 or 完成 depending on the picker.
        withText(d.getWindow().getDecorView(), confirm).performClick();
        waitFor("a toast", () -> ShadowToast.getLatestToast() != null);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    /** Plays the camera, album or crop app: writes a picture to the file and answers OK with data. */
    private static void answerPhoto(Activity a, String file, Intent data) throws Exception {
        // Takes the request the screen started for a result, so the result is delivered against
        // the intent it asked with.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        // The picture is written before the result is delivered, so the file exists when the
        // screen handles the result.
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), file))) {
            // A blank 480 by 480 picture is saved as JPEG at quality 90.
            Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, data);
    }

    private static UserInfosActivity openProfile(MainActivity main) {
        // uinfo_ln on the 我的 page opens the profile screen.
        click(main, R.id.uinfo_ln);
        return next(main, UserInfosActivity.class);
    }

    @Test
    public void myPageShowsTheUserAndProfileEditsAreShownAgain() throws Exception {
        login("13900000001", "123456");
        // The controller is kept so the home screen can be paused while the profile is open and
        // resumed afterwards to refresh.
        ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mc.get();
        View tab = withText(main.findViewById(R.id.main_tab), "我的");
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        tab.performClick();
        waitFor("the 我的 tab", () -> main.findViewById(R.id.exit_tv) != null);
        // The fragment's view is found by type through the support fragment manager, because the
        // name, signature and age views live in it.
        View my = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment).findFirst().get().getView();
        waitFor("the user", () -> text(my, R.id.name_tv).equals("林悦"));
        assertEquals("土生土长的上海人，带你看不一样的外滩", text(my, R.id.sing_tv));
        // Pausing the home screen here makes the later resume a real return to it.
        mc.pause();
        UserInfosActivity info = openProfile(main);
        awaitAllAnswers(); // the upload token, which the screen asks for as it opens
        assertEquals("女", text(info, R.id.sex_tv));
        assertEquals("165cm", text(info, R.id.high_ln_tv));

        // The storage state and both permissions are set so that neither the camera path nor the
        // album path stops at a permission or storage check.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(info.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The loop runs the camera path, then the album path; only the album answer carries the
        // picked file as its data Uri.
        for (int from : new int[]{R.id.takephoto_tv, R.id.album_tv}) {
            click(info, R.id.head_ln);
            ShadowToast.reset();
            shadowOf(info.getApplication()).getLatestPopupWindow().getContentView().findViewById(from).performClick();
            File picked = new File(Environment.getExternalStorageDirectory(), "photo.jpg");
            answerPhoto(info, "photo.jpg", from == R.id.album_tv ? new Intent().setData(Uri.fromFile(picked)) : null);
            // The second request is the crop, answered with crop_photo.jpg and no data.
            answerPhoto(info, "crop_photo.jpg", null);
            waitFor("the avatar saved", () -> ShadowToast.getLatestToast() != null);
            assertEquals(str(R.string.yjfk_xgcg), ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString());
        }
        click(info, R.id.sex_ln);
        // Row 0 of the sex picker, which the reopened profile shows as 男.
        assertEquals(str(R.string.yjfk_xgcg), pick("确定", 0));
        click(info, R.id.birth_ln);
        // Rows 90, 4 and 19 come back as 1990-05-20 on the reopened profile, so the year wheel
        // starts at 1900 and month and day rows count from zero.
        assertEquals(str(R.string.yjfk_xgcg), pick("完成", 1990 - 1900, 4, 19));
        click(info, R.id.addr_ln);
        // Rows 4 and 1 of the two area wheels come back as 苏州市.
        assertEquals(str(R.string.yjfk_xgcg), pick("确定", 4, 1));
        click(info, R.id.high_ln);
        UserNickActivity n = next(info, UserNickActivity.class);
        type(n, R.id.input_edt, "172");
        // rightButton saves the typed value, and 172 is shown back as 172cm.
        assertEquals(str(R.string.yjfk_xgcg), toastAfterClick(n, R.id.rightButton));
        click(info, R.id.weigh_ln);
        n = next(info, UserNickActivity.class);
        type(n, R.id.input_edt, "60");
        assertEquals(str(R.string.yjfk_xgcg), toastAfterClick(n, R.id.rightButton));
        // Finishing the profile screen lets the home screen be resumed next.
        info.finish();

        mc.resume();
        // The age is counted in full years from 1990-05-20 to today, so any day before the
        // birthday in year Y gives Y minus 1991, and the expected text follows the clock.
        waitFor("the new age", () -> text(my, R.id.age_tv).equals(String.valueOf(java.time.Period.between(java.time.LocalDate.of(1990, 5, 20), java.time.LocalDate.now()).getYears())));
        mc.pause();
        info = openProfile(main);
        assertEquals("男", text(info, R.id.sex_tv));
        assertEquals("1990-05-20", text(info, R.id.brith_tv));
        assertEquals("苏州市", text(info, R.id.addr_tv));
        assertEquals("172cm", text(info, R.id.high_ln_tv));
        assertEquals("60kg", text(info, R.id.weigh_tv));
        ImageView head = info.findViewById(R.id.head_img);
        // The new picture counts as shown once it arrives as a BitmapDrawable.
        waitFor("the new avatar", () -> head.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void profileRefusesFutureBirthdayAndBadHeightOrWeight() throws Exception {
        login("13900000002", "123456");
        UserInfosActivity info = Robolectric.buildActivity(UserInfosActivity.class).setup().get();
        click(info, R.id.birth_ln);
        // Row 200 of the year wheel is 2100, a future year, so the birthday is refused with bhf.
        assertEquals(str(R.string.bhf), pick("完成", 2100 - 1900));
        for (int row : new int[]{R.id.high_ln, R.id.weigh_ln}) {
            click(info, row);
            UserNickActivity n = next(info, UserNickActivity.class);
            // Empty input and 12345 are both refused with yjfk_bnwk, and the input screen stays
            // open.
            assertEquals(str(R.string.yjfk_bnwk), toastAfterClick(n, R.id.rightButton));
            type(n, R.id.input_edt, "12345");
            assertEquals(str(R.string.yjfk_bnwk), toastAfterClick(n, R.id.rightButton));
            assertTrue(!n.isFinishing());
        }
    }

    @Test
    public void changedPasswordLogsIn() throws Exception {
        login("13900000003", "123456");
        ResetPswActivity a = Robolectric.buildActivity(ResetPswActivity.class).setup().get();
        type(a, R.id.pnum_edt, "13900000003");
        // A three-digit code is refused before any code has been sent.
        type(a, R.id.vcode_edt, "123");
        assertEquals(str(R.string.ts_yzmbfh), toastAfterClick(a, R.id.rightButton));
        smsCode(a, "13900000003");
        type(a, R.id.npsw_edt, "654321");
        // npsw1_psw differs from npsw_edt by one digit, so the mismatch toast mmbyz comes first.
        type(a, R.id.npsw1_psw, "654320");
        assertEquals(str(R.string.mmbyz), toastAfterClick(a, R.id.rightButton));
        type(a, R.id.npsw1_psw, "654321");
        assertEquals(str(R.string.ts_xgmmcg), toastAfterClick(a, R.id.rightButton));
        // A changed password sends the user back to the login screen.
        next(a, LoginActivity.class);
        // login from AppTest must succeed with the new password.
        assertTrue(login("13900000003", "654321") != null);
    }

    @Test
    public void changedPhoneLogsIn() throws Exception {
        login("13900000004", "123456");
        ResetPhoneActivity a = Robolectric.buildActivity(ResetPhoneActivity.class).setup().get();
        type(a, R.id.nphone_edt, "13700000021");
        // With a new phone but no password, the screen answers ts_mmxz.
        assertEquals(str(R.string.ts_mmxz), toastAfterClick(a, R.id.rightButton));
        type(a, R.id.psw_edt, "123456");
        // The code is sent to the new phone number, not the logged-in one.
        smsCode(a, "13700000021");
        assertEquals(str(R.string.ts_xgsjhcg), toastAfterClick(a, R.id.rightButton));
        next(a, LoginActivity.class);
        // The new phone with the unchanged password must log in.
        assertTrue(login("13700000021", "123456") != null);
    }

    @Test
    public void feedbackIsSentAndEmptyRejected() throws Exception {
        login("13800000000", "123456");
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Empty feedback is refused with yjfk_bnwk.
        assertEquals(str(R.string.yjfk_bnwk), toastAfterClick(a, R.id.rightButton));
        type(a, R.id.fb_edt, "地图加载太慢");
        assertEquals(str(R.string.yjfk_xgcg), toastAfterClick(a, R.id.rightButton));
    }

    @Test
    public void walletShowsBalanceUnpaidTopUpFailsWithdrawIsUnfinished() throws Exception {
        login("13800000000", "123456");
        UserMoneyActivity w = Robolectric.buildActivity(UserMoneyActivity.class).setup().get();
        TextView money = w.findViewById(R.id.user_money_tv);
        // The balance counts as loaded once the text is only digits and dots.
        waitFor("the balance", () -> money.getText().toString().matches("[0-9.]+"));
        click(w, R.id.makemoney_tv);
        MakeMoneyAct m = next(w, MakeMoneyAct.class);
        // With no amount typed, the commit gives ts_qsrje.
        assertEquals(str(R.string.ts_qsrje), toastAfterClick(m, R.id.commit_tv));
        type(m, R.id.price_edt, "50");
        click(m, R.id.weixin_img);
        // With an amount typed and weixin_img clicked, the screen still answers ts_qxzzffs; only
        // after zfb_img is clicked does the commit reach the server.
        assertEquals(str(R.string.ts_qxzzffs), toastAfterClick(m, R.id.commit_tv));
        click(m, R.id.zfb_img);
        server.gatewayDown(true);
        assertEquals("接口错误", toastAfterClick(m, R.id.commit_tv)); // the gateway's HTML page
        server.gatewayDown(false);
        // With the gateway back, the payment request gets an answer and the screen shows 支付失败.
        assertEquals("支付失败", toastAfterClick(m, R.id.commit_tv));
        m.finish();
        click(w, R.id.takemoeny_tv);
        TakeMoneyAct t = next(w, TakeMoneyAct.class);
        type(t, R.id.zfb_edt, "13800000000");
        // With one of the two fields filled the toast is 请补全信息!, and with both filled the screen
        // answers 正在完善.
        assertEquals("请补全信息!", toastAfterClick(t, R.id.commit_tv));
        type(t, R.id.money_edt, "10");
        assertEquals("正在完善", toastAfterClick(t, R.id.commit_tv));
    }

    @Test
    public void nicknameAndSignatureAreSaved() throws Exception {
        login("13900000002", "123456");
        ActivityController<UserInfosActivity> c = Robolectric.buildActivity(UserInfosActivity.class).setup();
        UserInfosActivity info = c.get();
        click(info, R.id.nick_tv);
        UserNickActivity n = next(info, UserNickActivity.class);
        assertEquals(str(R.string.yjfk_bnwk), toastAfterClick(n, R.id.rightButton));
        type(n, R.id.input_edt, "旅行家");
        // The three-character 旅行家 is refused like empty input, while the four-character 旅行达人 is
        // saved and closes the screen.
        assertEquals(str(R.string.yjfk_bnwk), toastAfterClick(n, R.id.rightButton));
        type(n, R.id.input_edt, "旅行达人");
        assertEquals(str(R.string.yjfk_xgcg), toastAfterClick(n, R.id.rightButton));
        assertTrue(n.isFinishing());
        // Pausing and resuming the profile screen makes it show the saved nickname.
        c.pause().resume();
        assertEquals("旅行达人", ((TextView) info.findViewById(R.id.nick_tv)).getText().toString());

        SignatureActivity sig = Robolectric.buildActivity(SignatureActivity.class).setup().get();
        // The signature screen refuses empty text, and after a save it closes itself.
        assertEquals(str(R.string.yjfk_bnwk), toastAfterClick(sig, R.id.rightButton));
        type(sig, R.id.fb_edt, "一路向西");
        assertEquals(str(R.string.yjfk_xgcg), toastAfterClick(sig, R.id.rightButton));
        assertTrue(sig.isFinishing());
    }
}
