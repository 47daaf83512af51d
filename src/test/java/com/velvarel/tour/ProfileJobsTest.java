package com.velvarel.tour;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.application.view.activity.set.FeedBackActivity;
import com.velvarel.tour.application.view.activity.set.ResetPhoneActivity;
import com.velvarel.tour.application.view.activity.set.ResetPswActivity;
import com.velvarel.tour.application.view.activity.set.SignatureActivity;
import com.velvarel.tour.application.view.activity.user.UserInfosActivity;
import com.velvarel.tour.application.view.activity.user.UserNickActivity;
import org.robolectric.android.controller.ActivityController;
import com.velvarel.tour.application.view.activity.userpay.MakeMoneyAct;
import com.velvarel.tour.application.view.activity.userpay.UserMoneyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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

    private static String toastAfterClick(Activity a, int id) {
        ShadowToast.reset();
        click(a, id);
        waitFor("a toast", () -> ShadowToast.getLatestToast() != null);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    private static void smsCode(Activity a, String phone) {
        assertEquals(str(R.string.fsyzm), toastAfterClick(a, R.id.sendvcode_tv));
        type(a, R.id.vcode_edt, server.lastSmsCode(phone));
    }

    @Test
    public void changedPasswordLogsIn() throws Exception {
        login("13900000003", "123456");
        ResetPswActivity a = Robolectric.buildActivity(ResetPswActivity.class).setup().get();
        type(a, R.id.pnum_edt, "13900000003");
        type(a, R.id.vcode_edt, "123");
        assertEquals(str(R.string.ts_yzmbfh), toastAfterClick(a, R.id.rightButton));
        smsCode(a, "13900000003");
        type(a, R.id.npsw_edt, "654321");
        type(a, R.id.npsw1_psw, "654320");
        assertEquals(str(R.string.mmbyz), toastAfterClick(a, R.id.rightButton));
        type(a, R.id.npsw1_psw, "654321");
        assertEquals(str(R.string.ts_xgmmcg), toastAfterClick(a, R.id.rightButton));
        next(a, LoginActivity.class);
        assertTrue(login("13900000003", "654321") != null);
    }

    @Test
    public void changedPhoneLogsIn() throws Exception {
        login("13900000004", "123456");
        ResetPhoneActivity a = Robolectric.buildActivity(ResetPhoneActivity.class).setup().get();
        type(a, R.id.nphone_edt, "13700000021");
        assertEquals(str(R.string.ts_mmxz), toastAfterClick(a, R.id.rightButton));
        type(a, R.id.psw_edt, "123456");
        smsCode(a, "13700000021");
        assertEquals(str(R.string.ts_xgsjhcg), toastAfterClick(a, R.id.rightButton));
        next(a, LoginActivity.class);
        assertTrue(login("13700000021", "123456") != null);
    }

    @Test
    public void feedbackIsSentAndEmptyRejected() throws Exception {
        login("13800000000", "123456");
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        assertEquals(str(R.string.yjfk_bnwk), toastAfterClick(a, R.id.rightButton));
        type(a, R.id.fb_edt, "地图加载太慢");
        assertEquals(str(R.string.yjfk_xgcg), toastAfterClick(a, R.id.rightButton));
    }

    @Test
    public void walletShowsBalanceAndUnpaidTopUpFails() throws Exception {
        login("13800000000", "123456");
        UserMoneyActivity w = Robolectric.buildActivity(UserMoneyActivity.class).setup().get();
        TextView money = w.findViewById(R.id.user_money_tv);
        waitFor("the balance", () -> money.getText().toString().matches("[0-9.]+"));
        click(w, R.id.makemoney_tv);
        MakeMoneyAct m = next(w, MakeMoneyAct.class);
        assertEquals(str(R.string.ts_qsrje), toastAfterClick(m, R.id.commit_tv));
        type(m, R.id.price_edt, "50");
        click(m, R.id.weixin_img);
        assertEquals(str(R.string.ts_qxzzffs), toastAfterClick(m, R.id.commit_tv));
        click(m, R.id.zfb_img);
        assertEquals("支付失败", toastAfterClick(m, R.id.commit_tv));
    }

    @Test
    public void nicknameAndSignatureAreSaved() throws Exception {
        login("13900000002", "123456");
        ActivityController<UserInfosActivity> c = Robolectric.buildActivity(UserInfosActivity.class).setup();
        UserInfosActivity info = c.get();
        click(info, R.id.nick_tv);
        UserNickActivity n = next(info, UserNickActivity.class);
        assertEquals(str(R.string.yjfk_bnwk), toastAfterClick(n, R.id.rightButton));
        type(n, R.id.input_edt, "旅行达人");
        assertEquals(str(R.string.yjfk_xgcg), toastAfterClick(n, R.id.rightButton));
        assertTrue(n.isFinishing());
        c.pause().resume();
        assertEquals("旅行达人", ((TextView) info.findViewById(R.id.nick_tv)).getText().toString());

        SignatureActivity sig = Robolectric.buildActivity(SignatureActivity.class).setup().get();
        assertEquals(str(R.string.yjfk_bnwk), toastAfterClick(sig, R.id.rightButton));
        type(sig, R.id.fb_edt, "一路向西");
        assertEquals(str(R.string.yjfk_xgcg), toastAfterClick(sig, R.id.rightButton));
        assertTrue(sig.isFinishing());
    }
}
