/*
 * Wraps android.util.Log so that debug, info and error messages print only after setDeBug(true),
 * with a null tag replaced by a fixed fallback tag.
 */
package com.velvarel.tour.common;

import android.util.Log;

//TODO 用于打印
public class ILog {
    private static final String TAG = "ILog";
    /**
     * Off by default, so nothing is logged until a caller turns it on.
     */
    private static boolean deBug =false;
    public static boolean isDeBug() {
        return deBug;
    }

    public static void setDeBug(boolean deBug) {
        ILog.deBug = deBug;
    }
    /**
     * 重写的打印log 仅在调试模式下打印
     */
    public static void d(String tag, String str) {
        if (!deBug) {
            return;
        }
        Log.d(tag == null ? "Ilog测试" : tag, str);
    }

    public static void i(String tag, String str) {
        if (!deBug) {
            return;
        }
        Log.i(tag == null ? "Ilog测试" : tag, str);
    }

    public static void e(String tag, String str) {
        if (!deBug) {
            return;
        }
        Log.e(tag == null ? "Ilog测试" : tag, str);
    }
}
