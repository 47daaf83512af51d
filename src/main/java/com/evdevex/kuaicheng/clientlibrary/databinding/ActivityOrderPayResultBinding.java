/*
 * Gives typed access to the payment result screen's note image, note text and confirm button. It
 * also creates or attaches that binding through a layout inflater or an existing view. Each
 * inflate and bind overload ends in a library call with R.layout.activity_order_pay_result, and
 * the non-deprecated ones supply the default binding component. The subclass fills the three final
 * fields once in its constructor.
 */
package com.evdevex.kuaicheng.clientlibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevex.kuaicheng.clientlibrary.R;

/**
 * Typed holder for the views of R.layout.activity_order_pay_result. The views are fixed when it is built.
 */
public abstract class ActivityOrderPayResultBinding extends ViewDataBinding {
  /**
   * Final and non-null for the binding's lifetime. No variable is declared here to drive it, so
   * callers update the image directly.
   */
  @NonNull
  public final ImageView ivNote;

  /**
   * A plain view reference. No listener is bound to it in this class, so callers attach their own.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNote;

  protected ActivityOrderPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNote, TextView tvConfirm, TextView tvNote) {
    // The local field count from the subclass is passed straight to the library base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNote = ivNote;
    this.tvConfirm = tvConfirm;
    this.tvNote = tvNote;
  }

  @NonNull
  public static ActivityOrderPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the result is added to root. With false, root is used for layout
    // params only.
    return ViewDataBinding.<ActivityOrderPayResultBinding>inflateInternal(inflater, R.layout.activity_order_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the view unattached.
    return ViewDataBinding.<ActivityOrderPayResultBinding>inflateInternal(inflater, R.layout.activity_order_pay_result, null, false, component);
  }

  public static ActivityOrderPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOrderPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_order_pay_result layout for the cast to hold.
    return (ActivityOrderPayResultBinding)bind(component, view, R.layout.activity_order_pay_result);
  }
}
