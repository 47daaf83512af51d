// Stand-in for JPush Android SDK (cn.jpush.android): turns a push broadcast into the receiver's callbacks.
// A push arrives as a broadcast with action "cn.jpush.android.intent.RECEIVE_MESSAGE" carrying the string extra
// "message_extra" (a custom message's extra -> onMessage) or "notification_extras" (an opened notification -> onNotifyMessageOpened).
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    private static final String ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION.equals(intent.getAction())) return;
        if (intent.hasExtra("message_extra")) {
            CustomMessage message = new CustomMessage();
            message.extra = intent.getStringExtra("message_extra");
            onMessage(context, message);
        }
        if (intent.hasExtra("notification_extras")) {
            NotificationMessage message = new NotificationMessage();
            message.notificationExtras = intent.getStringExtra("notification_extras");
            onNotifyMessageOpened(context, message);
        }
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
