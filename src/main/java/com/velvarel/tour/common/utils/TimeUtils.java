/*
 * Converts between millisecond timestamps and date text in fixed patterns, using the device's
 * default time zone and locale. Each call builds its own SimpleDateFormat, so no formatter
 * instance is shared across threads. The parse methods return 0 when the text does not match.
 * Because only ParseException is caught, null text throws NullPointerException.
 */
package com.velvarel.tour.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    private static final String TAG = "TimeUtils";

    /**
     * @describe 根据毫秒时间戳
     * @return 返回 2019-10-22 格式的日期
     */
    public static String getTimeByMils(long mils) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Time of day is dropped; for example, any instant in a day formats to that day's
        // "yyyy-MM-dd".
        return format.format(new Date(mils));
    }

    /**
     * @describe 根据毫秒时间戳
     * @return 返回 2019-10-22 12:00 格式的日期
     */
    public static String getTimeByHourMils(long mils){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(new Date(mils));
    }

    /**
     * 将字符串时间转时间戳 yyyy-MM-dd
     */
    public static long getTimeByString(String dateTime) {
        SimpleDateFormat format;
        format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        // A boxed Long, unboxed on return; it stays 0 when parsing fails.
        Long dateStamp = 0L;
        try {
            // parse reads from the start and ignores trailing text, so a value with a time after
            // the date parses to midnight of that day.
            date = format.parse(dateTime);
            dateStamp = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStamp;
    }

    /**
     * 将字符串时间转时间戳 yyyy-MM-dd HH
     */
    public static long getTimeAddHour(String dateTime) {
        SimpleDateFormat format;
        // Only the hour is read, so minutes in the input are ignored. For example, text ending in
        // " 12:30" gives the 12:00 instant.
        format = new SimpleDateFormat("yyyy-MM-dd HH");
        Date date = null;
        long dateStamp = 0L;
        try {
            date = format.parse(dateTime);
            dateStamp = date.getTime() ;
        } catch (ParseException e) {
            e.printStackTrace();
            dateStamp=0L;
        }
        return dateStamp;
    }

    /**
     * 1h=3.6M,精确1m
     */
    public static long getTimeHourM(String dateTime){
        SimpleDateFormat format;
        // Parses to minute precision, so the result is always a whole multiple of 60000 ms past
        // the hour start (3600000 ms per hour).
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        long dateStamp = 0L;
        try {
            date = format.parse(dateTime);
            dateStamp = date.getTime() ;
        } catch (ParseException e) {
            e.printStackTrace();
            dateStamp=0L;
        }
        return dateStamp;
    }

    /**
     * 13:20
     */
    public static String getHourTime(long time) {
        // 24-hour clock, so 1:20 pm formats as "13:20".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        return simpleDateFormat.format(new Date(time));
    }
}
