/*
 * Connects a SetActivity to its layout. Each of the three rows is looked up as a required view,
 * cast into the activity's LinearLayout field and given a debouncing listener that calls onClicks.
 * The top bar is bound without a listener. unbind clears every field and detaches all three
 * listeners, and it throws IllegalStateException if called a second time.
 */
package com.velvarel.tour.application.view.activity.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.tour.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * These raw views are kept only so that unbind can remove their listeners after the activity
   * fields are nulled.
   */
  private View usafeLnView;
  private View feedbackLnView;
  private View aboutLnView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split so the same view can be stored both as the typed
    // field and as the raw listener holder.
    view = Utils.findRequiredView(source, R.id.usafe_ln, "field 'usafeLn' and method 'onClicks'");
    target.usafeLn = Utils.castView(view, R.id.usafe_ln, "field 'usafeLn'", LinearLayout.class);
    usafeLnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_ln, "field 'feedbackLn' and method 'onClicks'");
    target.feedbackLn = Utils.castView(view, R.id.feedback_ln, "field 'feedbackLn'", LinearLayout.class);
    feedbackLnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_ln, "field 'aboutLn' and method 'onClicks'");
    target.aboutLn = Utils.castView(view, R.id.about_ln, "field 'aboutLn'", LinearLayout.class);
    aboutLnView = view;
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
    SetActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of running the detach
    // steps again on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usafeLn = null;
    target.feedbackLn = null;
    target.aboutLn = null;
    target.top = null;

    usafeLnView.setOnClickListener(null);
    usafeLnView = null;
    feedbackLnView.setOnClickListener(null);
    feedbackLnView = null;
    aboutLnView.setOnClickListener(null);
    aboutLnView = null;
  }
}
