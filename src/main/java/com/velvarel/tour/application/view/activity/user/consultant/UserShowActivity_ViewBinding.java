/*
 * Connects UserShowActivity's fields to views found under a given root view. Each view is cast to
 * its field's type, and a lookup fails with a message naming the field when the view is absent.
 * The back, message and favourite views also get debouncing click listeners that all forward to
 * onCilk. Those three views are kept so that unbind can detach their listeners after it sets every
 * field to null.
 */
package com.velvarel.tour.application.view.activity.user.consultant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.tour.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class UserShowActivity_ViewBinding implements Unbinder {
  private UserShowActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the next two fields are kept for
   * the same reason.
   */
  private View view2131296405;

  private View view2131296707;

  private View view2131296334;

  @UiThread
  public UserShowActivity_ViewBinding(UserShowActivity target) {
    // Without an explicit root, views are searched in the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserShowActivity_ViewBinding(final UserShowActivity target, View source) {
    this.target = target;

    View view;
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTv'", TextView.class);
    target.addrImg = Utils.findRequiredViewAsType(source, R.id.addr_img, "field 'addrImg'", ImageView.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'addrTv'", TextView.class);
    // Found as a plain View first so that the same reference can be cast, stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.collct_img, "field 'collctImg' and method 'onCilk'");
    target.collctImg = Utils.castView(view, R.id.collct_img, "field 'collctImg'", ImageView.class);
    view2131296405 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // reaches onCilk once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_img, "field 'msgImg' and method 'onCilk'");
    target.msgImg = Utils.castView(view, R.id.msg_img, "field 'msgImg'", ImageView.class);
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilk(p0);
      }
    });
    target.weighTv = Utils.findRequiredViewAsType(source, R.id.weigh_tv, "field 'weighTv'", TextView.class);
    target.starTv = Utils.findRequiredViewAsType(source, R.id.star_tv, "field 'starTv'", TextView.class);
    target.conTv = Utils.findRequiredViewAsType(source, R.id.con_tv, "field 'conTv'", TextView.class);
    target.singleTv = Utils.findRequiredViewAsType(source, R.id.single_tv, "field 'singleTv'", TextView.class);
    target.singleinfoTv = Utils.findRequiredViewAsType(source, R.id.singleinfo_tv, "field 'singleinfoTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sr, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mrc = Utils.findRequiredViewAsType(source, R.id.mrc, "field 'mrc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'img' and method 'onCilk'");
    target.img = Utils.castView(view, R.id.back_img, "field 'img'", ImageView.class);
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilk(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.title_bn, "field 'banner'", Banner.class);
    target.sexImg = Utils.findRequiredViewAsType(source, R.id.sex_img, "field 'sexImg'", ImageView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserShowActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.nickTv = null;
    target.addrImg = null;
    target.addrTv = null;
    target.collctImg = null;
    target.msgImg = null;
    target.weighTv = null;
    target.starTv = null;
    target.conTv = null;
    target.singleTv = null;
    target.singleinfoTv = null;
    target.refreshLayout = null;
    target.mrc = null;
    target.img = null;
    target.banner = null;
    target.sexImg = null;
    target.ageTv = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
  }
}
