/*
 * Base binding for R.layout.activity_choose_driver_service. It exposes the service list and the
 * confirm button as final fields and offers static inflate and bind entry points. Each overload
 * without a component delegates to the one that takes DataBindingUtil's default component. That
 * overload asks ViewDataBinding to inflate or bind this layout id and returns the typed result.
 * The layout declares no variables, so there are no setters.
 */
package com.evdevex.kuaicheng.clientlibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.kuaicheng.clientlibrary.R;

/**
 * Typed holder for the views of R.layout.activity_choose_driver_service. The views are fixed when it is built.
 */
public abstract class ActivityChooseDriverServiceBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. The binding writes nothing to it, so callers configure it
   * directly.
   */
  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvConfirm;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the subclass passes 0 because it
   * observes nothing.
   */
  protected ActivityChooseDriverServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvService, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvService = rvService;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityChooseDriverServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseDriverServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root, and the returned binding
    // still refers to the layout's own root.
    return ViewDataBinding.<ActivityChooseDriverServiceBinding>inflateInternal(inflater, R.layout.activity_choose_driver_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseDriverServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseDriverServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller must add the binding's root view somewhere itself.
    return ViewDataBinding.<ActivityChooseDriverServiceBinding>inflateInternal(inflater, R.layout.activity_choose_driver_service, null, false, component);
  }

  public static ActivityChooseDriverServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityChooseDriverServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_choose_driver_service layout; the cast narrows
    // the generic result.
    return (ActivityChooseDriverServiceBinding)bind(component, view, R.layout.activity_choose_driver_service);
  }
}
