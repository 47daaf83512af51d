/*
 * Swaps between a wrapped content view and an inflated empty placeholder. After XML inflation
 * finishes, the first child is taken as content, the placeholder from layout_empty is inserted at
 * index 0, and init_status chooses which of the two starts visible. showEmptyView flips them and
 * records the choice in initStatus, which getNowStatus reports.
 */
package com.evdevex.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevex.library.R;

/**
 * 功能：
 * 空布局或加载页占位图
 */

public class MyEmptyLayoutView extends FrameLayout implements RefreshEmptyInterface {


    /**
     * Status values; any init_status other than SHOW_NODATA starts with the content visible.
     */
    public static final int SHOW_CONTENT = 1;
    public static final int SHOW_NODATA = 2;


    private int initStatus;
    private Context mContext;
    private int resIdEmpty;
    private String strEmptyText;
    private TextView emptyTextView;
    private ImageView emptyImageView;

    private View contentView;
    private View emptyView;


    public MyEmptyLayoutView(Context context) {
        this(context, null);
    }

    public MyEmptyLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyEmptyLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyEmptyLayoutView);
        strEmptyText = typedArray.getString(R.styleable.MyEmptyLayoutView_textEmpty);
        resIdEmpty = typedArray.getResourceId(R.styleable.MyEmptyLayoutView_srcEmpty, R.drawable.icon_no_data);
        initStatus = typedArray.getInt(R.styleable.MyEmptyLayoutView_init_status, SHOW_CONTENT);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            buildView();
        }
    }

    /**
     * Runs once, after the XML children exist; only the first child is treated as content, and any
     * others are left as they are.
     */
    private void buildView() {
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
            contentView.setVisibility(GONE);
        }
        // Inflated without a parent, so its root layout params are dropped; addView then gives it
        // FrameLayout's default match-parent size.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null);
        emptyTextView = emptyView.findViewById(R.id.tv_empty);
        emptyImageView = emptyView.findViewById(R.id.iv_empty);
        if (!TextUtils.isEmpty(strEmptyText)) {
            emptyTextView.setText(strEmptyText);
        }
        // The image is replaced only when a different resource was supplied; the default keeps
        // whatever the inflated layout already shows.
        if (resIdEmpty != R.drawable.icon_no_data) {
            emptyImageView.setImageResource(resIdEmpty);
        }
        showEmptyView(initStatus == SHOW_NODATA);
        addView(emptyView, 0);
    }

    /**
     * Needs buildView to have run first: before inflation finishes, or in edit mode, the view
     * fields are still null.
     */
    public void setResIdEmpty(int resIdEmpty) {
        this.resIdEmpty = resIdEmpty;
        emptyImageView.setImageResource(resIdEmpty);
    }

    public void setStrEmptyText(String strEmptyText) {
        this.strEmptyText = strEmptyText;
        emptyTextView.setText(strEmptyText);
    }

    /**
     * Returns the latest status, because showEmptyView overwrites initStatus on every call.
     */
    public int getNowStatus() {
        return initStatus;
    }

    @Override
    public void showEmptyView(boolean show) {
        if (show) {
            initStatus = SHOW_NODATA;
            if (contentView != null) {
                contentView.setVisibility(GONE);
            }
            emptyView.setVisibility(VISIBLE);
        } else {
            initStatus = SHOW_CONTENT;
            if (contentView != null) {
                contentView.setVisibility(VISIBLE);
            }
            emptyView.setVisibility(GONE);
        }

    }
}
