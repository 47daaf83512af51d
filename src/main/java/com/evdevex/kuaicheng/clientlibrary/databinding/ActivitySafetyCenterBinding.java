package com.evdevex.kuaicheng.clientlibrary.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.kuaicheng.clientlibrary.R;

/**
 * Typed holder for the views of R.layout.activity_safety_center. The views are fixed when it is built.
 * The subclass implements the variable setters and schedules the UI update.
 */
public abstract class ActivitySafetyCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContactCustomer;

  @NonNull
  public final TextView tvTouchAlarm;

  @NonNull
  public final TextView tvTravelSharing;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivitySafetyCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContactCustomer, TextView tvTouchAlarm, TextView tvTravelSharing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContactCustomer = tvContactCustomer;
    this.tvTouchAlarm = tvTouchAlarm;
    this.tvTravelSharing = tvTravelSharing;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivitySafetyCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySafetyCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySafetyCenterBinding>inflateInternal(inflater, R.layout.activity_safety_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafetyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySafetyCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySafetyCenterBinding>inflateInternal(inflater, R.layout.activity_safety_center, null, false, component);
  }

  public static ActivitySafetyCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySafetyCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySafetyCenterBinding)bind(component, view, R.layout.activity_safety_center);
  }
}
