/*
 * Connects UserNickActivity's three @BindView fields to views found by id under a root view, and
 * clears them on unbind.
 */
package com.velvarel.tour.application.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.tour.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class UserNickActivity_ViewBinding implements Unbinder {
  private UserNickActivity target;

  @UiThread
  public UserNickActivity_ViewBinding(UserNickActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserNickActivity_ViewBinding(UserNickActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a broken
    // layout fails at bind time.
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.input_edt, "field 'inputEdt'", EditText.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", QMUITopBarLayout.class);
    target.boomTv = Utils.findRequiredViewAsType(source, R.id.boom_tv, "field 'boomTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserNickActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEdt = null;
    target.top = null;
    target.boomTv = null;
  }
}
