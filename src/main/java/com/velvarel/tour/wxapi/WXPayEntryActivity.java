/*
 * Receives the WeChat SDK's payment result, rebroadcasts it inside this app as PAY_ACTION with the
 * extras isSuccess and errStr, and closes itself. onCreate and onNewIntent both hand their intent
 * to the SDK, which calls back onResp. An intent the SDK does not handle closes the screen at
 * once.
 */
package com.velvarel.tour.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果：转成 OrderPayActivity 监听的广播后关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * 与 OrderPayActivity 中的 appId 相同
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * OrderPayActivity.INTENT_FILTER_ACTION
     */
    private static final String PAY_ACTION = "com.evdevex.clothingorder.source.pay_action";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest result when this instance is reused.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String errStr = resp.errStr;
            // A non-empty errStr from the SDK is kept; otherwise it is chosen from errCode. For
            // example, ERR_USER_CANCEL gives "支付已取消", and any code other than OK or cancel gives
            // "支付失败".
            if (TextUtils.isEmpty(errStr)) {
                errStr = resp.errCode == BaseResp.ErrCode.ERR_OK ? "支付成功"
                        : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付已取消" : "支付失败";
            }
            Intent intent = new Intent(PAY_ACTION);
            // setPackage limits delivery to receivers inside this app.
            intent.setPackage(getPackageName());
            intent.putExtra("isSuccess", resp.errCode == BaseResp.ErrCode.ERR_OK);
            intent.putExtra("errStr", errStr);
            sendBroadcast(intent);
        }
        // Every response closes the screen, including responses that are not payment results,
        // which are not broadcast.
        finish();
    }
}
