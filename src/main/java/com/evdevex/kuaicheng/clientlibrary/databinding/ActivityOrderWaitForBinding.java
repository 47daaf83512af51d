/*
 * Declares the typed views and two bindable variables, detail and onClickListener, for the layout
 * R.layout.activity_order_wait_for. It also offers static factories that inflate that layout or
 * bind an existing view of it. Each overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated Object-typed overload,
 * which does the real work through inflateInternal or bind. The getters only return what the
 * subclass setters last stored, so they read null until a setter runs.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.kuaicheng.clientlibrary.R;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderDetail;

/**
 * Typed holder for the views of R.layout.activity_order_wait_for. The views are fixed when it is built.
 * The subclass implements the variable setters and schedules the UI update.
 */
public abstract class ActivityOrderWaitForBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnimalCar;

  @NonNull
  public final RelativeLayout rlContinueWait;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvContinueWait;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvStatuesDesc;

  @NonNull
  public final View viewColor;

  /**
   * Order data whose start time, start point and end point ActivityOrderWaitForBindingImpl writes
   * into three text views. It stays null until setDetail is called.
   */
  @Bindable
  protected UserOrderDetail mDetail;

  /**
   * One listener shared by more than one view: ActivityOrderWaitForBindingImpl attaches it to both
   * tvCancelOrder and tvContinueWait.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes views it has already cast from its bindings array; this constructor only
   * stores them in the final fields.
   */
  protected ActivityOrderWaitForBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnimalCar, RelativeLayout rlContinueWait, RelativeLayout rlTop,
      TextView tvCancelOrder, TextView tvContinueWait, TextView tvDownTime, TextView tvStatuesDesc,
      View viewColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnimalCar = ivAnimalCar;
    this.rlContinueWait = rlContinueWait;
    this.rlTop = rlTop;
    this.tvCancelOrder = tvCancelOrder;
    this.tvContinueWait = tvContinueWait;
    this.tvDownTime = tvDownTime;
    this.tvStatuesDesc = tvStatuesDesc;
    this.viewColor = viewColor;
  }

  /**
   * In ActivityOrderWaitForBindingImpl this stores the value, sets dirty bit 0x1L, notifies
   * observers and requests a rebind, so the views change on a later pass, not during the call.
   */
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
  public static ActivityOrderWaitForBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderWaitForBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderWaitForBinding>inflateInternal(inflater, R.layout.activity_order_wait_for, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderWaitForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderWaitForBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no
    // parent-derived layout parameters.
    return ViewDataBinding.<ActivityOrderWaitForBinding>inflateInternal(inflater, R.layout.activity_order_wait_for, null, false, component);
  }

  public static ActivityOrderWaitForBinding bind(@NonNull View view) {
    // Use this when the view hierarchy was already inflated elsewhere and only needs wrapping.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOrderWaitForBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the returned binding is for R.layout.activity_order_wait_for, which the
    // layout id passed to bind requests.
    return (ActivityOrderWaitForBinding)bind(component, view, R.layout.activity_order_wait_for);
  }
}
