/*
 * Wires UserMoneyActivity's bound fields and click handler to its views. The constructor looks up
 * each view by id in the source view, which is the window's decor view when only the activity is
 * given. It stores the views in the activity's fields and attaches debouncing click listeners to
 * the two text views that forward to onClicks. unbind reverses this by nulling the activity's
 * fields and removing both listeners, and a second unbind throws IllegalStateException.
 */
package com.velvarel.tour.application.view.activity.userpay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.tour.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class UserMoneyActivity_ViewBinding implements Unbinder {
  private UserMoneyActivity target;

  private View makemoneyView;

  private View takemoenyView;

  @UiThread
  public UserMoneyActivity_ViewBinding(UserMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserMoneyActivity_ViewBinding(final UserMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.userMoneyTv = Utils.findRequiredViewAsType(source, R.id.user_money_tv, "field 'userMoneyTv'", TextView.class);
    // findRequiredView throws if the id is absent from the source view; the description string
    // names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.makemoney_tv, "field 'makemoneyTv' and method 'onClicks'");
    target.makemoneyTv = Utils.castView(view, R.id.makemoney_tv, "field 'makemoneyTv'", TextView.class);
    // The clickable view is kept here so unbind can still remove its listener after the activity's
    // field has been cleared.
    makemoneyView = view;
    // The debouncing listener drops a repeated click that arrives in quick succession, so a double
    // tap does not open the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.takemoeny_tv, "field 'takemoenyTv' and method 'onClicks'");
    target.takemoenyTv = Utils.castView(view, R.id.takemoeny_tv, "field 'takemoenyTv'", TextView.class);
    takemoenyView = view;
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
    UserMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above instead of running
    // again on stale fields.
    this.target = null;

    target.userMoneyTv = null;
    target.makemoneyTv = null;
    target.takemoenyTv = null;
    target.top = null;

    makemoneyView.setOnClickListener(null);
    makemoneyView = null;
    takemoenyView.setOnClickListener(null);
    takemoenyView = null;
  }
}
