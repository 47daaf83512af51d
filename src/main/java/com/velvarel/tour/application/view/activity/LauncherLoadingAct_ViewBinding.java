/*
 * Binds the launcher activity's img field to the view with id img and clears it on unbind,
 * following the Butter Knife Unbinder pattern.
 */
package com.velvarel.tour.application.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.tour.R;

public class LauncherLoadingAct_ViewBinding implements Unbinder {
  private LauncherLoadingAct target;

  @UiThread
  public LauncherLoadingAct_ViewBinding(LauncherLoadingAct target) {
    // Searches under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LauncherLoadingAct_ViewBinding(LauncherLoadingAct target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an ImageView, naming the field in the message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncherLoadingAct target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
