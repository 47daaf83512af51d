// Stand-in for ImageSelector 2.x (com.yuyh.imgsel:library, not served): error logging.
package com.yuyh.library.imgsel.utils;

import android.util.Log;

public class LogUtils {
    public static void e(String tag, String msg) {
        Log.e(tag, msg == null ? "null" : msg);
    }
}
