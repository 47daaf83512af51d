/*
 * Binds ServerActivity's view fields and click handlers to a view tree and later releases them,
 * implementing ButterKnife's Unbinder. The constructor looks up each required view and stores it
 * in the activity's fields. For the six clickable ids it also keeps its own reference and attaches
 * a debouncing listener that forwards to the activity's onClik. unbind must run at most once,
 * after binding; it nulls the activity fields, detaches the six listeners and drops the
 * references, so neither side keeps the other reachable.
 */
package com.velvarel.tour.application.view.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.tour.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ServerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ServerActivity target;

  /**
   * Kept only so unbind can clear the listener on the server_time_tv view; the next five view
   * fields do the same for morepic_rl, tcamera_ln, type_ln, commit_tv and price_ln, in that order.
   */
  private View view2131297134;

  private View view2131296705;

  private View view2131297202;

  private View view2131297351;

  private View view2131296409;

  private View view2131296776;

  @UiThread
  public ServerActivity_ViewBinding(ServerActivity target) {
    // Uses the window's decor view as root, so every lookup searches the whole activity layout;
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerActivity_ViewBinding(final ServerActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into the error message.
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.input_edt, "field 'inputEdt'", EditText.class);
    target.lefttop = Utils.findRequiredViewAsType(source, R.id.lefttop, "field 'lefttop'", Space.class);
    target.addtilteLn = Utils.findRequiredViewAsType(source, R.id.addtilte_ln, "field 'addtilteLn'", LinearLayout.class);
    target.addLn = Utils.findRequiredViewAsType(source, R.id.add_ln, "field 'addLn'", LinearLayout.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.sertitleTv = Utils.findRequiredViewAsType(source, R.id.sertitle_tv, "field 'sertitleTv'", EditText.class);
    // server_time_tv is both a field and a click target, so it is looked up once as a plain view,
    // cast for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.server_time_tv, "field 'serverTime' and method 'onClik'");
    target.serverTime = Utils.castView(view, R.id.server_time_tv, "field 'serverTime'", TextView.class);
    view2131297134 = view;
    // The anonymous listener holds target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClik(p0);
      }
    });
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    // The top bar id is taken from the com.shehuan.niv R class rather than this app's R.
    target.top = Utils.findRequiredViewAsType(source, com.shehuan.niv.R.id.top, "field 'top'", QMUITopBarLayout.class);
    // This view and the four after it have no field in the activity; only the binding keeps them,
    // so their listeners can be removed later.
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
    ServerActivity target = this.target;
    // A second call fails here instead of reaching the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above catches any later call.
    this.target = null;

    target.inputEdt = null;
    target.lefttop = null;
    target.addtilteLn = null;
    target.addLn = null;
    target.typeTv = null;
    target.sertitleTv = null;
    target.serverTime = null;
    target.priceTv = null;
    target.top = null;

    // Removing each listener drops the views' link to the activity through the anonymous classes.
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
