/*
 * Binds BannerLoadAct's web view and top bar from its layout and clears them again. The
 * one-argument constructor searches from the activity's decor view. unbind may run only once,
 * because a second call finds target null and throws.
 */
package com.velvarel.tour.application.view.activity.h5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.tour.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class BannerLoadAct_ViewBinding implements Unbinder {
  private BannerLoadAct target;

  @UiThread
  public BannerLoadAct_ViewBinding(BannerLoadAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerLoadAct_ViewBinding(BannerLoadAct target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // The top bar id comes from a different R class than the web view id, matching the @BindView
    // in the activity.
    target.top = Utils.findRequiredViewAsType(source, com.shehuan.niv.R.id.top, "field 'top'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerLoadAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.top = null;
  }
}
