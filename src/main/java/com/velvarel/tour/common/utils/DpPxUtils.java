package com.velvarel.tour.common.utils;

import android.content.Context;

/**
 * dp to px conversion.
 */
public class DpPxUtils {

    /**
     * Rounds to the nearest pixel at the screen density of context.
     */
    public static int Dp2Px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
