/*
 * Binds OrderFragment's views by id from the inflated layout and routes taps on its two rows to
 * onClicks. The constructor fills the fragment's fields and installs the listeners, and unbind
 * reverses both; unbind may be called only once.
 */
package com.velvarel.tour.application.view.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.tour.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class OrderFragment_ViewBinding implements Unbinder {
    private OrderFragment target;

    /**
     * Both row views are kept so that unbind can detach their listeners.
     */
    private View view2131297133;
    private View view2131296716;

    @UiThread
    public OrderFragment_ViewBinding(final OrderFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and this text names the field and method in
        // that error.
        view = Utils.findRequiredView(source, R.id.server_ln, "field 'serverLn' and method 'onClicks'");
        target.serverLn = Utils.castView(view, R.id.server_ln, "field 'serverLn'", LinearLayout.class);
        view2131297133 = view;
        // ButterKnife's debouncing listener ignores a tap that arrives before the main thread
        // re-enables it, so near-simultaneous taps start a single launch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.need_ln, "field 'needLn' and method 'onClicks'");
        target.needLn = Utils.castView(view, R.id.need_ln, "field 'needLn'", LinearLayout.class);
        view2131296716 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", QMUITopBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderFragment target = this.target;
        // A second unbind fails here because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.serverLn = null;
        target.needLn = null;
        target.top = null;

        view2131297133.setOnClickListener(null);
        view2131297133 = null;
        view2131296716.setOnClickListener(null);
        view2131296716 = null;
    }
}
