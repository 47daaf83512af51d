// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh:SmartRefreshLayout, not served): what the classic
// header and footer share, a line of text saying what a pull will do.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Shows only a centred line of text that changes with the refresh state; the library's classic
 * header and footer also show an arrow and a progress image beside the text.
 */
public abstract class InternalClassics<T extends InternalClassics<T>> extends TextView implements RefreshInternal {
    private final String[] texts;
    private SpinnerStyle spinnerStyle = SpinnerStyle.Translate;

    protected InternalClassics(Context context, AttributeSet attrs, String... texts) {
        super(context, attrs);
        this.texts = texts;
        setGravity(Gravity.CENTER);
        setTextSize(15);
        setTextColor(0xFF666666);
        setText(texts[0]);
    }

    @SuppressWarnings("unchecked")
    public T setSpinnerStyle(SpinnerStyle style) {
        this.spinnerStyle = style;
        return (T) this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshState state) {
        switch (state) {
            case PullDownToRefresh: case PullUpToLoad: case None: setText(texts[0]); break;
            case ReleaseToRefresh: case ReleaseToLoad: setText(texts[1]); break;
            case Refreshing: case Loading: setText(texts[2]); break;
            default: setText(texts[3]);
        }
    }
}
