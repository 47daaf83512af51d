/*
 * Binds MainFragment's seven view fields to views found by id in a source view and clears them on
 * unbind; one instance serves one bind and unbind cycle.
 */
package com.velvarel.tour.application.view.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.tour.R;
import com.velvarel.tour.common.view.MyGridView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, so the layout
    // must contain all seven views.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.gridItem = Utils.findRequiredViewAsType(source, R.id.grid_item, "field 'gridItem'", MyGridView.class);
      target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc, "field 'recyclerView'", RecyclerView.class);
    target.nscv = Utils.findRequiredViewAsType(source, R.id.nscv, "field 'nscv'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srf, "field 'refreshLayout'", SmartRefreshLayout.class);
    // This id comes from com.shehuan.niv.R rather than the app's own R, matching the @BindView on
    // top.
    target.top = Utils.findRequiredViewAsType(source, com.shehuan.niv.R.id.top, "field 'top'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    this.target = null;

    target.banner = null;
    target.gridItem = null;
    target.banner2=null;
    target.recyclerView = null;
    target.nscv = null;
    target.refreshLayout = null;
    target.top = null;
  }
}
