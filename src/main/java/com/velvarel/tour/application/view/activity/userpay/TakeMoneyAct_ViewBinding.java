/*
 * Binds TakeMoneyAct's two text fields, commit button and top bar from a root view, and sends
 * commit clicks to onClicks. The one-argument form uses the activity's decor view as that root.
 * unbind nulls those fields and detaches the commit listener, and throws if it is called a second
 * time.
 */
package com.velvarel.tour.application.view.activity.userpay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.tour.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class TakeMoneyAct_ViewBinding implements Unbinder {
  private TakeMoneyAct target;

  private View view2131296409;

  @UiThread
  public TakeMoneyAct_ViewBinding(TakeMoneyAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeMoneyAct_ViewBinding(final TakeMoneyAct target, View source) {
    this.target = target;

    View view;
    // The layout must contain each id; otherwise the lookup throws an error naming the field.
    target.zfbEdt = Utils.findRequiredViewAsType(source, R.id.zfb_edt, "field 'zfbEdt'", EditText.class);
    target.moneyEdt = Utils.findRequiredViewAsType(source, R.id.money_edt, "field 'moneyEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'commitTv' and method 'onClicks'");
    target.commitTv = Utils.castView(view, R.id.commit_tv, "field 'commitTv'", TextView.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeMoneyAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zfbEdt = null;
    target.moneyEdt = null;
    target.commitTv = null;
    target.top = null;

    view2131296409.setOnClickListener(null);
    view2131296409 = null;
  }
}
