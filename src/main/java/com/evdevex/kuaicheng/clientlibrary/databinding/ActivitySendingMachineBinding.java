/*
 * Exposes the sending-machine screen's views as public final fields, plus one bindable click
 * listener, and offers static inflate and bind factories. Each factory without a component
 * argument passes DataBindingUtil's default component to a deprecated overload. That overload asks
 * ViewDataBinding to inflate or attach R.layout.activity_sending_machine and returns the binding
 * for it. Callers change the listener through the abstract setter, so the subclass can flag the
 * change and schedule a rebind; the getter returns the stored field.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.kuaicheng.clientlibrary.R;

/**
 * Typed holder for the views of R.layout.activity_sending_machine. The views are fixed when it is built.
 * The subclass implements the variable setters and schedules the UI update.
 */
public abstract class ActivitySendingMachineBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHangban;

  @NonNull
  public final RelativeLayout rlAddressEnd;

  @NonNull
  public final RelativeLayout rlAddressStart;

  @NonNull
  public final RelativeLayout rlBaoche;

  @NonNull
  public final RelativeLayout rlCarTime;

  @NonNull
  public final RelativeLayout rlDriver;

  @NonNull
  public final RelativeLayout rlHangban;

  @NonNull
  public final RelativeLayout rlRider;

  @NonNull
  public final RecyclerView rvSetMealCar;

  @NonNull
  public final TextView tvAddressEnd;

  @NonNull
  public final TextView tvAddressStart;

  @NonNull
  public final TextView tvBaocheDay;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  /**
   * Read by getOnClickListener and by the subclass's update step. Assigning it directly skips the
   * dirty flag, so only setOnClickListener makes the views pick up a new value.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass supplies the views in exactly this parameter order, cast from its bindings array.
   * It passes 0 as _localFieldCount because it watches no observable fields.
   */
  protected ActivitySendingMachineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etHangban, RelativeLayout rlAddressEnd, RelativeLayout rlAddressStart,
      RelativeLayout rlBaoche, RelativeLayout rlCarTime, RelativeLayout rlDriver,
      RelativeLayout rlHangban, RelativeLayout rlRider, RecyclerView rvSetMealCar,
      TextView tvAddressEnd, TextView tvAddressStart, TextView tvBaocheDay, TextView tvDriver,
      TextView tvPhone, TextView tvSubmit, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHangban = etHangban;
    this.rlAddressEnd = rlAddressEnd;
    this.rlAddressStart = rlAddressStart;
    this.rlBaoche = rlBaoche;
    this.rlCarTime = rlCarTime;
    this.rlDriver = rlDriver;
    this.rlHangban = rlHangban;
    this.rlRider = rlRider;
    this.rvSetMealCar = rvSetMealCar;
    this.tvAddressEnd = tvAddressEnd;
    this.tvAddressStart = tvAddressStart;
    this.tvBaocheDay = tvBaocheDay;
    this.tvDriver = tvDriver;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind, so the views receive
   * it on a later update rather than at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivitySendingMachineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySendingMachineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding matched to the layout id.
    return ViewDataBinding.<ActivitySendingMachineBinding>inflateInternal(inflater, R.layout.activity_sending_machine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendingMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySendingMachineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false to inflateInternal, so the result is detached and parentless whatever
    // component is given.
    return ViewDataBinding.<ActivitySendingMachineBinding>inflateInternal(inflater, R.layout.activity_sending_machine, null, false, component);
  }

  public static ActivitySendingMachineBinding bind(@NonNull View view) {
    // For a view that is already inflated; the default component is filled in the same way as for
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySendingMachineBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by R.layout.activity_sending_machine, so the view should come from that
    // layout.
    return (ActivitySendingMachineBinding)bind(component, view, R.layout.activity_sending_machine);
  }
}
