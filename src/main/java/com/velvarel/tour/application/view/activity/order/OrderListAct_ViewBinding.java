/*
 * Connects OrderListAct to its layout. Every field is found by id under a root view, and the four
 * status tabs also get click listeners that forward to onTouchs. The binding keeps its own
 * references to those four clickable views, so unbind can detach their listeners after clearing
 * the activity's fields. unbind may run only once.
 */
package com.velvarel.tour.application.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.tour.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListAct_ViewBinding implements Unbinder {
  private OrderListAct target;

  /**
   * These tab views are held only so that unbind can remove the listeners set on them.
   */
  private View allView;

  private View waitView;

  private View overView;

  private View cancelView;

  @UiThread
  public OrderListAct_ViewBinding(OrderListAct target) {
    // The search root is the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListAct_ViewBinding(final OrderListAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then checks the type. Both use the
    // quoted text to name what failed.
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onTouchs'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    allView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // re-enabled on the main loop, so a quick double tap reaches onTouchs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four tabs share onTouchs, which branches on the clicked view's id.
        target.onTouchs(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_tv, "field 'waitTv' and method 'onTouchs'");
    target.waitTv = Utils.castView(view, R.id.wait_tv, "field 'waitTv'", TextView.class);
    waitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTouchs(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.over_tv, "field 'overTv' and method 'onTouchs'");
    target.overTv = Utils.castView(view, R.id.over_tv, "field 'overTv'", TextView.class);
    overView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTouchs(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onTouchs'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTouchs(p0);
      }
    });
    // Views without a click handler are found and type-checked in a single call each.
    target.failsCon = Utils.findRequiredViewAsType(source, R.id.fails_con, "field 'failsCon'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rf, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ln = Utils.findRequiredViewAsType(source, R.id.ln, "field 'ln'", LinearLayout.class);
    target.top = Utils.findRequiredViewAsType(source, com.shehuan.niv.R.id.top, "field 'top'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAct target = this.target;
    // Throws on a second call, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all = null;
    target.waitTv = null;
    target.overTv = null;
    target.cancelTv = null;
    target.failsCon = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ln = null;
    target.top = null;

    // Each anonymous listener captures the final target, so the listeners are removed to keep the
    // views from holding the activity.
    allView.setOnClickListener(null);
    allView = null;
    waitView.setOnClickListener(null);
    waitView = null;
    overView.setOnClickListener(null);
    overView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
