/*
 * Looks up SecondListActivity's grid, refresh layout and top bar, assigns them to its fields and
 * nulls them again on unbind. Lookups use the window's decor view unless a root view is passed in.
 * Each lookup fails, naming the quoted field, if the view is missing or has another type.
 */
package com.velvarel.tour.application.view.activity.sortlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.tour.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings(value = "unchecked")
public class SecondListActivity_ViewBinding implements Unbinder {
    private SecondListActivity target;

    @UiThread
    public SecondListActivity_ViewBinding(SecondListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecondListActivity_ViewBinding(SecondListActivity target, View source) {
        this.target = target;

        target.footRc = Utils.findRequiredViewAsType(source, R.id.foot_rc, "field 'footRc'", RecyclerView.class);
        target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
        // The top bar id is taken from com.shehuan.niv.R, matching the @BindView on that field,
        // while the other ids come from the app's R.
        target.top = Utils.findRequiredViewAsType(source, com.shehuan.niv.R.id.top, "field 'top'", QMUITopBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecondListActivity target = this.target;
        // A repeated unbind throws, because the first call already cleared target before nulling
        // the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.footRc = null;
        target.srf = null;
        target.top = null;
    }
}
