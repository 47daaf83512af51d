/*
 * Supplies the rows of a wheel picker from the string list the base adapter holds, showing each
 * string as the text of a WheelItem.
 */
package com.velvarel.tour.application.adapter.wheel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelItem;

/**
 * @description: 返回{String}集合的适配器
 */
public class WheelAdapter extends BaseWheelAdapter<String> {
    private Context mContext;

    public WheelAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; a new WheelItem is made only when the wheel has none
        // to hand back.
        if (convertView == null) {
            convertView = new WheelItem(this.mContext);
        }
        ((WheelItem) convertView).setText(mList.get(position));

        return convertView;
    }
}
