/*
 * Binds the detail activity's webView field to the view with id web_view and clears it on unbind,
 * following the Butter Knife Unbinder pattern.
 */
package com.velvarel.tour.application.view.activity.h5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.tour.R;

public class ServiceDetailActivity_ViewBinding implements Unbinder {
  private ServiceDetailActivity target;

  @UiThread
  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target) {
    // Searches under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target, View source) {
    this.target = target;

    // Throws if web_view is absent or is not a WebView, naming the field in the message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
