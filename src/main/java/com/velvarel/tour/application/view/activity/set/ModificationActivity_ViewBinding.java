/*
 * Binds the four views of ModificationActivity from a view tree and routes clicks on the two
 * clickable rows to target.onClicks. It keeps its own references to those rows so that unbind can
 * detach their listeners after clearing the activity's fields; a second unbind throws. Clicks go
 * through DebouncingOnClickListener, which suppresses rapid repeat clicks, so a double tap does
 * not open a screen twice.
 */
package com.velvarel.tour.application.view.activity.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.tour.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ModificationActivity_ViewBinding implements Unbinder {
  private ModificationActivity target;

  /**
   * The row is kept here because unbind nulls the activity's field before it removes the listener.
   */
  private View view2131296697;

  private View view2131296698;

  @UiThread
  public ModificationActivity_ViewBinding(ModificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModificationActivity_ViewBinding(final ModificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the row is missing. castView then
    // checks that the row is a LinearLayout before assigning it.
    view = Utils.findRequiredView(source, R.id.modifip_ln, "field 'modifipLn' and method 'onClicks'");
    target.modifipLn = Utils.castView(view, R.id.modifip_ln, "field 'modifipLn'", LinearLayout.class);
    view2131296697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onClicks can tell the rows apart by id.
        target.onClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifipsw, "field 'modifipsw' and method 'onClicks'");
    target.modifipsw = Utils.castView(view, R.id.modifipsw, "field 'modifipsw'", LinearLayout.class);
    view2131296698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicks(clicked);
      }
    });
    target.modifiotherLn = Utils.findRequiredViewAsType(source, R.id.modifiother_ln, "field 'modifiotherLn'", LinearLayout.class);
    target.top = Utils.findRequiredViewAsType(source, com.shehuan.niv.R.id.top, "field 'top'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modifipLn = null;
    target.modifipsw = null;
    target.modifiotherLn = null;
    target.top = null;

    // Removing the listeners stops the rows from holding the anonymous listeners, which reference
    // the activity.
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
  }
}
