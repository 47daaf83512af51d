/*
 * Passes a call from the page's script into the app: PayWithdata logs both arguments, then posts
 * them as an AirOrder on the default EventBus.
 */
package com.velvarel.tour.jstoandroid;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.velvarel.tour.application.entity.AirOrder;

import org.greenrobot.eventbus.EventBus;

public class JsToAndroid {
    @JavascriptInterface
    public void PayWithdata(String orderId, String withdralData) {
        Log.e("orderId", orderId + withdralData);
        EventBus.getDefault().post(new AirOrder(orderId, withdralData));
    }
}
