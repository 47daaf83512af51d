package com.evdevex.kuaicheng.clientlibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.kuaicheng.clientlibrary.R;

/**
 * Typed holder for the views of R.layout.item_invoice_list. The views are fixed when it is built.
 */
public abstract class ItemInvoiceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInvoice;

  protected ItemInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInvoice = rvInvoice;
  }

  @NonNull
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvoiceListBinding>inflateInternal(inflater, R.layout.item_invoice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInvoiceListBinding>inflateInternal(inflater, R.layout.item_invoice_list, null, false, component);
  }

  public static ItemInvoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemInvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInvoiceListBinding)bind(component, view, R.layout.item_invoice_list);
  }
}
