/*
 * Declares the typed view holder for the pay layout and the ways to create one. Each inflate
 * overload and each bind resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_order_details_pay. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is filled in. The subclass implements setDetail and
 * setOnClickListener and writes mDetail and mOnClickListener, which the getters return.
 */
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
 * Typed holder for the views of R.layout.fragment_order_details_pay. The views are fixed when it is built.
 * The subclass implements the variable setters and schedules the UI update.
 */
public abstract class FragmentOrderDetailsPayBinding extends ViewDataBinding {
  /**
   * The three TextViews are set once in the constructor and never replaced.
   */
  @NonNull
  public final TextView detailsOfCharges;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvPay;

  @Bindable
  protected UserOrderDetail mDetail;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentOrderDetailsPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailsOfCharges, TextView tvCancelOrder, TextView tvPay) {
    // _localFieldCount is the number of observable fields the subclass tracks; the pay subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsOfCharges = detailsOfCharges;
    this.tvCancelOrder = tvCancelOrder;
    this.tvPay = tvPay;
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
  public static FragmentOrderDetailsPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and calls the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderDetailsPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailsPayBinding>inflateInternal(inflater, R.layout.fragment_order_details_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailsPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderDetailsPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<FragmentOrderDetailsPayBinding>inflateInternal(inflater, R.layout.fragment_order_details_pay, null, false, component);
  }

  public static FragmentOrderDetailsPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOrderDetailsPayBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id, and the cast narrows the result to this type.
    return (FragmentOrderDetailsPayBinding)bind(component, view, R.layout.fragment_order_details_pay);
  }
}
