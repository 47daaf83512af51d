/*
 * Turns the edit field's right drawable into a clear button. init picks and sizes the icon, then
 * the text watcher and onFocusChanged both call updateClearButton, which puts the icon in place or
 * takes it out. onTouchEvent clears the text when a touch lifts over the area the icon occupies.
 */
package com.evdevex.kuaicheng.source.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An EditText with a clear button at its end. The button shows while the field has focus and
 * holds text; tapping it empties the field. The button is the end drawable the layout gives, or
 * the system's clear icon.
 */
public class CleanableEditText extends AppCompatEditText {

    /**
     * Kept even while hidden so updateClearButton can put it back. It is null only if neither the
     * layout nor the system gives an icon.
     */
    private Drawable clearDrawable;

    public CleanableEditText(Context context) {
        super(context);
        init();
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from each constructor after super, so the layout's drawables are already applied and
     * slot 2, the right one, holds the layout's icon if there is one.
     */
    private void init() {
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (clearDrawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set. They
            // follow the text size: 42px text gives a 42x42 icon, and the max keeps them at least
            // 1px.
            int size = Math.max(1, (int) getTextSize());
            clearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearButton();
            }
        });
        // Sets the starting state: a new view has no focus, so the button starts hidden.
        updateClearButton();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    /**
     * Swaps only the right drawable and keeps the left, top and bottom ones, so other compound
     * drawables survive.
     */
    private void updateClearButton() {
        Drawable[] drawables = getCompoundDrawables();
        boolean show = isFocused() && getText() != null && getText().length() > 0;
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift of a touch is handled, and only while the button is shown.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area runs from the icon's left edge, including drawable padding, to the
            // right padding. Width 600, right padding 20, icon 40 and drawable padding 10 give a
            // total right padding of 70, so x from 530 to 580 clears the field.
            int start = getWidth() - getTotalPaddingRight();
            if (event.getX() >= start && event.getX() <= getWidth() - getPaddingRight()) {
                // This fires the watcher, which hides the button because the text is now empty.
                // Returning true keeps super from handling this lift.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
