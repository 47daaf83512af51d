/*
 * Connects a ResetPswActivity to its layout. The constructor resolves each required view by id
 * into the activity's fields, including the two new-password inputs, and forwards clicks on the
 * send-code text to onViewClicked through a debouncing listener. unbind nulls every bound field
 * and removes that listener; a second call throws IllegalStateException.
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

public class ResetPswActivity_ViewBinding implements Unbinder {
  private ResetPswActivity target;

  private View sendvcodeTvView;

  @UiThread
  public ResetPswActivity_ViewBinding(ResetPswActivity target) {
    // Binding against the decor view requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPswActivity_ViewBinding(final ResetPswActivity target, View source) {
    this.target = target;

    View view;
    target.pnumEdt = Utils.findRequiredViewAsType(source, R.id.pnum_edt, "field 'pnumEdt'", EditText.class);
    target.vcodeEdt = Utils.findRequiredViewAsType(source, R.id.vcode_edt, "field 'vcodeEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendvcode_tv, "field 'sendvcodeTv' and method 'onViewClicked'");
    target.sendvcodeTv = Utils.castView(view, R.id.sendvcode_tv, "field 'sendvcodeTv'", TextView.class);
    sendvcodeTvView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.npswEdt = Utils.findRequiredViewAsType(source, R.id.npsw_edt, "field 'npswEdt'", EditText.class);
    target.npsw1Psw = Utils.findRequiredViewAsType(source, R.id.npsw1_psw, "field 'npsw1Psw'", EditText.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pnumEdt = null;
    target.vcodeEdt = null;
    target.sendvcodeTv = null;
    target.npswEdt = null;
    target.npsw1Psw = null;
    target.top = null;

    // The listener is removed through the kept raw view because the target field was already
    // nulled above.
    sendvcodeTvView.setOnClickListener(null);
    sendvcodeTvView = null;
  }
}
