/*
 * Connects CounselorActivity's list, refresh layout and top bar fields to views in its layout and
 * clears them again. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. findRequiredViewAsType fails, naming the quoted field,
 * when a view is missing or has the wrong type. This keeps binding errors tied to the field that
 * caused them.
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
public class CounselorActivity_ViewBinding implements Unbinder {
    private CounselorActivity target;

    @UiThread
    public CounselorActivity_ViewBinding(CounselorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CounselorActivity_ViewBinding(CounselorActivity target, View source) {
        this.target = target;

        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
        target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
        // The top bar id comes from com.shehuan.niv.R and the others from com.velvarel.tour.R.
        // These must match the @BindView ids.
        target.top = Utils.findRequiredViewAsType(source, com.shehuan.niv.R.id.top, "field 'top'", QMUITopBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CounselorActivity target = this.target;
        // unbind may be called only once. It drops the target reference before nulling fields, so
        // a repeated call throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc = null;
        target.srf = null;
        target.top = null;
    }
}
