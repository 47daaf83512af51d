// Stand-in for CityPicker 2.0 (com.zaaach:citypicker, not served): told what the picker's user did.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
