/*
 * Starts activities by class from a given Context.
 */
package com.velvarel.tour.common.utils;

import android.content.Context;
import android.content.Intent;

public class IntentUtils {

    public static void goActivity(Context context, Class cls) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }
    /**
     * 清除自己页面的启动方式
     */
    public static void goClearSelf(final Context context,final Class cls) {
        Intent intent = new Intent(context, cls);
        // CLEAR_TOP finishes any activities above an existing instance of cls. NO_HISTORY keeps
        // the started activity out of the back stack once the user leaves it.
        intent.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

}
