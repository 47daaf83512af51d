/*
 * Gives callers typed, non-null access to the five views of the set-meal item layout, either by
 * inflating that layout or by wrapping a view already built from it. Each factory ends in one of
 * two ViewDataBinding calls keyed on R.layout.item_car_set_meal: inflateInternal for new views and
 * bind for existing ones. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). ItemCarSetMealBindingImpl supplies the views through the
 * protected constructor.
 */
package com.evdevex.kuaicheng.clientlibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevex.kuaicheng.clientlibrary.R;

/**
 * Typed holder for the views of R.layout.item_car_set_meal. The views are fixed when it is built.
 */
public abstract class ItemCarSetMealBinding extends ViewDataBinding {
  /**
   * These five fields are final and set only by the constructor, so callers may use them right
   * after inflate or bind.
   */
  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvChooseSeats;

  @NonNull
  public final TextView tvSetMealName;

  @NonNull
  public final TextView tvSetMealPrice;

  @NonNull
  public final TextView tvSetMealPriceTishi;

  /**
   * View parameters follow alphabetical field order, not layout order, so the subclass call must
   * change whenever this list does.
   */
  protected ItemCarSetMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPreview, TextView tvChooseSeats, TextView tvSetMealName, TextView tvSetMealPrice,
      TextView tvSetMealPriceTishi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
    this.tvChooseSeats = tvChooseSeats;
    this.tvSetMealName = tvSetMealName;
    this.tvSetMealPrice = tvSetMealPrice;
    this.tvSetMealPriceTishi = tvSetMealPriceTishi;
  }

  @NonNull
  public static ItemCarSetMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is read at call time, so one set later through DataBindingUtil applies
    // only to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCarSetMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The new view is added to root only when root is non-null and attachToRoot is true; otherwise
    // a given root only supplies layout params.
    return ViewDataBinding.<ItemCarSetMealBinding>inflateInternal(inflater, R.layout.item_car_set_meal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCarSetMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no parent layout params and stays detached.
    return ViewDataBinding.<ItemCarSetMealBinding>inflateInternal(inflater, R.layout.item_car_set_meal, null, false, component);
  }

  public static ItemCarSetMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCarSetMealBinding bind(@NonNull View view, @Nullable Object component) {
    // This path wraps an existing view; the base bind is keyed on the layout id and its result is
    // cast to this type.
    return (ItemCarSetMealBinding)bind(component, view, R.layout.item_car_set_meal);
  }
}
