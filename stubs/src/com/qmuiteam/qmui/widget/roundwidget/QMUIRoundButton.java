// Stand-in for QMUI (com.qmuiteam:qmui 1.x, support line not served): a button with fully rounded ends.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class QMUIRoundButton extends Button {
    private final GradientDrawable shape = new GradientDrawable();

    public QMUIRoundButton(Context context) {
        this(context, null);
    }

    public QMUIRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colour of a plain android:background is kept; anything else becomes blue with white text.
        boolean plain = getBackground() instanceof ColorDrawable;
        shape.setColor(plain ? ((ColorDrawable) getBackground()).getColor() : 0xFF2C7BE5);
        if (!plain && (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textColor") == null)) {
            setTextColor(0xFFFFFFFF);
        }
        setBackground(shape);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        shape.setCornerRadius(Math.min(w, h) / 2f);
    }
}
