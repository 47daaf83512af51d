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
 * Typed holder for the views of R.layout.item_train_location. The views are fixed when it is built.
 */
public abstract class ItemTrainLocationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGrid;

  protected ItemTrainLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGrid = rvGrid;
  }

  @NonNull
  public static ItemTrainLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTrainLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrainLocationBinding>inflateInternal(inflater, R.layout.item_train_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTrainLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTrainLocationBinding>inflateInternal(inflater, R.layout.item_train_location, null, false, component);
  }

  public static ItemTrainLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTrainLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrainLocationBinding)bind(component, view, R.layout.item_train_location);
  }
}
