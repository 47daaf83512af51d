/*
 * Wraps a bottom Dialog of five NumberPickers around one Calendar, selected, which each column
 * edit changes and which is read only when the select button is pressed. The constructor trims
 * start and end to whole minutes and then builds the dialog. The pickers get their ranges only
 * when show, setIsLoop or a column change calls refreshPickers. Each change runs onPicked, then
 * clamp, then refreshPickers, so selected stays within start..end and each column's range is
 * recomputed from the other columns before its value is set.
 */
package com.evdevex.kuaicheng.clientlibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.evdevex.kuaicheng.clientlibrary.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间选择：年、月、日（可选时、分）五列，只能选 startDate 到 endDate 之间（含两端）的时间，
 * 日期格式均为 "yyyy-MM-dd HH:mm"，确定后把所选时间以同一格式交给 ResultHandler
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final ResultHandler handler;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    /**
     * After the constructor or show has run, all three Calendars hold whole minutes; clamp
     * compares full instants, so leftover seconds would shift the bounds.
     */
    private final Calendar selected = Calendar.getInstance();
    /**
     * Applied to every column on each refresh; a change takes effect through setIsLoop, which
     * refreshes at once.
     */
    private boolean loop = true;

    private Dialog dialog;
    private NumberPicker yearPicker, monthPicker, dayPicker, hourPicker, minutePicker;

    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.handler = resultHandler;
        start.setTime(parse(startDate, new Date()));
        // A null or unparseable startDate means now. A bad endDate falls back to the start,
        // leaving a range of a single minute.
        end.setTime(parse(endDate, start.getTime()));
        clearSeconds(start);
        clearSeconds(end);
        // Example: start 2021-05-01 10:00 and end 2021-04-01 00:00 make end 2021-05-01 10:00, so
        // only that one minute can be chosen.
        if (end.before(start)) {
            end.setTime(start.getTime());
        }
        selected.setTime(start.getTime());
        initDialog(context);
    }

    private void initDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_custom_date_picker);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        yearPicker = dialog.findViewById(R.id.np_year);
        monthPicker = dialog.findViewById(R.id.np_month);
        dayPicker = dialog.findViewById(R.id.np_day);
        hourPicker = dialog.findViewById(R.id.np_hour);
        minutePicker = dialog.findViewById(R.id.np_minute);

        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onPicked(Calendar.YEAR, newVal));
        // The month column shows 1–12 while Calendar.MONTH counts from 0, hence the minus one;
        // refreshPickers adds it back.
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onPicked(Calendar.MONTH, newVal - 1));
        dayPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onPicked(Calendar.DAY_OF_MONTH, newVal));
        hourPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onPicked(Calendar.HOUR_OF_DAY, newVal));
        minutePicker.setOnValueChangedListener((picker, oldVal, newVal) -> onPicked(Calendar.MINUTE, newVal));

        dialog.findViewById(R.id.tv_picker_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_picker_select).setOnClickListener(v -> {
            // Hour and minute are always formatted, even when showSpecificTime(false) hides their
            // columns; they keep whatever selected holds.
            handler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(selected.getTime()));
            dialog.dismiss();
        });
    }

    /**
     * 是否显示时、分两列
     */
    public void showSpecificTime(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        dialog.findViewById(R.id.ll_hour).setVisibility(visibility);
        dialog.findViewById(R.id.ll_minute).setVisibility(visibility);
    }

    /**
     * 是否允许循环滚动
     */
    public void setIsLoop(boolean isLoop) {
        this.loop = isLoop;
        refreshPickers();
    }

    /**
     * 以 time 为初始选中时间显示（超出范围时取最近的端点）
     */
    public void show(String time) {
        // Example: with a range of 2021-05-01 10:00 to 2021-06-01 10:00, show("2022-01-01 00:00")
        // clamps to 2021-06-01 10:00, and show(null) starts at 2021-05-01 10:00.
        selected.setTime(parse(time, start.getTime()));
        clearSeconds(selected);
        clamp();
        refreshPickers();
        dialog.show();
    }

    /**
     * 某一列选中新值：其余列保持不变，日超出当月天数时取当月最后一天，再限制在范围内
     */
    private void onPicked(int field, int value) {
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            int day = selected.get(Calendar.DAY_OF_MONTH);
            // Day goes to 1 first so that switching to a shorter month cannot roll the date over.
            // Example: from 2020-01-31, picking 2 on the month column (value 1) sets day 1, then
            // February, then min(31, 29) = 29, giving 2020-02-29 and not a date in March.
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(field, value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(field, value);
        }
        clamp();
        refreshPickers();
    }

    private void clamp() {
        // Example: start 2020-03-15 10:30. From 2020-03-16 09:00, picking day 15 gives 2020-03-15
        // 09:00, which is before start and snaps to 10:30.
        if (selected.before(start)) {
            selected.setTime(start.getTime());
        } else if (selected.after(end)) {
            selected.setTime(end.getTime());
        }
    }

    /**
     * 每列的范围随前面各列变化：与起始时间同年时月份从起始月开始，与结束时间同年时到结束月为止，日、时、分同理
     */
    private void refreshPickers() {
        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH) + 1;
        int day = selected.get(Calendar.DAY_OF_MONTH);
        int hour = selected.get(Calendar.HOUR_OF_DAY);
        int minute = selected.get(Calendar.MINUTE);

        // Example: start 2020-03-15 10:30, end 2021-02-10 18:00, selected 2020-03-15 11:00 gives
        // months 3..12, days 15..31, hours 10..23 and minutes 0..59, because the hour 11 differs
        // from the start hour.
        boolean startYear = year == start.get(Calendar.YEAR);
        boolean endYear = year == end.get(Calendar.YEAR);
        boolean startMonth = startYear && month == start.get(Calendar.MONTH) + 1;
        boolean endMonth = endYear && month == end.get(Calendar.MONTH) + 1;
        boolean startDay = startMonth && day == start.get(Calendar.DAY_OF_MONTH);
        boolean endDay = endMonth && day == end.get(Calendar.DAY_OF_MONTH);
        boolean startHour = startDay && hour == start.get(Calendar.HOUR_OF_DAY);
        boolean endHour = endDay && hour == end.get(Calendar.HOUR_OF_DAY);

        // clamp has run before every refresh, so each value lies inside the range computed for its
        // column.
        setRange(yearPicker, start.get(Calendar.YEAR), end.get(Calendar.YEAR), year);
        setRange(monthPicker, startYear ? start.get(Calendar.MONTH) + 1 : 1,
                endYear ? end.get(Calendar.MONTH) + 1 : 12, month);
        setRange(dayPicker, startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH), day);
        setRange(hourPicker, startDay ? start.get(Calendar.HOUR_OF_DAY) : 0,
                endDay ? end.get(Calendar.HOUR_OF_DAY) : 23, hour);
        setRange(minutePicker, startHour ? start.get(Calendar.MINUTE) : 0,
                endHour ? end.get(Calendar.MINUTE) : 59, minute);
    }

    private void setRange(NumberPicker picker, int min, int max, int value) {
        // 先放宽范围再收紧，避免新旧范围不相交时 NumberPicker 报错
        picker.setMinValue(0);
        // Example: a day column at 1..10 given the new range 15..31 goes min 0, max max(31, 10) =
        // 31, min 15, max 31, so the minimum never exceeds the maximum along the way.
        picker.setMaxValue(Math.max(max, picker.getMaxValue()));
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(loop);
    }

    private static void clearSeconds(Calendar calendar) {
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Returns fallback both for null and for text that does not match FORMAT; a new
     * SimpleDateFormat is built on each call.
     */
    private static Date parse(String time, Date fallback) {
        if (time == null) {
            return fallback;
        }
        try {
            return new SimpleDateFormat(FORMAT, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return fallback;
        }
    }
}
