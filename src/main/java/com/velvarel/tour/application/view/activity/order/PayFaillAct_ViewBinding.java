/*
 * Binds PayFaillAct's single top bar field from the activity's decor view or a given root, and
 * clears it on unbind, which throws if it is called a second time.
 */
package com.velvarel.tour.application.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shehuan.niv.R;

public class PayFaillAct_ViewBinding implements Unbinder {
  private PayFaillAct target;

  @UiThread
  public PayFaillAct_ViewBinding(PayFaillAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayFaillAct_ViewBinding(PayFaillAct target, View source) {
    this.target = target;

    // R is com.shehuan.niv.R here, as in PayFaillAct, so this looks up the same id that the
    // activity's annotation names.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFaillAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
  }
}
