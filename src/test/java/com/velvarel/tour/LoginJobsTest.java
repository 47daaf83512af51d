/*
 * Drives the app's sign-in screens under Robolectric against the test server from AppTest. It
 * covers registration, password login and SMS-code login, each with its local field checks and the
 * server's refusals, plus logout from the 我的 tab and three ways a session ends from outside. Each
 * test types into EditTexts, clicks views and then waits for a token, a toast or a started screen,
 * using the click, next, waitFor and login helpers of the base class. A session is judged by
 * JWorkApp's token, where an empty string means logged out.
 */
package com.velvarel.tour;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evdevex.kuaicheng.clientlibrary.ui.MyAccountActivity;
import com.evdevex.kuaicheng.source.data.moel.entity.LoginInfo;
import com.evdevex.kuaicheng.source.data.moel.entity.LoginLiveData;
import com.velvarel.tour.application.JWorkApp;
import com.velvarel.tour.application.MyConnectionStatusListener;
import com.velvarel.tour.application.view.activity.h5.BannerLoadAct;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.application.view.activity.login.RegisterActivity;
import com.velvarel.tour.application.view.activity.login.VCodeActivity;
import com.velvarel.tour.application.view.activity.main.MainActivity;
import com.velvarel.tour.common.shared.SharedUtils;
import com.velvarel.tour.common.utils.CodeUtils;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.RongIMClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginJobsTest extends AppTest {

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks the view showing text in the dialog shown last. */
    private static void clickInDialog(String text) {
        // The dialog is taken as the one ShadowDialog saw last, so an older dialog that is still
        // showing is not searched.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", dialog != null && dialog.isShowing());
        View found = withText(dialog.getWindow().getDecorView(), text);
        assertTrue("no \"" + text + "\" in the dialog", found != null);
        found.performClick();
    }

    /**
     * Resets the toast record before the click, so a toast left over from an earlier step with the
     * same text cannot satisfy the wait.
     */
    private static void toastAfterClick(Activity a, int id, String expected) {
        ShadowToast.reset();
        click(a, id);
        waitFor("toast " + expected, () -> expected.equals(toast()));
    }

    /**
     * Reads the toast_tv view inside the toast's custom layout, not the toast's own message, and
     * answers null while no toast has been shown.
     */
    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    /**
     * The label 我的 itself has no click listener, so the loop climbs its parents to the first view
     * that has one and clicks that, selecting the tab as a tap would.
     */
    private static void myTab(MainActivity main) {
        CommonTabLayout tabs = main.findViewById(R.id.main_tab);
        View v = withText(tabs, "我的");
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static String token() {
        return JWorkApp.getTOKEN();
    }

    @Test
    public void registerWithSmsCodeOpensTheHomeShell() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.register_tv);
        RegisterActivity reg = next(login, RegisterActivity.class);
        click(reg, R.id.xieyi_tv);
        next(reg, BannerLoadAct.class);
        // Opening the agreement sets the static BannerLoadAct.URL, which lets the page address be
        // checked without loading the page.
        assertEquals("http://h5.example/agreement/service_agreement.html", BannerLoadAct.URL);

        type(reg, R.id.pnum_edt, "13700000007");
        click(reg, R.id.sendvcode_tv);
        // The server records each code it sends per phone, so the test reads the code from there
        // instead of from a message.
        waitFor("the SMS code", () -> server.lastSmsCode("13700000007") != null);
        // Right after sending, the send button stops being clickable while its countdown runs.
        assertFalse(reg.findViewById(R.id.sendvcode_tv).isClickable());
        type(reg, R.id.vcode_edt, server.lastSmsCode("13700000007"));
        type(reg, R.id.psw_edt, "abcdef");
        type(reg, R.id.psw2_edt, "abcdef");
        // pro_imgln toggles acceptance of the agreement; without this click, registration stops at
        // the ts_xy toast, as the next test shows.
        click(reg, R.id.pro_imgln);
        click(reg, R.id.register_tv);
        waitFor("the token", () -> !token().isEmpty());
        // The uid published in LoginLiveData must equal the one saved in SharedUtils under
        // KEY_UID.
        assertEquals(LoginLiveData.get().getValue().uid, SharedUtils.get(CodeUtils.KEY_UID, ""));
        next(reg, MainActivity.class);
        assertEquals(str(R.string.zccg), toast());
    }

    @Test
    public void registerChecksItsFieldsAndShowsTheServerMessage() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Each step fixes just the field the previous toast named, so the toasts trace the order
        // of the checks: phone, code length, password length, password match, agreement, then the
        // server.
        toastAfterClick(reg, R.id.sendvcode_tv, str(R.string.srsjh));
        type(reg, R.id.pnum_edt, "1370000000");
        // Ten digits still count as no valid phone, so the same srsjh prompt appears.
        toastAfterClick(reg, R.id.register_tv, str(R.string.srsjh));
        type(reg, R.id.pnum_edt, "13700000008");
        type(reg, R.id.vcode_edt, "12345");
        // A five-digit code is refused locally; the six-digit one typed next passes this check.
        toastAfterClick(reg, R.id.register_tv, str(R.string.ts_yzmbfh));
        type(reg, R.id.vcode_edt, "123456");
        type(reg, R.id.psw_edt, "abcde");
        type(reg, R.id.psw2_edt, "abcdef");
        // Five characters are refused with ts_mmxz although the confirmation also differs, so
        // length is checked before the two passwords are compared.
        toastAfterClick(reg, R.id.register_tv, str(R.string.ts_mmxz));
        type(reg, R.id.psw_edt, "abcdeg");
        toastAfterClick(reg, R.id.register_tv, str(R.string.mmbyz));
        type(reg, R.id.psw_edt, "abcdef");
        toastAfterClick(reg, R.id.register_tv, str(R.string.ts_xy));
        click(reg, R.id.pro_imgln);
        type(reg, R.id.pnum_edt, "13800000000");
        // 13800000000 is already registered on the server, and the server's message is shown
        // unchanged as the toast text.
        toastAfterClick(reg, R.id.register_tv, "该手机号已注册");
        // None of the refusals may leave a token behind.
        assertEquals("", token());
    }

    @Test
    public void passwordLoginOpensTheHomeShell() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.pnum_edt, "13800000000");
        type(login, R.id.psw_edt, "123456");
        click(login, R.id.login_tv);
        waitFor("the token", () -> !token().isEmpty());
        next(login, MainActivity.class);
        assertEquals(str(R.string.dlcg), toast());
        // After a successful login, the login screen finishes itself.
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordLoginChecksAndShowsTheServerMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.pnum_edt, "2380000000");
        // A ten-digit number starting with 2 gets the srsjh prompt before the password is looked
        // at.
        toastAfterClick(login, R.id.login_tv, str(R.string.srsjh));
        type(login, R.id.pnum_edt, "13800000000");
        type(login, R.id.psw_edt, "12345");
        toastAfterClick(login, R.id.login_tv, str(R.string.ts_mmxz));
        type(login, R.id.psw_edt, "654321");
        // A well-formed but wrong password reaches the server, and the server's message becomes
        // the toast.
        toastAfterClick(login, R.id.login_tv, "手机号或密码错误");
        assertEquals("", token());
        assertFalse(login.isFinishing());
        server.gatewayDown(true);
        toastAfterClick(login, R.id.login_tv, "接口错误"); // the gateway's HTML page
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the 登陆中 tip closes
        // Switched back so that later requests in the run reach the server again.
        server.gatewayDown(false);
    }

    @Test
    public void smsCodeLoginOpensTheHomeShell() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.codelogin_tv);
        VCodeActivity code = next(login, VCodeActivity.class);
        type(code, R.id.pnum_edt, "13800000000");
        String earlier = server.lastSmsCode("13800000000"); // another test may have had a code sent to this phone
        click(code, R.id.sendvcode_tv);
        // A non-null code equal to earlier could be the one left from another test, so only a
        // changed value shows that this click sent a code.
        waitFor("the SMS code", () -> server.lastSmsCode("13800000000") != null && !server.lastSmsCode("13800000000").equals(earlier));
        type(code, R.id.psw_edt, server.lastSmsCode("13800000000"));
        click(code, R.id.login_tv);
        waitFor("the token", () -> !token().isEmpty());
        next(code, MainActivity.class);
        assertEquals(str(R.string.dlcg), toast());
    }

    @Test
    public void smsCodeLoginChecksAndShowsTheServerMessage() {
        VCodeActivity code = Robolectric.buildActivity(VCodeActivity.class).setup().get();
        type(code, R.id.pnum_edt, "138000");
        // With only six digits typed, both sending a code and logging in stop at the srsjh prompt.
        toastAfterClick(code, R.id.sendvcode_tv, str(R.string.srsjh));
        toastAfterClick(code, R.id.login_tv, str(R.string.srsjh));
        type(code, R.id.pnum_edt, "13800000000");
        type(code, R.id.psw_edt, "12345");
        toastAfterClick(code, R.id.login_tv, str(R.string.ts_yzmbfh));
        type(code, R.id.psw_edt, "000000");
        click(code, R.id.sendvcode_tv);
        waitFor("the SMS code", () -> server.lastSmsCode("13800000000") != null);
        // Picks a code that cannot match the one sent: if the server sent 000000 the test types
        // 111111, otherwise it types 000000.
        String wrong = server.lastSmsCode("13800000000").equals("000000") ? "111111" : "000000";
        type(code, R.id.psw_edt, wrong);
        // The reset and wait are done by hand here because the wait is for the server's text, and
        // the next check looks at the same latest toast.
        ShadowToast.reset();
        click(code, R.id.login_tv);
        waitFor("the server's answer", () -> "验证码错误或已过期".equals(toast()));
        assertFalse(str(R.string.dlcg).equals(toast()));
        assertEquals("", token());
        server.gatewayDown(true);
        toastAfterClick(code, R.id.login_tv, "接口错误"); // the gateway's HTML page
        server.gatewayDown(false);
    }

    @Test
    public void logoutFromMyTabClearsTheSessionAndOpensLogin() throws Exception {
        // login from AppTest signs in and returns the token, which is kept to show later that the
        // server no longer accepts it.
        String old = login("13800000000", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        myTab(main);
        waitFor("the 我的 tab", () -> main.findViewById(R.id.exit_tv) != null && main.findViewById(R.id.exit_tv).isShown());
        awaitAllAnswers(); // the tab's own calls, which a logout answered first would turn into 401s
        click(main, R.id.exit_tv);
        // exit_tv asks for confirmation in a dialog, and only 确定 logs out.
        clickInDialog("确定");
        waitFor("the token cleared", () -> token().isEmpty());
        assertEquals("", SharedUtils.get(CodeUtils.KEY_UID, ""));
        assertEquals(str(R.string.ts_tcdlcg), toast());
        next(main, LoginActivity.class);
        // Runs the logout request synchronously with the old token; a 401 shows that the server
        // ended that session, not just the app.
        assertEquals(401, com.velvarel.tour.network.base.BaseApi.getReqeust().loginOut(old).execute().code());
    }

    @Test
    public void rejectedTokenLogoutFlagAndKickOfflineLeadBackToLogin() throws Exception {
        // A token the server does not know is stored as if left from a past session, so the tab's
        // first requests are answered 401.
        SharedUtils.add(CodeUtils.KEY_TOKEN, "stale");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        myTab(main);
        waitFor("the 401 answer", () -> "用户信息已失效".equals(toast()));
        awaitAllAnswers(); // the tab's other calls are refused too, and each opens login again
        next(main, LoginActivity.class);
        // Clears the login starts queued on main, so they cannot be mistaken for starts made by
        // the steps below.
        shadowOf(main).clearNextStartedActivities();

        LoginInfo stale = new LoginInfo();
        stale.uid = "nobody";
        stale.token = "stale";
        // With this session published, opening MyAccountActivity should end in a start of
        // LoginActivity and an empty token, which the next lines wait for and check.
        LoginLiveData.get().save(stale);
        ActivityController<MyAccountActivity> accountScreen = Robolectric.buildActivity(MyAccountActivity.class).setup();
        MyAccountActivity account = accountScreen.get();
        // A one-element array lets the lambda keep the intent it polled, since a lambda can only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        waitFor("the logout flag", () -> (started[0] = shadowOf(account).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("", token());
        accountScreen.pause().stop().destroy(); // finished, so destroyed as the system does: its other answers are dropped

        login("13800000000", "123456");
        LoginActivity any = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Calls the connection listener directly with the kicked-offline status; a dialog then
        // appears, and its 确定 ends the session.
        new MyConnectionStatusListener().onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        clickInDialog("确定");
        assertEquals("", token());
        // The new login screen is expected as started from any, the only activity created after
        // the second login.
        next(any, LoginActivity.class);
    }
}
