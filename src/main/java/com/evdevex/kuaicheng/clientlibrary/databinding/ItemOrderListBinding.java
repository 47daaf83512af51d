/*
 * Gives callers typed access to the views of the order-list item layout: a nested binding for the
 * included address block and three text views. The inflate overloads fill in the default binding
 * component when none is given and pass the layout id to inflateInternal, which builds the view
 * tree and its binding together. The bind overloads attach a binding to a view already inflated
 * from that layout. A concrete subclass supplies the view references through the protected
 * constructor, and they stay fixed from then on.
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
 * Typed holder for the views of R.layout.item_order_list. The views are fixed when it is built.
 */
public abstract class ItemOrderListBinding extends ViewDataBinding {
  /**
   * A binding of the included address layout rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final IncludeOrderAddressBinding includeOrderAddress;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * The subclass passes 0 as _localFieldCount, since it tracks no observable fields.
   */
  protected ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeOrderAddressBinding includeOrderAddress, TextView tvOrderNumber, TextView tvTime,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeOrderAddress = includeOrderAddress;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, null, false, component);
  }

  /**
   * The view must come from item_order_list; the layout id passed on below tells the library which
   * binding to build for it.
   */
  public static ItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ItemOrderListBinding)bind(component, view, R.layout.item_order_list);
  }
}
