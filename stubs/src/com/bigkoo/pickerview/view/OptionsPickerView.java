// Stand-in for Android-PickerView 4.1 (com.contrarywind:Android-PickerView, not served): up to three wheels, linked (the second and third follow the first) or independent.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private boolean linked;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheels = addWheels(3);
        for (int i = 0; i < 3; i++) {
            final int wheel = i;
            style(wheels[i], options.labels[i]);
            wheels[i].setOnItemSelectedListener(index -> changed(wheel));
        }
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        linked = true;
        this.options2 = options2;
        this.options3 = options3;
        show(0, options1);
        wheels[0].setCurrentItem(0);
        relink(true);
    }

    /** Three independent wheels; a null list hides its wheel. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        linked = false;
        show(0, options1);
        show(1, options2);
        show(2, options3);
    }

    private void show(int wheel, List<?> items) {
        wheels[wheel].setItems(items);
        wheels[wheel].setVisibility(items == null ? View.GONE : View.VISIBLE);
    }

    /** Gives the second and third wheels the lists under the current first (and second) items. */
    private void relink(boolean fromFirst) {
        int i1 = wheels[0].getCurrentItem();
        if (fromFirst) show(1, options2 == null || i1 >= options2.size() ? null : options2.get(i1));
        int i2 = wheels[1].getCurrentItem();
        List<List<T>> under1 = options3 == null || i1 >= options3.size() ? null : options3.get(i1);
        show(2, under1 == null || i2 >= under1.size() ? null : under1.get(i2));
    }

    private void changed(int wheel) {
        if (linked && wheel < 2) relink(wheel == 0);
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem());
        }
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), clickView);
        }
    }
}
