/*
 * Declares the typed view fields for item_invoice_list_son, including the binding of an included
 * order-address layout, plus static factories that either inflate that layout or bind a view that
 * is already inflated. Each factory that takes no component fills in DataBindingUtil's default
 * component and delegates to its deprecated Object-typed twin, which calls ViewDataBinding with
 * R.layout.item_invoice_list_son. A subclass constructor supplies the fields.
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

/**
 * Typed holder for the views of R.layout.item_invoice_list_son. The views are fixed when it is built.
 */
public abstract class ItemInvoiceListSonBinding extends ViewDataBinding {
  /**
   * Holds the child binding for the included layout, not a view; the included views are reached
   * through it.
   */
  @NonNull
  public final IncludeOrderAddressBinding includeOrderAddress;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameters follow the fields' alphabetical order, and a subclass must pass its mapped
   * slots in that same order.
   */
  protected ItemInvoiceListSonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeOrderAddressBinding includeOrderAddress, TextView tvOrderNumber, TextView tvPrice,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeOrderAddress = includeOrderAddress;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemInvoiceListSonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Callers pass the parent so that layout params match it; attachToRoot decides whether the
    // root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemInvoiceListSonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvoiceListSonBinding>inflateInternal(inflater, R.layout.item_invoice_list_son, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceListSonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemInvoiceListSonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as the parent and false for attach, so the inflated root gets no parent layout
    // params and is not added anywhere.
    return ViewDataBinding.<ItemInvoiceListSonBinding>inflateInternal(inflater, R.layout.item_invoice_list_son, null, false, component);
  }

  public static ItemInvoiceListSonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemInvoiceListSonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's binding being one for item_invoice_list_son.
    return (ItemInvoiceListSonBinding)bind(component, view, R.layout.item_invoice_list_son);
  }
}
