/*
 * Binds RealUpActivity's preview image and top bar by ID, and sends clicks on the preview and the
 * commit text to onCilk. commit_tv is looked up only for its click and is never stored in a field.
 * unbind must run at most once; it nulls the fields and removes both listeners.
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

public class RealUpActivity_ViewBinding implements Unbinder {
  private RealUpActivity target;

  /**
   * Keeps the preview view so unbind can remove its click listener.
   */
  private View view2131296582;

  /**
   * Keeps the commit view for the same reason.
   */
  private View view2131296409;

  @UiThread
  public RealUpActivity_ViewBinding(RealUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealUpActivity_ViewBinding(final RealUpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_show, "field 'imgShow' and method 'onCilk'");
    target.imgShow = Utils.castView(view, R.id.img_show, "field 'imgShow'", ImageView.class);
    view2131296582 = view;
    // Debouncing drops rapid repeat taps, so one tap cannot open the popup or request permissions
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilk(p0);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", QMUITopBarLayout.class);
    // A missing commit_tv in realinfo_layout makes binding fail at once, naming method 'onCilk'.
    view = Utils.findRequiredView(source, R.id.commit_tv, "method 'onCilk'");
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilk(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealUpActivity target = this.target;
    // target is cleared first, so a repeated unbind throws instead of acting again.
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
