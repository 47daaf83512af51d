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
 * Typed holder for the views of R.layout.item_train_recycel_grid. The views are fixed when it is built.
 */
public abstract class ItemTrainRecycelGridBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabDesc;

  @NonNull
  public final TextView tvTrainName;

  protected ItemTrainRecycelGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabDesc, TextView tvTrainName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabDesc = tvTabDesc;
    this.tvTrainName = tvTrainName;
  }

  @NonNull
  public static ItemTrainRecycelGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTrainRecycelGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrainRecycelGridBinding>inflateInternal(inflater, R.layout.item_train_recycel_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainRecycelGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTrainRecycelGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTrainRecycelGridBinding>inflateInternal(inflater, R.layout.item_train_recycel_grid, null, false, component);
  }

  public static ItemTrainRecycelGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTrainRecycelGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrainRecycelGridBinding)bind(component, view, R.layout.item_train_recycel_grid);
  }
}
