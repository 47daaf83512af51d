/*
 * Connects ThreeFragment's enterImg field to the enter_img view found in a source view, and clears
 * that field again on unbind.
 */
package com.velvarel.tour.application.view.fragment.launcher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.tour.R;

public class ThreeFragment_ViewBinding implements Unbinder {
  private ThreeFragment target;

  @UiThread
  public ThreeFragment_ViewBinding(ThreeFragment target, View source) {
    this.target = target;

    // The lookup fails if enter_img is missing or is not an ImageView.
    target.enterImg = Utils.findRequiredViewAsType(source, R.id.enter_img, "field 'enterImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeFragment target = this.target;
    // The first unbind nulls target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enterImg = null;
  }
}
