/*
 * Keeps a single empty view at child index 0 of a FrameLayout, centered at its natural size, and
 * toggles only that child's visibility. The constructor inflates the layout named by
 * android:layout, or a default one, and hides it outside edit mode.
 */
package com.evdevex.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.evdevex.library.R;

public class RefreshEmptyLayout extends FrameLayout implements RefreshEmptyInterface {

    private View emptyView;

    public RefreshEmptyLayout(Context context) {
        this(context, null);
    }

    public RefreshEmptyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshEmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RefreshEmptyLayout, 0, defStyleAttr);
        int resourceId = array.getResourceId(R.styleable.RefreshEmptyLayout_android_layout, R.layout.view_recycler_empty_view);
        setEmptyView(resourceId);
        array.recycle();
        // Starts hidden; showEmptyView(true) reveals it.
        if (!isInEditMode())
            showEmptyView(false);
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(View view) {
        this.emptyView = view;
        // Index 0 always holds the current empty view because it is inserted there, so removing
        // index 0 drops the old one; on the constructor's first call there are no children yet.
        if (getChildCount() != 0)
            removeViewAt(0);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(emptyView, 0, params);
    }

    public void setEmptyView(@LayoutRes int layoutRes) {
        // Inflated against this layout without attaching it; the params are replaced when it is
        // added anyway.
        View view = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        setEmptyView(view);
    }

    @Override
    public void showEmptyView(boolean show) {
        // Acts only on child 0; any other children keep their visibility.
        if (show) {
            getChildAt(0).setVisibility(VISIBLE);
        } else {
            getChildAt(0).setVisibility(GONE);
        }
    }
}
