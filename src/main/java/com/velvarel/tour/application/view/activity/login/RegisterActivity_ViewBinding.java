/*
 * Binds RegisterActivity's annotated fields to views found by id under a root view and gives six
 * of them click listeners that forward to onViewClicked; unbind undoes both. The
 * Utils.findRequired… calls fail when an id is absent, and the description string names the field
 * involved. The view… fields keep the clickable views only so that unbind can detach their
 * listeners. Build it after the layout is set, and call unbind at most once.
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

/**
 * 注册Activity
 *
 */


public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings were already released.
   */
  private RegisterActivity target;

  /**
   * This and the next five fields hold, in binding order, sendvcode_tv, register_tv, pro_imgln,
   * eyeln, eyeln1 and xieyi_tv.
   */
  private View view2131297129;

  private View view2131297053;

  private View view2131296779;

  private View view2131296506;

  private View view2131296507;

  private View view2131297394;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Fields with no click method are only looked up and cast.
    target.pnumEdt = Utils.findRequiredViewAsType(source, R.id.pnum_edt, "field 'pnumEdt'", EditText.class);
    target.vcodeEdt = Utils.findRequiredViewAsType(source, R.id.vcode_edt, "field 'vcodeEdt'", EditText.class);
    // A view that is both a field and a click source is found once, cast for the field, and then
    // kept in a view… field for unbind.
    view = Utils.findRequiredView(source, R.id.sendvcode_tv, "field 'sendvcodeTv' and method 'onViewClicked'");
    target.sendvcodeTv = Utils.castView(view, R.id.sendvcode_tv, "field 'sendvcodeTv'", TextView.class);
    view2131297129 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, and
    // onViewClicked then switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pswEdt = Utils.findRequiredViewAsType(source, R.id.psw_edt, "field 'pswEdt'", EditText.class);
    target.psw2Edt = Utils.findRequiredViewAsType(source, R.id.psw2_edt, "field 'psw2Edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'onViewClicked'");
    target.registerTv = Utils.castView(view, R.id.register_tv, "field 'registerTv'", TextView.class);
    view2131297053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.proImg = Utils.findRequiredViewAsType(source, R.id.pro_img, "field 'proImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pro_imgln, "field 'proImgln' and method 'onViewClicked'");
    target.proImgln = Utils.castView(view, R.id.pro_imgln, "field 'proImgln'", LinearLayout.class);
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eyeImg = Utils.findRequiredViewAsType(source, R.id.eyeImg, "field 'eyeImg'", ImageView.class);
    target.eyeImg1 = Utils.findRequiredViewAsType(source, R.id.eyeImg1, "field 'eyeImg1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.eyeln, "field 'eyeln' and method 'onViewClicked'");
    target.eyeln = Utils.castView(view, R.id.eyeln, "field 'eyeln'", LinearLayout.class);
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eyeln1, "field 'eyeln1' and method 'onViewClicked'");
    target.eyeln1 = Utils.castView(view, R.id.eyeln1, "field 'eyeln1'", LinearLayout.class);
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi_tv, "field 'xieyiTv' and method 'onViewClicked'");
    target.xieyiTv = Utils.castView(view, R.id.xieyi_tv, "field 'xieyiTv'", TextView.class);
    view2131297394 = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pnumEdt = null;
    target.vcodeEdt = null;
    target.sendvcodeTv = null;
    target.pswEdt = null;
    target.psw2Edt = null;
    target.registerTv = null;
    target.proImg = null;
    target.proImgln = null;
    target.eyeImg = null;
    target.eyeImg1 = null;
    target.eyeln = null;
    target.eyeln1 = null;
    target.xieyiTv = null;

    // Each kept view has its listener cleared and is then dropped, in the same order the listeners
    // were set.
    view2131297129.setOnClickListener(null);
    view2131297129 = null;
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131297394.setOnClickListener(null);
    view2131297394 = null;
  }
}
