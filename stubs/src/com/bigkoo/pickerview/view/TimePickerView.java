// Stand-in for Android-PickerView 4.1 (com.contrarywind:Android-PickerView, not served): wheels for year, month, day, hour, minute and second within a date range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final Calendar start;
    private final Calendar end;
    private final WheelView[] wheels;

    /** Six WheelViews in the custom layout (in layout order) are used; otherwise a row of wheels is added. */
    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : at(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : at(2100, 11, 31, 23, 59, 59);
        List<WheelView> found = new ArrayList<>();
        collect(customView, found);
        wheels = found.size() >= 6 ? found.subList(0, 6).toArray(new WheelView[6]) : addWheels(6);
        wheels[0].setItems(range(start.get(Calendar.YEAR), end.get(Calendar.YEAR)));
        // Months always run from 1 to 12, and days cover the whole month, even in the first and
        // last year of the range. The library trims those wheels at the range ends; here an
        // out-of-range pick is only clamped later in returnData.
        wheels[1].setItems(range(1, 12));
        wheels[3].setItems(range(0, 23));
        wheels[4].setItems(range(0, 59));
        wheels[5].setItems(range(0, 59));
        for (int i = 0; i < 6; i++) {
            style(wheels[i], LABELS[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        wheels[0].setOnItemSelectedListener(index -> updateDays());
        wheels[1].setOnItemSelectedListener(index -> updateDays());
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static void collect(View view, List<WheelView> found) {
        if (view instanceof WheelView) found.add((WheelView) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
        }
    }

    private static Calendar at(int y, int m, int d, int h, int min, int s) {
        Calendar c = Calendar.getInstance();
        c.set(y, m, d, h, min, s);
        return c;
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    private void setDate(Calendar date) {
        wheels[0].setCurrentItem(date.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        wheels[1].setCurrentItem(date.get(Calendar.MONTH));
        updateDays();
        wheels[2].setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        wheels[3].setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(date.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(date.get(Calendar.SECOND));
    }

    /** The day wheel holds as many days as the chosen month has. */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set((Integer) wheels[0].getCurrentValue(), wheels[1].getCurrentItem(), 1);
        wheels[2].setItems(range(1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /** Tells the time listener the wheels' date, kept inside the range. */
    @Override
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set((Integer) wheels[0].getCurrentValue(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem() + 1,
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        if (c.before(start)) c.setTimeInMillis(start.getTimeInMillis());
        if (c.after(end)) c.setTimeInMillis(end.getTimeInMillis());
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(c.getTime(), clickView);
    }
}
