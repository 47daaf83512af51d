/*
 * Connects the views of UserInfosActivity's layout to its fields and routes clicks on nine of them
 * to onClicks. The constructor looks up every view in the given root, by default the activity's
 * decor view, and assigns it to the matching field, failing for any missing required view. Each
 * clickable view is also kept in a field here so that unbind can detach its listener. unbind must
 * be called at most once; it clears the activity's fields and listeners so the views are no longer
 * referenced.
 */
package com.velvarel.tour.application.view.activity.user;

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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class UserInfosActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private UserInfosActivity target;

  /**
   * Each clickable view is held here only so unbind can remove its click listener later.
   */
  private View view2131296552;

  private View view2131296720;

  private View view2131296345;

  private View view2131297140;

  private View view2131297148;

  private View view2131296721;

  private View view2131296311;

  private View view2131297383;

  private View view2131296556;

  @UiThread
  public UserInfosActivity_ViewBinding(UserInfosActivity target) {
    // Binds against the whole window, so ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfosActivity_ViewBinding(final UserInfosActivity target, View source) {
    this.target = target;

    View view;
    // The error text names the field so a missing or wrongly typed view reports which binding
    // failed.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    // head_ln gets both a field and a click listener, hence the two-part description.
    view = Utils.findRequiredView(source, R.id.head_ln, "field 'headLn' and method 'onClicks'");
    target.headLn = Utils.castView(view, R.id.head_ln, "field 'headLn'", LinearLayout.class);
    view2131296552 = view;
    // The debouncing listener drops a second click that arrives before the first is handled, then
    // calls onClicks with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nick_ln, "field 'nickLn' and method 'onClicks'");
    target.nickLn = Utils.castView(view, R.id.nick_ln, "field 'nickLn'", LinearLayout.class);
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birth_ln, "field 'birthLn' and method 'onClicks'");
    target.birthLn = Utils.castView(view, R.id.birth_ln, "field 'birthLn'", LinearLayout.class);
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_ln, "field 'sexLn' and method 'onClicks'");
    target.sexLn = Utils.castView(view, R.id.sex_ln, "field 'sexLn'", LinearLayout.class);
    view2131297140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sing_ln, "field 'singLn' and method 'onClicks'");
    target.singLn = Utils.castView(view, R.id.sing_ln, "field 'singLn'", LinearLayout.class);
    view2131297148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nick_tv, "field 'nickTv' and method 'onClicks'");
    // nick_tv is a TextView, unlike the layout rows, and is also clickable.
    target.nickTv = Utils.castView(view, R.id.nick_tv, "field 'nickTv'", TextView.class);
    view2131296721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.high_ln, "field 'highLn' and method 'onClicks'");
    target.highLn = Utils.castView(view, R.id.high_ln, "field 'highLn'", LinearLayout.class);
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weigh_ln, "field 'weighLn' and method 'onClicks'");
    target.weighLn = Utils.castView(view, R.id.weigh_ln, "field 'weighLn'", LinearLayout.class);
    view2131297383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addr_ln, "field 'addrLn' and method 'onClicks'");
    target.addrLn = Utils.castView(view, R.id.addr_ln, "field 'addrLn'", LinearLayout.class);
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The remaining views are display-only and get no listener.
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    target.brithTv = Utils.findRequiredViewAsType(source, R.id.brith_tv, "field 'brithTv'", TextView.class);
    target.highLnTv = Utils.findRequiredViewAsType(source, R.id.high_ln_tv, "field 'highLnTv'", TextView.class);
    target.weighTv = Utils.findRequiredViewAsType(source, R.id.weigh_tv, "field 'weighTv'", TextView.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'addrTv'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfosActivity target = this.target;
    // A second call fails here instead of dereferencing the already cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds views after unbinding.
    target.headImg = null;
    target.headLn = null;
    target.nickLn = null;
    target.birthLn = null;
    target.sexLn = null;
    target.singLn = null;
    target.nickTv = null;
    target.highLn = null;
    target.weighLn = null;
    target.addrLn = null;
    target.sexTv = null;
    target.brithTv = null;
    target.highLnTv = null;
    target.weighTv = null;
    target.addrTv = null;
    target.top = null;

    // Listeners are removed so the views no longer reference the activity through onClicks.
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
    view2131297148.setOnClickListener(null);
    view2131297148 = null;
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
    view2131297383.setOnClickListener(null);
    view2131297383 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
  }
}
