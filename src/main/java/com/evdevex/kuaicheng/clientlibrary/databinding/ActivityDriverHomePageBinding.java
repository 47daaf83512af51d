/*
 * Gives typed access to the driver home page layout: eight views as final fields, plus a bindable
 * driver detail and a bindable click listener. The concrete subclass implements the two setters
 * and updates the views from the stored values. The getters return those stored values. Every
 * static inflate and bind overload leads to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_driver_home_page, substituting
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import android.widget.RatingBar;
import android.widget.TextView;

import com.evdevex.kuaicheng.clientlibrary.R;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverDetail;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDriverHomePageBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final RecyclerView rvCarImageview;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final RecyclerView rvTypeJichu;

  @NonNull
  public final RecyclerView rvTypeZengzhi;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTishi01;

  /**
   * Listener last passed to setOnClickListener; the subclass attaches it to the submit view only.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Driver detail last passed to setDetail; its car_info part may be null even when the detail
   * itself is not.
   */
  @Bindable
  protected DriverDetail mDetail;

  /**
   * Several of these views, such as the recycler views and tvTishi01, are located by id only; the
   * subclass takes them from its id map rather than from binding expressions.
   */
  protected ActivityDriverHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView headImage, RatingBar ratingbar,
      RecyclerView rvCarImageview, RecyclerView rvType, RecyclerView rvTypeJichu,
      RecyclerView rvTypeZengzhi, TextView tvSubmit, TextView tvTishi01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.ratingbar = ratingbar;
    this.rvCarImageview = rvCarImageview;
    this.rvType = rvType;
    this.rvTypeJichu = rvTypeJichu;
    this.rvTypeZengzhi = rvTypeZengzhi;
    this.tvSubmit = tvSubmit;
    this.tvTishi01 = tvTishi01;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The subclass implementation sets the detail's dirty bit and requests a rebind, so the views
   * change on the next binding pass, not inside this call.
   */
  public abstract void setDetail(@Nullable DriverDetail detail);

  @Nullable
  public DriverDetail getDetail() {
    return mDetail;
  }

  /**
   * attachToRoot true adds the layout to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityDriverHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDriverHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverHomePageBinding>inflateInternal(inflater, R.layout.activity_driver_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument overload with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDriverHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverHomePageBinding>inflateInternal(inflater, R.layout.activity_driver_home_page, null, false, component);
  }

  /**
   * Binds a view that was inflated from activity_driver_home_page.
   */
  public static ActivityDriverHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDriverHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this layout's binding type.
    return (ActivityDriverHomePageBinding)bind(component, view, R.layout.activity_driver_home_page);
  }
}
