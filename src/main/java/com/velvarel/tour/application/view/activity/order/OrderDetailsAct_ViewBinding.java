/*
 * Connects OrderDetailsAct's view fields to views found by id under a root view, and clears them
 * again in unbind. The constructor fills every field, and unbind may be called only once per
 * binding.
 */
package com.velvarel.tour.application.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.tour.R;
import com.velvarel.tour.common.view.CircleImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class OrderDetailsAct_ViewBinding implements Unbinder {
  private OrderDetailsAct target;

  @UiThread
  public OrderDetailsAct_ViewBinding(OrderDetailsAct target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsAct_ViewBinding(OrderDetailsAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // text names the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.chatImg = Utils.findRequiredViewAsType(source, R.id.chats_img, "field 'chatImg'", ImageView.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'addrTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.moneyImg = Utils.findRequiredViewAsType(source, R.id.money_img, "field 'moneyImg'", ImageView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'detailTv'", TextView.class);
    // The top bar id comes from the com.shehuan.niv R class, matching the id in the activity's
    // @BindView.
    target.top = Utils.findRequiredViewAsType(source, com.shehuan.niv.R.id.top, "field 'top'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsAct target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object itself lives on.
    target.titleTv = null;
    target.headImg = null;
    target.nameTv = null;
    target.chatImg = null;
    target.addrTv = null;
    target.timeTv = null;
    target.moneyImg = null;
    target.moneyTv = null;
    target.detailTv = null;
    target.top = null;
  }
}
