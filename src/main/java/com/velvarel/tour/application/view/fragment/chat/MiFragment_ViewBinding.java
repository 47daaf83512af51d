/*
 * Binds MiFragment's top bar and lin layout by id from the given source view, and unbind clears
 * both fields. There is no activity-only constructor, so the caller must pass the fragment's root
 * view.
 */
package com.velvarel.tour.application.view.fragment.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shehuan.niv.R;

public class MiFragment_ViewBinding implements Unbinder {
  private MiFragment target;

  @UiThread
  public MiFragment_ViewBinding(MiFragment target, View source) {
    this.target = target;

    // The id for top comes from the imported com.shehuan.niv R class, while lin's id is taken
    // explicitly from the app's own R class.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", QMUITopBarLayout.class);
    target.lin = Utils.findRequiredViewAsType(source, com.velvarel.tour.R.id.lin, "field 'lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a second unbind throw.
    this.target = null;

    target.top = null;
    target.lin = null;
  }
}
