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
 * Typed holder for the views of R.layout.item_choose_passenger_history. The views are fixed when it is built.
 */
public abstract class ItemChoosePassengerHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  protected ItemChoosePassengerHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ItemChoosePassengerHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChoosePassengerHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChoosePassengerHistoryBinding>inflateInternal(inflater, R.layout.item_choose_passenger_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChoosePassengerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChoosePassengerHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChoosePassengerHistoryBinding>inflateInternal(inflater, R.layout.item_choose_passenger_history, null, false, component);
  }

  public static ItemChoosePassengerHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemChoosePassengerHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChoosePassengerHistoryBinding)bind(component, view, R.layout.item_choose_passenger_history);
  }
}
