// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview, not served): a column of items dragged to pick one.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Collections;
import java.util.List;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private List<?> items = Collections.emptyList();
    private int current;
    private float offset;
    private float downY;
    private float lastY;
    private String label = "";
    private boolean centerLabel = true;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public void setItems(List<?> items) {
        this.items = items == null ? Collections.<Object>emptyList() : items;
        current = Math.max(0, Math.min(current, this.items.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getItemsCount() {
        return items.size();
    }

    public Object getCurrentValue() {
        return items.isEmpty() ? null : items.get(current);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int index) {
        current = Math.max(0, Math.min(index, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    /** True: the label follows the middle item only; false: every item. */
    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    public void setTextSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    private float itemHeight() {
        return paint.getTextSize() * 2f;
    }

    private String text(int index) {
        Object item = items.get(index);
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        return centerLabel && index != current ? text : text + label;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight(), centerY = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
        float baseline = -(paint.ascent() + paint.descent()) / 2;
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = current + i;
            if (index < 0 || index >= items.size()) continue;
            paint.setColor(i == 0 ? textColorCenter : textColorOut);
            canvas.drawText(text(index), getWidth() / 2f, centerY + i * h + offset + baseline, paint);
        }
    }

    /** Dragging moves the items; on release the wheel settles on the middle one, a tap picks the tapped row. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // There is no fling or inertia: on release the wheel settles at once on the item
                // in the middle. The library's wheel keeps scrolling after a fling and animates
                // into place.
                offset += event.getY() - lastY;
                lastY = event.getY();
                while (offset > h / 2 && current > 0) { current--; offset -= h; }
                while (offset < -h / 2 && current < items.size() - 1) { current++; offset += h; }
                offset = Math.max(-h / 2, Math.min(h / 2, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    setCurrentItem(current + Math.round((event.getY() - getHeight() / 2f) / h));
                }
                offset = 0;
                invalidate();
                if (listener != null) listener.onItemSelected(current);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
