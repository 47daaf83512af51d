// Stand-in for WheelView 1.3 (com.wx.wheelview:wheelview, not served): one fixed-height row of text.
package com.wx.wheelview.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class WheelItem extends FrameLayout {
    private final TextView text;

    public WheelItem(Context context) {
        super(context);
        text = new TextView(context);
        text.setTextSize(16);
        text.setTextColor(0xFF333333);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    static int heightPx(Context context) {
        return (int) (40 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightPx(getContext()), MeasureSpec.EXACTLY));
    }

    public void setText(CharSequence value) {
        text.setText(value);
    }
}
