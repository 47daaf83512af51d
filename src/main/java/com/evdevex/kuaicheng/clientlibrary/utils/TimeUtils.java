/*
 * Formats second counts as HH:mm:ss strings, capping the result at 99:59:59.
 */
package com.evdevex.kuaicheng.clientlibrary.utils;

public class TimeUtils {
    /**
     * 秒转时间 (HH:mm:ss)
     */
    public static String secToTime(int second) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int sec = 0;
        if (second <= 0)
            return "00:00:00";
        else {
            // Example: 3725 s gives 62 minutes, so the hour branch gives hour 1, minute 2 and sec
            // 5, printed as "01:02:05".
            minute = second / 60;
            if (minute < 60) {
                sec = second % 60;
                timeStr = "00:" + unitFormat(minute) + ":" + unitFormat(sec);
            } else {
                hour = minute / 60;
                // The cap applies from 100 hours, meaning 360000 s or more.
                if (hour > 99)
                    return "99:59:59";
                minute = minute % 60;
                sec = second - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(sec);
            }
        }
        return timeStr;
    }

    private static String unitFormat(int time) {
        String timeStr = null;
        // Pads 0–9 to two digits. Values of 10 or more, and negatives, print as they are.
        if (time >= 0 && time < 10)
            timeStr = "0" + Integer.toString(time);
        else
            timeStr = "" + time;
        return timeStr;
    }
}
