/*
 * Binds the service list's RecyclerView, SmartRefreshLayout and top bar into MyServerListAct, and
 * unbind nulls them again. No views are clickable here, so there are no listeners to keep or
 * detach.
 */
package com.velvarel.tour.application.view.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.tour.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyServerListAct_ViewBinding implements Unbinder {
    private MyServerListAct target;

    @UiThread
    public MyServerListAct_ViewBinding(MyServerListAct target) {
        // Uses the decor view as the lookup root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyServerListAct_ViewBinding(MyServerListAct target, View source) {
        this.target = target;

        // The sm id feeds the field refreshLayout; a missing or mistyped view throws with that
        // field named.
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sm, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", QMUITopBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyServerListAct target = this.target;
        // Calling unbind twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recycle = null;
        target.refreshLayout = null;
        target.top = null;
    }
}
