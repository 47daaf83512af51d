/*
 * Gives typed access to the empty-state TextView, the RecyclerView and the SmartRefreshLayout of
 * the shared refresh layout, which FragmentListBinding includes. The static inflate and bind
 * overloads reduce to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.include_refresh_layout. The overloads without a component use DataBindingUtil's
 * default. The view fields are set once, in the constructor.
 */
package com.evdevex.kuaicheng.source.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.kuaicheng.source.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of R.layout.include_refresh_layout. The views are fixed when it is built.
 */
public abstract class IncludeRefreshLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Views arrive in the order emptyView, recyclerView, refreshLayout, and a subclass must pass
   * them in this order.
   */
  protected IncludeRefreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static IncludeRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout parameters only; true also adds the
    // inflated view to root.
    return ViewDataBinding.<IncludeRefreshLayoutBinding>inflateInternal(inflater, R.layout.include_refresh_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the inflated root has no layout parameters until it is added to a container.
    return ViewDataBinding.<IncludeRefreshLayoutBinding>inflateInternal(inflater, R.layout.include_refresh_layout, null, false, component);
  }

  public static IncludeRefreshLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeRefreshLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an include_refresh_layout layout.
    return (IncludeRefreshLayoutBinding)bind(component, view, R.layout.include_refresh_layout);
  }
}
