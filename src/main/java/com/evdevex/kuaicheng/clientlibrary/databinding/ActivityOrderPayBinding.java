/*
 * Gives typed access to the payment screen's views and holds the one click listener they share.
 * setOnClickListener is left to the subclass, which stores the listener in mOnClickListener and
 * schedules a rebind that applies it. getOnClickListener just returns that field. Each inflate and
 * bind overload ends in a library call with R.layout.activity_order_pay, and the non-deprecated
 * ones supply the default binding component.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.kuaicheng.clientlibrary.R;

/**
 * Typed holder for the views of R.layout.activity_order_pay. The views are fixed when it is built.
 * The subclass implements the variable setters and schedules the UI update.
 */
public abstract class ActivityOrderPayBinding extends ViewDataBinding {
  /**
   * Slot 5, found by rl_company_pay. The subclass sets no listener on it.
   */
  @NonNull
  public final RelativeLayout rlCompanyPay;

  /**
   * Slot 1. It receives the shared listener and the tag alipay.
   */
  @NonNull
  public final TextView tvAlipayPay;

  /**
   * Slot 3. It receives the shared listener and the tag account.
   */
  @NonNull
  public final TextView tvCompanyPay;

  /**
   * Slot 6, found by tv_company_price. No expression touches it.
   */
  @NonNull
  public final TextView tvCompanyPrice;

  /**
   * Slot 4. It receives the shared listener and a null tag.
   */
  @NonNull
  public final TextView tvPay;

  /**
   * Slot 2. It receives the shared listener and the tag weixin.
   */
  @NonNull
  public final TextView tvWechatPay;

  /**
   * Null until set. The subclass applies whatever value is here, null included, to the four
   * clickable text views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlCompanyPay, TextView tvAlipayPay, TextView tvCompanyPay,
      TextView tvCompanyPrice, TextView tvPay, TextView tvWechatPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCompanyPay = rlCompanyPay;
    this.tvAlipayPay = tvAlipayPay;
    this.tvCompanyPay = tvCompanyPay;
    this.tvCompanyPrice = tvCompanyPrice;
    this.tvPay = tvPay;
    this.tvWechatPay = tvWechatPay;
  }

  /**
   * Implemented by the subclass, which also marks the value dirty and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityOrderPayBinding>inflateInternal(inflater, R.layout.activity_order_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderPayBinding>inflateInternal(inflater, R.layout.activity_order_pay, null, false, component);
  }

  public static ActivityOrderPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOrderPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_order_pay layout.
    return (ActivityOrderPayBinding)bind(component, view, R.layout.activity_order_pay);
  }
}
