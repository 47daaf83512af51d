/*
 * Declares typed views for R.layout.activity_search_address (a CleanableEditText, a
 * MyEmptyLayoutView, a RecyclerView and a cancel TextView) plus one bindable click listener.
 * Static factories inflate the layout or wrap an existing view. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated Object-typed twin, which calls
 * inflateInternal or bind with this layout id. getOnClickListener only reflects what the subclass
 * setter last stored.
 */
package com.evdevex.kuaicheng.clientlibrary.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.kuaicheng.clientlibrary.R;
import com.evdevex.kuaicheng.source.widget.CleanableEditText;
import com.evdevex.library.widget.MyEmptyLayoutView;

/**
 * Typed holder for the views of R.layout.activity_search_address. The views are fixed when it is built.
 * The subclass implements the variable setters and schedules the UI update.
 */
public abstract class ActivitySearchAddressBinding extends ViewDataBinding {
  /**
   * The four view fields are final and assigned once by the constructor from views the subclass
   * has already located.
   */
  @NonNull
  public final CleanableEditText editSearch;

  @NonNull
  public final MyEmptyLayoutView myEmptyLayout;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvCancel;

  /**
   * Written by the subclass setter; ActivitySearchAddressBindingImpl attaches it only to tvCancel.
   * Null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameter order is fixed here; the subclass must pass its cast views in exactly this order.
   */
  protected ActivitySearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CleanableEditText editSearch, MyEmptyLayoutView myEmptyLayout, RecyclerView rvAddress,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.myEmptyLayout = myEmptyLayout;
    this.rvAddress = rvAddress;
    this.tvCancel = tvCancel;
  }

  /**
   * ActivitySearchAddressBindingImpl stores the value, sets dirty bit 0x1L, notifies observers and
   * schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchAddressBinding>inflateInternal(inflater, R.layout.activity_search_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the returned root is detached.
    return ViewDataBinding.<ActivitySearchAddressBinding>inflateInternal(inflater, R.layout.activity_search_address, null, false, component);
  }

  public static ActivitySearchAddressBinding bind(@NonNull View view) {
    // Wraps a view hierarchy that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to bind selects the binding type, which the cast relies on.
    return (ActivitySearchAddressBinding)bind(component, view, R.layout.activity_search_address);
  }
}
