/*
 * Binds VCodeActivity's fields to views found by id under a root view and routes clicks on three
 * of them to onViewClicked. The view… fields keep those three views so unbind can remove their
 * listeners and clear the activity's fields. Build it after the layout is set, and call unbind
 * only once.
 */
package com.velvarel.tour.application.view.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.tour.R;

/**
 * 登录Activity(验证码)
 */


public class VCodeActivity_ViewBinding implements Unbinder {
  private VCodeActivity target;

  /**
   * This and the next two fields hold sendvcode_tv, plogin_tv and login_tv, in binding order.
   */
  private View view2131297129;

  private View view2131296762;

  private View view2131296679;

  @UiThread
  public VCodeActivity_ViewBinding(VCodeActivity target) {
    // Needs the content view already set, since lookups start from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VCodeActivity_ViewBinding(final VCodeActivity target, View source) {
    this.target = target;

    View view;
    target.pnumEdt = Utils.findRequiredViewAsType(source, R.id.pnum_edt, "field 'pnumEdt'", EditText.class);
    target.pswEdt = Utils.findRequiredViewAsType(source, R.id.psw_edt, "field 'pswEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendvcode_tv, "field 'sendvcodeTv' and method 'onViewClicked'");
    target.sendvcodeTv = Utils.castView(view, R.id.sendvcode_tv, "field 'sendvcodeTv'", TextView.class);
    view2131297129 = view;
    // Each listener captures target and forwards the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plogin_tv, "field 'ploginTv' and method 'onViewClicked'");
    target.ploginTv = Utils.castView(view, R.id.plogin_tv, "field 'ploginTv'", TextView.class);
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pnumEdt = null;
    target.pswEdt = null;
    target.sendvcodeTv = null;
    target.ploginTv = null;
    target.loginTv = null;

    view2131297129.setOnClickListener(null);
    view2131297129 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
  }
}
