/*
 * Connects a ResetPhoneActivity to the views in its layout. The constructor looks up each required
 * view by id and stores it in the matching activity field. It also wires the send-code text view
 * to the activity's onViewClicked through a debouncing listener. unbind reverses this by clearing
 * the fields and the listener, and it may be called only once.
 */
package com.velvarel.tour.application.view.activity.set;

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

public class ResetPhoneActivity_ViewBinding implements Unbinder {
  private ResetPhoneActivity target;

  private View sendvcodeTvView;

  @UiThread
  public ResetPhoneActivity_ViewBinding(ResetPhoneActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPhoneActivity_ViewBinding(final ResetPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.pswEdt = Utils.findRequiredViewAsType(source, R.id.psw_edt, "field 'pswEdt'", EditText.class);
    target.nphoneEdt = Utils.findRequiredViewAsType(source, R.id.nphone_edt, "field 'nphoneEdt'", EditText.class);
    target.vcodeEdt = Utils.findRequiredViewAsType(source, R.id.vcode_edt, "field 'vcodeEdt'", EditText.class);
    // The raw view is kept in sendvcodeTvView so that unbind can detach its click listener after
    // the target field has been cleared.
    view = Utils.findRequiredView(source, R.id.sendvcode_tv, "field 'sendvcodeTv' and method 'onViewClicked'");
    target.sendvcodeTv = Utils.castView(view, R.id.sendvcode_tv, "field 'sendvcodeTv'", TextView.class);
    sendvcodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pswEdt = null;
    target.nphoneEdt = null;
    target.vcodeEdt = null;
    target.sendvcodeTv = null;
    target.top = null;

    sendvcodeTvView.setOnClickListener(null);
    sendvcodeTvView = null;
  }
}
