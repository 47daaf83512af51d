/*
 * Binds ServerItemInfoAct's @BindView fields by id and attaches the back image's click handler,
 * which calls onClik; unbind reverses both. The back image view is also kept in its own field,
 * because unbind still has to remove its listener after the activity's fields have been nulled.
 */
package com.velvarel.tour.application.view.activity.user.consultant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.tour.R;
import com.youth.banner.Banner;

public class ServerItemInfoAct_ViewBinding implements Unbinder {
  private ServerItemInfoAct target;

  private View view2131296334;

  @UiThread
  public ServerItemInfoAct_ViewBinding(ServerItemInfoAct target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerItemInfoAct_ViewBinding(final ServerItemInfoAct target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.title_bn, "field 'banner'", Banner.class);
    // The back image is looked up once as a plain View and then cast, so the same view instance
    // serves both as the field and as the listener's owner.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClik'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view2131296334 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before forwarding the
    // click to onClik.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClik(p0);
      }
    });
    // Each required lookup throws if the id is absent or the type differs, so a layout missing any
    // of these views fails during binding.
    target.commit_Tv = Utils.findRequiredViewAsType(source, R.id.commit_tv, "field 'commit_Tv'", TextView.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'addImg'", LinearLayout.class);
    target.serverTypeTv = Utils.findRequiredViewAsType(source, R.id.server_type_tv, "field 'serverTypeTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.serverCountTv = Utils.findRequiredViewAsType(source, R.id.server_count_tv, "field 'serverCountTv'", TextView.class);
    target.detailsInfoTv = Utils.findRequiredViewAsType(source, R.id.details_info_tv, "field 'detailsInfoTv'", TextView.class);
    target.serverTitleTv = Utils.findRequiredViewAsType(source, R.id.server_title_tv, "field 'serverTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerItemInfoAct target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.backImg = null;
    target.commit_Tv = null;
    target.addImg = null;
    target.serverTypeTv = null;
    target.moneyTv = null;
    target.serverCountTv = null;
    target.detailsInfoTv = null;
    target.serverTitleTv = null;

    // Removing the listener drops its reference to the activity, and nulling the field releases
    // the view itself.
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
  }
}
