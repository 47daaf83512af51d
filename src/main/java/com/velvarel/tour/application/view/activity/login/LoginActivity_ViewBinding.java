/*
 * Connects LoginActivity's layout views to its fields and routes clicks on four of them to
 * onViewClicked, then undoes both in unbind. The constructor looks up each view under the source
 * root and fails if one is missing. The four clickable views are also kept in private fields so
 * unbind can remove their listeners. unbind clears target first, so a second call throws instead
 * of clearing twice.
 */
package com.velvarel.tour.application.view.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.tour.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These four fields hold the codelogin, login, register and eye-row views, kept only so unbind
   * can detach their click listeners.
   */
  private View view2131296679;

  private View view2131297053;

  private View view2131296403;

  private View view2131296505;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the activity's decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.pnumEdt = Utils.findRequiredViewAsType(source, R.id.pnum_edt, "field 'pnumEdt'", EditText.class);
    target.pswEdt = Utils.findRequiredViewAsType(source, R.id.psw_edt, "field 'pswEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.codelogin_tv, "field 'codeloginTv' and method 'onViewClicked'");
    target.codeloginTv = Utils.castView(view, R.id.codelogin_tv, "field 'codeloginTv'", TextView.class);
    view2131296403 = view;
    // The debouncing listener filters rapid repeat clicks and passes the view on; one handler
    // serves all four views, and onViewClicked tells them apart by id.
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
    view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'onViewClicked'");
    target.registerTv = Utils.castView(view, R.id.register_tv, "field 'registerTv'", TextView.class);
    view2131297053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // eyeImg gets no listener; the visibility toggle responds to taps on eye_ln.
    target.eyeImg = Utils.findRequiredViewAsType(source, R.id.eye_img, "field 'eyeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.eye_ln, "field 'eyeLn' and method 'onViewClicked'");
    target.eyeLn = Utils.castView(view, R.id.eye_ln, "field 'eyeLn'", LinearLayout.class);
    view2131296505 = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pnumEdt = null;
    target.pswEdt = null;
    target.codeloginTv = null;
    target.loginTv = null;
    target.registerTv = null;
    target.eyeImg = null;
    target.eyeLn = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the released activity.
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
  }
}
