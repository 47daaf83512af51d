/*
 * Binds ServerEdtActivity's annotated view fields and six click targets to a view tree and
 * releases them on unbind, implementing ButterKnife's Unbinder. The constructor stores each
 * required view into the activity. It also attaches a debouncing listener that forwards to onClik
 * on server_time_tv, morepic_rl, tcamera_ln, type_ln, commit_tv and price_ln, and keeps those six
 * views so unbind can detach them. unbind may run only once; it clears the activity's fields and
 * the listeners so the views stop referencing the activity.
 */
package com.velvarel.tour.application.view.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.tour.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ServerEdtActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ServerEdtActivity target;

  private View view2131297134;

  private View view2131296705;

  private View view2131297202;

  private View view2131297351;

  private View view2131296409;

  private View view2131296776;

  @UiThread
  public ServerEdtActivity_ViewBinding(ServerEdtActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerEdtActivity_ViewBinding(final ServerEdtActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw when an id is missing or its view has the wrong type, and the field name goes
    // into the message.
    target.addLn = Utils.findRequiredViewAsType(source, R.id.add_ln, "field 'addLn'", LinearLayout.class);
    target.lefttop = Utils.findRequiredViewAsType(source, R.id.lefttop, "field 'lefttop'", Space.class);
    target.addtilteLn = Utils.findRequiredViewAsType(source, R.id.addtilte_ln, "field 'addtilteLn'", LinearLayout.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    // server_time_tv is fetched once as a plain view, cast into serverTime, and reused for its
    // click listener.
    view = Utils.findRequiredView(source, R.id.server_time_tv, "field 'serverTime' and method 'onClik'");
    target.serverTime = Utils.castView(view, R.id.server_time_tv, "field 'serverTime'", TextView.class);
    view2131297134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClik(p0);
      }
    });
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    // The top bar id comes from the com.shehuan.niv R class, not the app's own.
    target.top = Utils.findRequiredViewAsType(source, com.shehuan.niv.R.id.top, "field 'top'", QMUITopBarLayout.class);
    // The remaining click views have no activity field; only these references allow their
    // listeners to be removed.
    view = Utils.findRequiredView(source, R.id.morepic_rl, "method 'onClik'");
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcamera_ln, "method 'onClik'");
    view2131297202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_ln, "method 'onClik'");
    view2131297351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_tv, "method 'onClik'");
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_ln, "method 'onClik'");
    view2131296776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClik(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerEdtActivity target = this.target;
    // A second call throws here rather than reaching already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addLn = null;
    target.lefttop = null;
    target.addtilteLn = null;
    target.typeTv = null;
    target.serverTime = null;
    target.priceTv = null;
    target.top = null;

    // Removing the listeners breaks the link from the views to the activity that each anonymous
    // class holds.
    view2131297134.setOnClickListener(null);
    view2131297134 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131297351.setOnClickListener(null);
    view2131297351 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
  }
}
