// Stand-in for JPush Android SDK (cn.jpush.android): no push server; the alias is kept in the app's shared
// preferences "jpush" (key "alias"), where a push sender (or a test) finds which user this device is.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPush";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (debugMode) Log.d(TAG, "init, alias=" + prefs(context).getString("alias", null));
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
        if (debugMode) Log.d(TAG, "setAlias #" + sequence + " " + alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
        if (debugMode) Log.d(TAG, "deleteAlias #" + sequence);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }
}
