// Stand-in for WheelView 1.3 (com.wx.wheelview:wheelview, not served): a list showing wheelSize rows that settles on the row between the two lines.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

public class WheelView<T> extends ListView {
    public interface OnWheelItemClickListener<T> {
        void onItemClick(int position, T t);
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private final int itemHeight;
    private final Paint line = new Paint();
    private BaseWheelAdapter<T> wheelAdapter;
    private int wheelSize = 3;
    private OnWheelItemClickListener<T> clickListener;
    private OnWheelItemSelectedListener<T> selectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = WheelItem.heightPx(context);
        line.setColor(0xFFD5D5D5);
        line.setStrokeWidth(Math.max(1, itemHeight / 40f));
        setDivider(null);
        setDividerHeight(0);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setClipToPadding(false);
        setWheelSize(wheelSize);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) settle();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        setOnItemClickListener((parent, view, position, id) -> {
            if (clickListener != null) clickListener.onItemClick(position, wheelAdapter.getItem(position));
            setSelection(position);
        });
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        wheelAdapter = adapter;
        setAdapter(adapter);
    }

    public void setWheelData(List<T> list) {
        if (wheelAdapter == null) throw new IllegalStateException("setWheelAdapter first");
        wheelAdapter.setData(list);
    }

    /** Rows shown at once (made odd so one row is in the middle). */
    public void setWheelSize(int size) {
        // An even size is made odd here by adding one, while the library's wheel view throws an
        // exception for an even wheel size instead.
        wheelSize = size % 2 == 0 ? size + 1 : Math.max(1, size);
        int pad = wheelSize / 2 * itemHeight;
        setPadding(0, pad, 0, pad);
        requestLayout();
    }

    public void setOnWheelItemClickListener(OnWheelItemClickListener<T> listener) {
        clickListener = listener;
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        selectedListener = listener;
    }

    /** Moves the row into the middle and reports it as selected. */
    @Override
    public void setSelection(int position) {
        int count = wheelAdapter == null ? 0 : wheelAdapter.getCount();
        if (count == 0) return;
        position = Math.max(0, Math.min(position, count - 1));
        setSelectionFromTop(position, 0);
        if (selectedListener != null) selectedListener.onItemSelected(position, wheelAdapter.getItem(position));
    }

    /** After a fling or drag, snaps to the row nearest the middle. */
    private void settle() {
        View first = getChildAt(0);
        if (first == null) return;
        int scrolled = getPaddingTop() + getFirstVisiblePosition() * itemHeight - first.getTop();
        setSelection(Math.round((float) scrolled / itemHeight));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(wheelSize * itemHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int top = getPaddingTop();
        canvas.drawLine(0, top, getWidth(), top, line);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, line);
    }
}
