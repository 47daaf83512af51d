// Stand-in for Android-PickerView 4.1 (com.contrarywind:Android-PickerView, not served): a bottom dialog with a top bar (or a custom layout) above the wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final LinearLayout root;
    /** The inflated custom layout, or null when the default top bar is used. */
    protected View customView;
    /** The confirm button when it was clicked, else null. */
    protected View clickView;
    private final Dialog dialog;
    private TextView title;
    private OnDismissListener onDismissListener;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (options.layoutRes != 0) {
            customView = LayoutInflater.from(options.context).inflate(options.layoutRes, root, false);
            root.addView(customView);
            if (options.customListener != null) options.customListener.customLayout(customView);
        } else {
            root.addView(topBar());
        }
        // Always shows in a Dialog pinned to the bottom, with no slide animation; the library
        // instead attaches the picker to the activity's decor view by default and uses a dialog
        // only when asked to, so touch-outside and back handling differ.
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) onDismissListener.onDismiss(this);
        });
    }

    private View topBar() {
        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(0xFFF5F5F5);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", options.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        title = barText(options.title, Color.BLACK);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText("确定", options.submitColor);
        submit.setOnClickListener(v -> {
            clickView = v;
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        return bar;
    }

    private TextView barText(String text, int color) {
        TextView view = new TextView(options.context);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(color);
        return view;
    }

    /** A row of wheels under the top part, styled from the options. */
    protected WheelView[] addWheels(int count) {
        LinearLayout row = new LinearLayout(options.context);
        WheelView[] wheels = new WheelView[count];
        for (int i = 0; i < count; i++) {
            wheels[i] = new WheelView(options.context);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        return wheels;
    }

    protected void style(WheelView wheel, String label) {
        wheel.setTextSize(options.textSize);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setDividerColor(options.dividerColor);
        wheel.isCenterLabel(options.centerLabel);
        wheel.setLabel(label);
    }

    /** Hands the current selection to the select listener. */
    public abstract void returnData();

    public void setTitleText(String text) {
        if (title != null) title.setText(text);
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public void show() {
        clickView = null;
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
