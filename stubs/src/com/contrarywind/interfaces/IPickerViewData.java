// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview, not served): an item that names itself on a wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
