/*
 * Binds the payment-success screen's chat view, order-list view and top bar into PaySuccesAct, and
 * sends clicks on the first two to onTouchs. unbind undoes this. The two clickable views are
 * remembered in fields because unbind still needs them to remove the listeners after the
 * activity's own fields are nulled.
 */
package com.velvarel.tour.application.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.tour.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 支付成功界面
 */

public class PaySuccesAct_ViewBinding implements Unbinder {
    private PaySuccesAct target;

    private View view2131296391;

    private View view2131296493;

    @UiThread
    public PaySuccesAct_ViewBinding(PaySuccesAct target) {
        // Searches from the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaySuccesAct_ViewBinding(final PaySuccesAct target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view throws, and the message names the field and method bound
        // to it.
        view = Utils.findRequiredView(source, R.id.chat_tv, "field 'chatTv' and method 'onTouchs'");
        target.chatTv = Utils.castView(view, R.id.chat_tv, "field 'chatTv'", TextView.class);
        view2131296391 = view;
        // The listener captures the final target, so it keeps a reference to the activity until
        // unbind removes it from the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTouchs(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enter_order_tv, "field 'enterOrderTv' and method 'onTouchs'");
        target.enterOrderTv = Utils.castView(view, R.id.enter_order_tv, "field 'enterOrderTv'", TextView.class);
        view2131296493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTouchs(p0);
            }
        });
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", QMUITopBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaySuccesAct target = this.target;
        // A null target here means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chatTv = null;
        target.enterOrderTv = null;
        target.top = null;

        // Uses the remembered views, because the activity fields were nulled just above.
        view2131296391.setOnClickListener(null);
        view2131296391 = null;
        view2131296493.setOnClickListener(null);
        view2131296493 = null;
    }
}
