/*
 * Wraps the include_order_address layout. It exposes the start and end address text views and
 * static factories to inflate the layout or bind to an existing view. No bindable variables are
 * declared, so callers write the texts directly through the two fields. Factories without a
 * component argument forward to their component variants with
 * DataBindingUtil.getDefaultComponent().
 */
package com.evdevex.kuaicheng.clientlibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.kuaicheng.clientlibrary.R;

public abstract class IncludeOrderAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddressEnd;

  @NonNull
  public final TextView tvAddressStart;

  /**
   * The subclass supplies both text views in this order, end address first, cast from its mapped
   * view array.
   */
  protected IncludeOrderAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddressEnd, TextView tvAddressStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddressEnd = tvAddressEnd;
    this.tvAddressStart = tvAddressStart;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root is not
   * added to it.
   */
  @NonNull
  public static IncludeOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrderAddressBinding>inflateInternal(inflater, R.layout.include_order_address, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<IncludeOrderAddressBinding>inflateInternal(inflater, R.layout.include_order_address, null, false, component);
  }

  /**
   * The view must be the root of include_order_address, because the result of the library's bind
   * is cast to this type.
   */
  public static IncludeOrderAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeOrderAddressBinding)bind(component, view, R.layout.include_order_address);
  }
}
