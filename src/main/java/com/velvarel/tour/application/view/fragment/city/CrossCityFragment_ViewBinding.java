/*
 * Connects CrossCityFragment to its layout. The constructor resolves the top bar into the
 * fragment's field and attaches a debouncing click listener to each of five tile views, each
 * calling one no-argument handler. Only top is a field of the fragment; the five clickable views
 * are held here only so that unbind can detach their listeners. unbind throws if it is called
 * twice.
 */
package com.velvarel.tour.application.view.fragment.city;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shehuan.niv.R;

public class CrossCityFragment_ViewBinding implements Unbinder {
  private CrossCityFragment target;

  private View baocheView;

  private View pickupView;

  private View hourseView;

  private View funView;

  private View lanmuView;

  @UiThread
  public CrossCityFragment_ViewBinding(final CrossCityFragment target, View source) {
    this.target = target;

    View view;
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", QMUITopBarLayout.class);
    // The description string names the handler spelled 'baohce' as it is declared, and it appears
    // only in the error thrown when the id is missing from the source view.
    view = Utils.findRequiredView(source, com.velvarel.tour.R.id.baoche, "method 'baohce'");
    baocheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handlers take no View, so the clicked view p0 is not passed on.
        target.baohce();
      }
    });
    view = Utils.findRequiredView(source, com.velvarel.tour.R.id.pickup, "method 'pickup'");
    pickupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickup();
      }
    });
    view = Utils.findRequiredView(source, com.velvarel.tour.R.id.hourse, "method 'hourse'");
    hourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hourse();
      }
    });
    view = Utils.findRequiredView(source, com.velvarel.tour.R.id.fun, "method 'fun'");
    funView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fun();
      }
    });
    view = Utils.findRequiredView(source, com.velvarel.tour.R.id.lanmu, "method 'lanmu'");
    lanmuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lanmu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CrossCityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.top = null;

    // Removing each listener releases the anonymous listener, which holds a reference to target,
    // so the views no longer keep the fragment reachable.
    baocheView.setOnClickListener(null);
    baocheView = null;
    pickupView.setOnClickListener(null);
    pickupView = null;
    hourseView.setOnClickListener(null);
    hourseView = null;
    funView.setOnClickListener(null);
    funView = null;
    lanmuView.setOnClickListener(null);
    lanmuView = null;
  }
}
