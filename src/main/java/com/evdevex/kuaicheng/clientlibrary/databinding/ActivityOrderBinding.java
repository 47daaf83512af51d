/*
 * Gives typed access to the order list screen's tab bar, pull-to-refresh container, empty-state
 * view and list. It also creates or attaches that binding from a layout inflater or an existing
 * view. Every inflate and bind overload ends in a library call with R.layout.activity_order, and
 * the non-deprecated ones only supply the default binding component. The concrete subclass fills
 * the four final fields once in its constructor, so they never change afterwards.
 */
package com.evdevex.kuaicheng.clientlibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.kuaicheng.clientlibrary.R;
import com.evdevex.library.widget.MyEmptyLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of R.layout.activity_order. The views are fixed when it is built.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
  /**
   * Slot 3 of the subclass's mapped views, found by the my_empty_layout id.
   */
  @NonNull
  public final MyEmptyLayoutView myEmptyLayout;

  /**
   * Slot 4, found by the rv_order id.
   */
  @NonNull
  public final RecyclerView rvOrder;

  /**
   * Slot 2, found by the smart_refresh_layout id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Slot 1, found by the tab_layout id.
   */
  @NonNull
  public final TabLayout tabLayout;

  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEmptyLayoutView myEmptyLayout, RecyclerView rvOrder, SmartRefreshLayout smartRefreshLayout,
      TabLayout tabLayout) {
    // The local field count is passed straight through; the subclass passes 0 because it watches
    // no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.myEmptyLayout = myEmptyLayout;
    this.rvOrder = rvOrder;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_order layout; the result is then cast to this type.
    return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
  }
}
