/*
 * Gives typed access to twelve views of the hail-car main layout and holds one bindable click
 * listener. The views include a MapView, a Toolbar, a TabLayout, a RadioGroup with a RadioButton,
 * three ImageViews and four TextViews. Instances come from the inflate overloads, which inflate
 * R.layout.fragment_hail_car_main, or from bind on a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil's default component. The listener is read
 * through getOnClickListener, and FragmentHailCarMainBindingImpl implements the abstract setter
 * that writes it.
 */
package com.evdevex.kuaicheng.clientlibrary.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.evdevex.kuaicheng.clientlibrary.R;

/**
 * Typed holder for the views of R.layout.fragment_hail_car_main. The views are fixed when it is built.
 * The subclass implements the variable setters and schedules the UI update.
 */
public abstract class FragmentHailCarMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSecurityCenter;

  /**
   * Only the reference is stored; this class makes no calls on the MapView.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RadioButton radioTakeTrain;

  @NonNull
  public final RadioGroup rgTrain;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartAddressNote;

  /**
   * Holds the last value given to setOnClickListener, possibly null; getOnClickListener returns it
   * directly.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The twelve views must arrive in exactly this parameter order, because each argument goes into
   * the final field of the same position and cannot be reassigned later.
   */
  protected FragmentHailCarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocation, ImageView ivMenu, ImageView ivSecurityCenter, MapView mapView,
      RadioButton radioTakeTrain, RadioGroup rgTrain, TabLayout tabLayout, Toolbar toolbar,
      TextView tvEndAddress, TextView tvNote, TextView tvStartAddress, TextView tvStartAddressNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.ivMenu = ivMenu;
    this.ivSecurityCenter = ivSecurityCenter;
    this.mapView = mapView;
    this.radioTakeTrain = radioTakeTrain;
    this.rgTrain = rgTrain;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvEndAddress = tvEndAddress;
    this.tvNote = tvNote;
    this.tvStartAddress = tvStartAddress;
    this.tvStartAddressNote = tvStartAddressNote;
  }

  /**
   * The implementation stores the listener, sets its dirty bit and requests a rebind, so the views
   * receive it only when the pending bindings execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentHailCarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHailCarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added under root; the binding wraps the
    // views of the inflated tree.
    return ViewDataBinding.<FragmentHailCarMainBinding>inflateInternal(inflater, R.layout.fragment_hail_car_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHailCarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component so the caller need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHailCarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the root view in a
    // hierarchy itself.
    return ViewDataBinding.<FragmentHailCarMainBinding>inflateInternal(inflater, R.layout.fragment_hail_car_main, null, false, component);
  }

  public static FragmentHailCarMainBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from fragment_hail_car_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHailCarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id, which selects this binding type.
    return (FragmentHailCarMainBinding)bind(component, view, R.layout.fragment_hail_car_main);
  }
}
