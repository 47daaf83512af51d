/*
 * Base binding for R.layout.activity_choose_passenger. It exposes the rider and other-person text
 * fields, the history list and three clickable text views, and declares the onClickListener
 * variable whose setter the subclass supplies. The static inflate and bind overloads funnel into
 * the ones that take a component, which ask ViewDataBinding to inflate or bind this layout id.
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
import android.widget.EditText;
import android.widget.TextView;

import com.evdevex.kuaicheng.clientlibrary.R;

/**
 * Typed holder for the views of R.layout.activity_choose_passenger. The views are fixed when it is built.
 * The subclass implements the variable setters and schedules the UI update.
 */
public abstract class ActivityChoosePassengerBinding extends ViewDataBinding {
  /**
   * The binding writes nothing to the four EditTexts; they are exposed as they are.
   */
  @NonNull
  public final EditText editOtherPerson;

  @NonNull
  public final EditText editOtherPersonPhone;

  @NonNull
  public final EditText editPassenger;

  @NonNull
  public final EditText editPassengerPhone;

  /**
   * Set once here. The binding never sets its adapter or layout.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvChooseOtherPerson;

  @NonNull
  public final TextView tvChoosePassenger;

  /**
   * The subclass's executeBindings gives tvClear, tvChoosePassenger and tvChooseOtherPerson the
   * same onClickListener.
   */
  @NonNull
  public final TextView tvClear;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow field order, not slot order; the subclass maps slots 6, 7, 4, 5, 8, 2, 1, 3
   * onto them.
   */
  protected ActivityChoosePassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editOtherPerson, EditText editOtherPersonPhone, EditText editPassenger,
      EditText editPassengerPhone, RecyclerView rvHistory, TextView tvChooseOtherPerson,
      TextView tvChoosePassenger, TextView tvClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editOtherPerson = editOtherPerson;
    this.editOtherPersonPhone = editOtherPersonPhone;
    this.editPassenger = editPassenger;
    this.editPassengerPhone = editPassengerPhone;
    this.rvHistory = rvHistory;
    this.tvChooseOtherPerson = tvChooseOtherPerson;
    this.tvChoosePassenger = tvChoosePassenger;
    this.tvClear = tvClear;
  }

  /**
   * Implementations store the listener and schedule a rebind. The views only get it when
   * executeBindings runs.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener set, even before the rebind copies it to the views; it is null
    // until one is set.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityChoosePassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChoosePassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<ActivityChoosePassengerBinding>inflateInternal(inflater, R.layout.activity_choose_passenger, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChoosePassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view.
    return ViewDataBinding.<ActivityChoosePassengerBinding>inflateInternal(inflater, R.layout.activity_choose_passenger, null, false, component);
  }

  public static ActivityChoosePassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityChoosePassengerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_choose_passenger layout.
    return (ActivityChoosePassengerBinding)bind(component, view, R.layout.activity_choose_passenger);
  }
}
