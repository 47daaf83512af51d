package com.evdevex.kuaicheng.clientlibrary.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.amap.api.maps.MapView;
import com.evdevex.kuaicheng.clientlibrary.R;

/**
 * Typed holder for the views of R.layout.fragment_order_details_normal_map. The views are fixed when it is built.
 * The subclass implements the variable setters and schedules the UI update.
 */
public abstract class FragmentOrderDetailsNormalMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSecurityCenter;

  @NonNull
  public final MapView mapView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentOrderDetailsNormalMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocation, ImageView ivSecurityCenter, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.ivSecurityCenter = ivSecurityCenter;
    this.mapView = mapView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentOrderDetailsNormalMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderDetailsNormalMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailsNormalMapBinding>inflateInternal(inflater, R.layout.fragment_order_details_normal_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailsNormalMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderDetailsNormalMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailsNormalMapBinding>inflateInternal(inflater, R.layout.fragment_order_details_normal_map, null, false, component);
  }

  public static FragmentOrderDetailsNormalMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOrderDetailsNormalMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderDetailsNormalMapBinding)bind(component, view, R.layout.fragment_order_details_normal_map);
  }
}
