/*
 * Wires PayChooseAct's layout views into its fields and routes clicks on the balance, Alipay and
 * WeChat icons and on the commit button to its onTouchs method. The constructor looks up each view
 * under the given root, stores the four clickable views and attaches a debouncing listener to
 * each. unbind reverses this: it clears the activity fields, detaches the listeners and drops its
 * own references, and it can run only once.
 */
package com.velvarel.tour.application.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.tour.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PayChooseAct_ViewBinding implements Unbinder {
  private PayChooseAct target;

  /**
   * Kept only so unbind can remove the click listeners it set on these four views.
   */
  private View countImgView;
  private View zfbImgView;
  private View wxImgView;
  private View commitTvView;

  @UiThread
  public PayChooseAct_ViewBinding(PayChooseAct target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayChooseAct_ViewBinding(final PayChooseAct target, View source) {
    this.target = target;

    View view;
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    // findRequiredView throws if the id is not in the layout; the text passed in names the field
    // and the method for that error message.
    view = Utils.findRequiredView(source, R.id.count_img, "field 'countImg' and method 'onTouchs'");
    target.countImg = Utils.castView(view, R.id.count_img, "field 'countImg'", ImageView.class);
    countImgView = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a quick double tap on commit calls onTouchs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTouchs(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfb_img, "field 'zfbImg' and method 'onTouchs'");
    target.zfbImg = Utils.castView(view, R.id.zfb_img, "field 'zfbImg'", ImageView.class);
    zfbImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTouchs(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_img, "field 'wxImg' and method 'onTouchs'");
    target.wxImg = Utils.castView(view, R.id.wx_img, "field 'wxImg'", ImageView.class);
    wxImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTouchs(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'commitTv' and method 'onTouchs'");
    target.commitTv = Utils.castView(view, R.id.commit_tv, "field 'commitTv'", TextView.class);
    commitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTouchs(p0);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, com.shehuan.niv.R.id.top, "field 'top'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayChooseAct target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of touching
    // views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyTv = null;
    target.countTv = null;
    target.countImg = null;
    target.zfbImg = null;
    target.wxImg = null;
    target.commitTv = null;
    target.top = null;

    countImgView.setOnClickListener(null);
    countImgView = null;
    zfbImgView.setOnClickListener(null);
    zfbImgView = null;
    wxImgView.setOnClickListener(null);
    wxImgView = null;
    commitTvView.setOnClickListener(null);
    commitTvView = null;
  }
}
