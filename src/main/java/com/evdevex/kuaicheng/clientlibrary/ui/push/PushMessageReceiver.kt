package com.evdevex.kuaicheng.clientlibrary.ui.push

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.evdevex.kuaicheng.clientlibrary.ui.order.OrderDetailActivity

import org.json.JSONException
import org.json.JSONObject

class PushMessageReceiver : JPushMessageReceiver() {

    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
        // Custom messages are rebroadcast under this action with their raw extra, which may be
        // null.
        context?.sendBroadcast(Intent("com.evdevex.kuaicheng.clientlibrary.order_detail")
                .putExtra("extra", customMessage?.extra))
    }

    override fun onNotifyMessageOpened(context: Context?, notificationMessage: NotificationMessage?) {
        super.onNotifyMessageOpened(context, notificationMessage)
        // The "txt" field of the notification extras is used as the order id for
        // OrderDetailActivity. Extras that are missing or not JSON name no order and open nothing.
        val json = try {
            JSONObject(notificationMessage?.notificationExtras ?: "")
        } catch (e: JSONException) {
            return
        }
        context?.let {
            val intent = OrderDetailActivity.generateIntent(it, json.optString("txt"))
            // Needed because the activity is started from a receiver context, not from an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.startActivity(intent)
        }
    }


}
