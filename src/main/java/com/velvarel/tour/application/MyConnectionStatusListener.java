/*
 * Reacts to RongIM connection changes: a lost network shows a toast, and being kicked offline by a
 * login elsewhere shows a dialog whose confirm button ends the session. Other states do nothing.
 */
package com.velvarel.tour.application;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.shared.SharedUtils;
import com.velvarel.tour.common.utils.CodeUtils;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.evdevex.kuaicheng.source.data.moel.entity.LoginLiveData;

import io.rong.imlib.RongIMClient;

public class MyConnectionStatusListener implements RongIMClient.ConnectionStatusListener {


    @Override
    public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
        switch (connectionStatus) {
            case CONNECTED://连接成功。
                break;
            case DISCONNECTED://断开连接。
                break;
            case CONNECTING://连接中。
                break;
            case NETWORK_UNAVAILABLE://网络不可用。
                ToastTools.showToast("网络不可用");
                break;
            case KICKED_OFFLINE_BY_OTHER_CLIENT://用户账户在其他设备登录，本机会被踢掉线。
                // On confirm it mirrors the app's token-expiry handling: log out, blank token and
                // uid, drop the push alias with sequence 100, start login from the last tracked
                // activity, then finish all activities. The callback returns null because it must
                // return a value.
                BaseActivity lastActivity = ActivityTools.getInstance().getLastActivity();
                lastActivity.showAlertDialog("掉线","有别的设备登录，本设备掉线","确定", () -> {
                    LoginLiveData.get().logout();
                    SharedUtils.add(CodeUtils.KEY_TOKEN, "");
                    SharedUtils.add(CodeUtils.KEY_UID, "");
                    JPushInterface.deleteAlias(JWorkApp.genInstance(), 100);
                    lastActivity.startActivity(new Intent(lastActivity, LoginActivity.class));
                    ActivityTools.getInstance().finishAllActivity();
                    return null;
                });
                break;
            default:
                break;
        }
    }
}
