/*
 * Binds RealStatusAct's five views by ID and sends clicks on the back image and the commit text to
 * its onClicks. The one-argument constructor searches the activity's decor view. unbind must run
 * at most once; it nulls the bound fields and removes both listeners.
 */
package com.velvarel.tour.application.view.activity.user.real;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.tour.R;

public class RealStatusAct_ViewBinding implements Unbinder {
  private RealStatusAct target;

  /**
   * Keeps the back image so unbind can remove its click listener.
   */
  private View view2131296334;

  /**
   * Keeps the commit text for the same reason.
   */
  private View view2131296409;

  @UiThread
  public RealStatusAct_ViewBinding(RealStatusAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealStatusAct_ViewBinding(final RealStatusAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method when the layout lacks this
    // ID. So R.layout.check_item must contain every bound ID.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClicks'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view2131296334 = view;
    // The debouncing listener drops rapid repeat taps, so one tap cannot start two activities or
    // call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'detailTv'", TextView.class);
    // commit_tv is both a field and a click source, so it follows the same find, cast and listener
    // steps as the back image.
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'commitTv' and method 'onClicks'");
    target.commitTv = Utils.castView(view, R.id.commit_tv, "field 'commitTv'", TextView.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealStatusAct target = this.target;
    // target is cleared first, so a second unbind call throws instead of touching views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.headImg = null;
    target.titleTv = null;
    target.detailTv = null;
    target.commitTv = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
  }
}
