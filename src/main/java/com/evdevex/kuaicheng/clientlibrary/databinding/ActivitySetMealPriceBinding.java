/*
 * Holds the set-meal price screen's three id'd views and two bindable variables, a SetMealMessage
 * detail and a click listener. It also provides the inflate and bind factories for
 * R.layout.activity_set_meal_price. Setters are abstract so the subclass can flag which variable
 * changed and schedule the update; getters return the stored fields. Factories without a component
 * use DataBindingUtil's default component and route to the deprecated overloads, which do the
 * inflating or binding.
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
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.SetMealMessage;

/**
 * Typed holder for the views of R.layout.activity_set_meal_price. The views are fixed when it is built.
 * The subclass implements the variable setters and schedules the UI update.
 */
public abstract class ActivitySetMealPriceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final RecyclerView rvTypePrice;

  @NonNull
  public final TextView tvAccountingRules;

  /**
   * Read during the update to fill the driver block and the total price. Assigning it directly
   * bypasses the dirty flag, so the views stay stale until setDetail or invalidateAll runs.
   */
  @Bindable
  protected SetMealMessage mDetail;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes 0 for _localFieldCount because no observable fields are tracked. The three
   * views arrive already cast from its bindings array.
   */
  protected ActivitySetMealPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvType, RecyclerView rvTypePrice, TextView tvAccountingRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvType = rvType;
    this.rvTypePrice = rvTypePrice;
    this.tvAccountingRules = tvAccountingRules;
  }

  /**
   * Null is accepted; the subclass then hides the driver block and sets the name, car and price
   * texts to null.
   */
  public abstract void setDetail(@Nullable SetMealMessage detail);

  @Nullable
  public SetMealMessage getDetail() {
    return mDetail;
  }

  /**
   * Only tvAccountingRules receives this listener in the subclass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivitySetMealPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySetMealPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding matched to this layout id; root receives the inflated view only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySetMealPriceBinding>inflateInternal(inflater, R.layout.activity_set_meal_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetMealPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySetMealPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetMealPriceBinding>inflateInternal(inflater, R.layout.activity_set_meal_price, null, false, component);
  }

  public static ActivitySetMealPriceBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySetMealPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the view, resolved through R.layout.activity_set_meal_price.
    return (ActivitySetMealPriceBinding)bind(component, view, R.layout.activity_set_meal_price);
  }
}
