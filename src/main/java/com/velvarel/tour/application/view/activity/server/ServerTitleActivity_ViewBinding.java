/*
 * Connects ServerTitleActivity's top field to the view with id top and clears it again on unbind.
 * The one-argument constructor searches the window's decor view, so it must run after the
 * activity's content view is set; otherwise the required-view lookup throws.
 */
package com.velvarel.tour.application.view.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shehuan.niv.R;

public class ServerTitleActivity_ViewBinding implements Unbinder {
  private ServerTitleActivity target;

  @UiThread
  public ServerTitleActivity_ViewBinding(ServerTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerTitleActivity_ViewBinding(ServerTitleActivity target, View source) {
    this.target = target;

    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerTitleActivity target = this.target;
    // Only one unbind is allowed; target is nulled below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
  }
}
