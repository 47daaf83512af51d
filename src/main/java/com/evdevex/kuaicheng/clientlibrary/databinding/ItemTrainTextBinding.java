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
 * Typed holder for the views of R.layout.item_train_text. The views are fixed when it is built.
 */
public abstract class ItemTrainTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInitial;

  protected ItemTrainTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInitial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInitial = tvInitial;
  }

  @NonNull
  public static ItemTrainTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTrainTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrainTextBinding>inflateInternal(inflater, R.layout.item_train_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTrainTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTrainTextBinding>inflateInternal(inflater, R.layout.item_train_text, null, false, component);
  }

  public static ItemTrainTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTrainTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrainTextBinding)bind(component, view, R.layout.item_train_text);
  }
}
