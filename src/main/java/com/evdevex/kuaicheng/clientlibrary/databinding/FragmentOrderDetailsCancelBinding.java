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
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderDetail;

/**
 * Typed holder for the views of R.layout.fragment_order_details_cancel. The views are fixed when it is built.
 * The subclass implements the variable setters and schedules the UI update.
 */
public abstract class FragmentOrderDetailsCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReAppointment;

  @Bindable
  protected UserOrderDetail mDetail;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentOrderDetailsCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReAppointment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReAppointment = tvReAppointment;
  }

  public abstract void setDetail(@Nullable UserOrderDetail detail);

  @Nullable
  public UserOrderDetail getDetail() {
    return mDetail;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentOrderDetailsCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderDetailsCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailsCancelBinding>inflateInternal(inflater, R.layout.fragment_order_details_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailsCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderDetailsCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailsCancelBinding>inflateInternal(inflater, R.layout.fragment_order_details_cancel, null, false, component);
  }

  public static FragmentOrderDetailsCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOrderDetailsCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderDetailsCancelBinding)bind(component, view, R.layout.fragment_order_details_cancel);
  }
}
