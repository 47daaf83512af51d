/*
 * Connects the service payment order screen to its layout. The constructor looks up every required
 * view by id and stores it in a PayOrderAct field, and it routes clicks on the server time,
 * address and commit views to onTouchs. unbind later reverses all of this. The binding must be
 * created on the UI thread after the activity's content view is set, because a required lookup
 * that finds nothing throws. unbind may run only once.
 */
package com.velvarel.tour.application.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.tour.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 服务支付订单
 */

public class PayOrderAct_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private PayOrderAct target;

    /**
     * Server time view, kept so that unbind can detach its click listener after the activity field
     * is nulled.
     */
    private View view2131297134;

    /**
     * Address view, kept for the same listener removal in unbind.
     */
    private View view2131296312;

    /**
     * Commit view, kept for the same listener removal in unbind.
     */
    private View view2131296410;

    @UiThread
    public PayOrderAct_ViewBinding(PayOrderAct target) {
        // Uses the window's decor view as the search root, so the layout must already be attached
        // to the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayOrderAct_ViewBinding(final PayOrderAct target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is absent or the view has another type; the quoted text
        // names the field in that error.
        target.buyskillTv = Utils.findRequiredViewAsType(source, R.id.buyskill_tv, "field 'buyskillTv'", TextView.class);
        // Clickable views are fetched untyped first so that the same instance can be cast,
        // remembered in a field and given a listener.
        view = Utils.findRequiredView(source, R.id.server_time_tv, "field 'serverTimeTv' and method 'onTouchs'");
        target.serverTimeTv = Utils.castView(view, R.id.server_time_tv, "field 'serverTimeTv'", TextView.class);
        view2131297134 = view;
        // ButterKnife's debouncing listener hands the clicked view to onTouchs, so one handler
        // serves all three clickable views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTouchs(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addr_tv, "field 'addrTv' and method 'onTouchs'");
        target.addrTv = Utils.castView(view, R.id.addr_tv, "field 'addrTv'", TextView.class);
        view2131296312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTouchs(p0);
            }
        });
        target.detailEdt = Utils.findRequiredViewAsType(source, R.id.detail_edt, "field 'detailEdt'", EditText.class);
        target.allMoneyTv = Utils.findRequiredViewAsType(source, R.id.all_money_tv, "field 'allMoneyTv'", TextView.class);
        target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
        target.nickTv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTv'", TextView.class);
        target.sexImg = Utils.findRequiredViewAsType(source, R.id.sex_img, "field 'sexImg'", ImageView.class);
        target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTv'", TextView.class);
        // The layout id commits_tv feeds the field named commitTv.
        view = Utils.findRequiredView(source, R.id.commits_tv, "field 'commitTv' and method 'onTouchs'");
        target.commitTv = Utils.castView(view, R.id.commits_tv, "field 'commitTv'", TextView.class);
        view2131296410 = view;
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
        PayOrderAct target = this.target;
        // A second unbind fails fast instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first marks this binding as spent before any field is touched.
        this.target = null;

        target.buyskillTv = null;
        target.serverTimeTv = null;
        target.addrTv = null;
        target.detailEdt = null;
        target.allMoneyTv = null;
        target.titleImg = null;
        target.nickTv = null;
        target.sexImg = null;
        target.ageTv = null;
        target.commitTv = null;
        target.top = null;

        // Removing listeners drops the anonymous listeners, which capture the activity, from views
        // that may outlive it.
        view2131297134.setOnClickListener(null);
        view2131297134 = null;
        view2131296312.setOnClickListener(null);
        view2131296312 = null;
        view2131296410.setOnClickListener(null);
        view2131296410 = null;
    }
}
