/*
 * Exposes the views of R.layout.activity_search_train: a city RecyclerView, a SideIndexBar, a
 * CleanableEditText search box and a MyEmptyLayoutView. It declares no bindable variables or
 * setters, so callers use the fields directly. Static factories either inflate the layout or wrap
 * an existing view. Each overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated Object-typed overload,
 * which calls inflateInternal or bind with this layout id.
 */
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
import com.evdevex.kuaicheng.source.widget.CleanableEditText;
import com.evdevex.library.widget.MyEmptyLayoutView;
import com.zaaach.citypicker.view.SideIndexBar;

/**
 * Typed holder for the views of R.layout.activity_search_train. The views are fixed when it is built.
 */
public abstract class ActivitySearchTrainBinding extends ViewDataBinding {
  /**
   * Each view field is final, non-null and assigned once in the constructor.
   */
  @NonNull
  public final RecyclerView cpCityRecyclerview;

  @NonNull
  public final SideIndexBar cpSideIndexBar;

  @NonNull
  public final CleanableEditText editSearch;

  @NonNull
  public final MyEmptyLayoutView myEmptyLayout;

  /**
   * A subclass supplies the already-cast views in this parameter order and the local field count.
   */
  protected ActivitySearchTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cpCityRecyclerview, SideIndexBar cpSideIndexBar, CleanableEditText editSearch,
      MyEmptyLayoutView myEmptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpCityRecyclerview = cpCityRecyclerview;
    this.cpSideIndexBar = cpSideIndexBar;
    this.editSearch = editSearch;
    this.myEmptyLayout = myEmptyLayout;
  }

  @NonNull
  public static ActivitySearchTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type to this binding class.
    return ViewDataBinding.<ActivitySearchTrainBinding>inflateInternal(inflater, R.layout.activity_search_train, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, for cases where the caller attaches the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the returned root unattached.
    return ViewDataBinding.<ActivitySearchTrainBinding>inflateInternal(inflater, R.layout.activity_search_train, null, false, component);
  }

  public static ActivitySearchTrainBinding bind(@NonNull View view) {
    // Wraps an already-inflated view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchTrainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for R.layout.activity_search_train.
    return (ActivitySearchTrainBinding)bind(component, view, R.layout.activity_search_train);
  }
}
