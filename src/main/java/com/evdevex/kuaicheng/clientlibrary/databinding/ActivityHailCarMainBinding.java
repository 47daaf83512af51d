package com.evdevex.kuaicheng.clientlibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evdevex.kuaicheng.clientlibrary.R;

/**
 * Typed holder for the views of R.layout.activity_hail_car_main. The views are fixed when it is built.
 */
public abstract class ActivityHailCarMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  protected ActivityHailCarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityHailCarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHailCarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHailCarMainBinding>inflateInternal(inflater, R.layout.activity_hail_car_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHailCarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHailCarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHailCarMainBinding>inflateInternal(inflater, R.layout.activity_hail_car_main, null, false, component);
  }

  public static ActivityHailCarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHailCarMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHailCarMainBinding)bind(component, view, R.layout.activity_hail_car_main);
  }
}
