// Stand-in for QMUI (com.qmuiteam:qmui 1.x, support line not served): a top bar with a centred title and side buttons.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A RelativeLayout bar with a left and a right LinearLayout for buttons, a centred title made on
 * the first setTitle call, and a back arrow drawn from a path. onMeasure keeps the bar height
 * fixed and adds any top padding gained since inflation, as from fitsSystemWindows. The height,
 * colours, text sizes and icon are fixed values here, where QMUI reads them from the theme's
 * topbar attributes.
 */
public class QMUITopBarLayout extends RelativeLayout {
    private final LinearLayout left;
    private final LinearLayout right;
    private final int layoutPaddingTop;
    private TextView title;

    public QMUITopBarLayout(Context context) {
        this(context, null);
    }

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUITopBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) setBackgroundColor(Color.WHITE);
        layoutPaddingTop = getPaddingTop();
        setFitsSystemWindows(true);
        left = side(ALIGN_PARENT_LEFT);
        right = side(ALIGN_PARENT_RIGHT);
    }

    private LinearLayout side(int rule) {
        LinearLayout box = new LinearLayout(getContext());
        box.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(rule);
        addView(box, lp);
        return box;
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The bar is 48dp high unless the layout fixes its height, and grows by the status bar it pads itself under. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int bar = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec)
                : dp(48) + layoutPaddingTop + getPaddingBottom();
        int statusBar = getPaddingTop() - layoutPaddingTop;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(bar + statusBar, MeasureSpec.EXACTLY));
    }

    public TextView setTitle(String text) {
        if (title == null) {
            title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            title.setTextColor(Color.BLACK);
            title.setSingleLine();
            title.setGravity(Gravity.CENTER_VERTICAL);
            // Full height, as the side buttons, so the title is centred in the bar below the status bar padding.
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.addRule(CENTER_HORIZONTAL);
            addView(title, lp);
        }
        title.setText(text);
        return title;
    }

    public TextView setTitle(int resId) {
        return setTitle(getContext().getString(resId));
    }

    public View addLeftBackImageButton() {
        Path arrow = new Path();
        arrow.moveTo(15.4f, 4.6f);
        arrow.lineTo(14f, 3.2f);
        arrow.lineTo(5.2f, 12f);
        arrow.lineTo(14f, 20.8f);
        arrow.lineTo(15.4f, 19.4f);
        arrow.lineTo(8f, 12f);
        arrow.close();
        ShapeDrawable icon = new ShapeDrawable(new PathShape(arrow, 24, 24));
        icon.getPaint().setColor(0xFF333333);
        icon.setIntrinsicWidth(dp(24));
        icon.setIntrinsicHeight(dp(24));
        ImageButton back = imageButton(View.NO_ID);
        back.setImageDrawable(icon);
        back.setContentDescription("返回");
        left.addView(back);
        return back;
    }

    public View addLeftImageButton(int drawableResId, int viewId) {
        ImageButton button = imageButton(viewId);
        button.setImageResource(drawableResId);
        left.addView(button);
        return button;
    }

    public Button addLeftTextButton(String text, int viewId) {
        Button button = textButton(text, viewId);
        left.addView(button);
        return button;
    }

    public Button addRightTextButton(String text, int viewId) {
        Button button = textButton(text, viewId);
        right.addView(button);
        return button;
    }

    private ImageButton imageButton(int viewId) {
        ImageButton button = new ImageButton(getContext());
        button.setId(viewId);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setPadding(dp(12), 0, dp(12), 0);
        button.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return button;
    }

    private Button textButton(String text, int viewId) {
        Button button = new Button(getContext());
        button.setId(viewId);
        button.setText(text);
        button.setAllCaps(false);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(0xFF2C7BE5);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setPadding(dp(12), 0, dp(12), 0);
        button.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return button;
    }
}
