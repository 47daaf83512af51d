/*
 * Attaches MakeMoneyAct's price field, two payment icons, commit button and top bar from a root
 * view, and sends clicks on the three clickable views to onClicks. The single-argument constructor
 * takes the activity's decor view as that root. References to the clickable views are kept so that
 * unbind can detach their listeners and then null each bound field on the activity. After unbind,
 * the activity's bound fields are null and must not be used.
 */
package com.velvarel.tour.application.view.activity.userpay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.tour.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MakeMoneyAct_ViewBinding implements Unbinder {
  private MakeMoneyAct target;

  private View view2131297398;

  private View view2131297385;

  private View view2131296409;

  @UiThread
  public MakeMoneyAct_ViewBinding(MakeMoneyAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeMoneyAct_ViewBinding(final MakeMoneyAct target, View source) {
    // Each required lookup throws if the layout lacks the id; the description string names the
    // field and method in that error. DebouncingOnClickListener filters rapid repeated taps before
    // onClicks.
    this.target = target;

    View view;
    target.priceEdt = Utils.findRequiredViewAsType(source, R.id.price_edt, "field 'priceEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zfb_img, "field 'zfbImg' and method 'onClicks'");
    target.zfbImg = Utils.castView(view, R.id.zfb_img, "field 'zfbImg'", ImageView.class);
    view2131297398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_img, "field 'weixinImg' and method 'onClicks'");
    target.weixinImg = Utils.castView(view, R.id.weixin_img, "field 'weixinImg'", ImageView.class);
    view2131297385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'commitTv' and method 'onClicks'");
    target.commitTv = Utils.castView(view, R.id.commit_tv, "field 'commitTv'", TextView.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", QMUITopBarLayout.class);
  }

  /**
   * Nulls the activity's fields before detaching the listeners; a second call throws because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceEdt = null;
    target.zfbImg = null;
    target.weixinImg = null;
    target.commitTv = null;
    target.top = null;

    view2131297398.setOnClickListener(null);
    view2131297398 = null;
    view2131297385.setOnClickListener(null);
    view2131297385 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
  }
}
