/*
 * Looks up the feedback text box and the top bar in the given view tree, throws if either is
 * missing, and stores them in the activity's fields; unbind drops those references. The top id
 * comes from the com.shehuan.niv resources, while fb_edt comes from the app's own, matching the
 * activity's annotations.
 */
package com.velvarel.tour.application.view.activity.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.tour.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    target.fbEdt = Utils.findRequiredViewAsType(source, R.id.fb_edt, "field 'fbEdt'", EditText.class);
    target.top = Utils.findRequiredViewAsType(source, com.shehuan.niv.R.id.top, "field 'top'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // unbind works once; target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fbEdt = null;
    target.top = null;
  }
}
