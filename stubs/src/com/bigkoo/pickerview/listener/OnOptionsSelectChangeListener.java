// Stand-in for Android-PickerView 4.1 (com.contrarywind:Android-PickerView, not served): told the positions whenever a wheel of the options picker settles.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
