/*
 * Binds RealUpActivitys' picture view and top bar to its fields from a root view, and routes
 * clicks on the picture and the commit button to onCilk. The one-argument constructor uses the
 * activity's decor view as that root. Each clickable view is held in a field so unbind can remove
 * its listener.
 */
package com.velvarel.tour.application.view.activity.user.real;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.tour.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class RealUpActivitys_ViewBinding implements Unbinder {
  private RealUpActivitys target;

  private View view2131296409;

  private View view2131296582;

  @UiThread
  public RealUpActivitys_ViewBinding(RealUpActivitys target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing, and DebouncingOnClickListener filters rapid
   * repeated taps before onCilk runs.
   */
  @UiThread
  public RealUpActivitys_ViewBinding(final RealUpActivitys target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_show, "field 'imgShow' and method 'onCilk'");
    target.imgShow = Utils.castView(view, R.id.img_show, "field 'imgShow'", ImageView.class);
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilk(p0);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", QMUITopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.commit_tv, "method 'onCilk'");
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilk(p0);
      }
    });
  }

  /**
   * May run only once; a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    RealUpActivitys target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgShow = null;
    target.top = null;

    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
  }
}
