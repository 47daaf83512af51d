/*
 * Wraps the fragment_order_details_wait_car layout. It exposes final references to its thirteen
 * named views, holds two bindable variables (the order detail and a click listener), and offers
 * static factories that either inflate the layout or attach to an already inflated view. The
 * concrete subclass fills the view fields through the protected constructor and implements the two
 * abstract setters. Each factory without a component argument forwards to its twin with
 * DataBindingUtil.getDefaultComponent(), so both paths end in inflateInternal or the library's
 * bind with the same layout id.
 */
package com.evdevex.kuaicheng.clientlibrary.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.kuaicheng.clientlibrary.R;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderDetail;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentOrderDetailsWaitCarBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAddressEnd;

  @NonNull
  public final TextView tvAddressStart;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDriverDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLine;

  /**
   * Order whose fields the subclass copies into the text views, avatar and rating bar on the next
   * binding pass; it may be null.
   */
  @Bindable
  protected UserOrderDetail mDetail;

  /**
   * One listener shared by the phone icon and the cancel text; the subclass attaches it to both
   * views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes the views in exactly this parameter order, cast from its mapped view
   * array; _localFieldCount is the number of observable fields it tracks.
   */
  protected FragmentOrderDetailsWaitCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivAvatar, ImageView ivCallPhone, RatingBar ratingbar,
      RelativeLayout rlContent, TextView tvAddressEnd, TextView tvAddressStart, TextView tvCancel,
      TextView tvDriverDesc, TextView tvPrice, TextView tvPriceUnit, TextView tvStartTime,
      TextView tvUserName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCallPhone = ivCallPhone;
    this.ratingbar = ratingbar;
    this.rlContent = rlContent;
    this.tvAddressEnd = tvAddressEnd;
    this.tvAddressStart = tvAddressStart;
    this.tvCancel = tvCancel;
    this.tvDriverDesc = tvDriverDesc;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvStartTime = tvStartTime;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change on the next binding
   * pass rather than inside this call.
   */
  public abstract void setDetail(@Nullable UserOrderDetail Detail);

  @Nullable
  public UserOrderDetail getDetail() {
    return mDetail;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static FragmentOrderDetailsWaitCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailsWaitCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailsWaitCarBinding>inflateInternal(inflater, R.layout.fragment_order_details_wait_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailsWaitCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailsWaitCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentOrderDetailsWaitCarBinding>inflateInternal(inflater, R.layout.fragment_order_details_wait_car, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the result of the library's bind is cast to
   * this type.
   */
  public static FragmentOrderDetailsWaitCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailsWaitCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOrderDetailsWaitCarBinding)bind(component, view, R.layout.fragment_order_details_wait_car);
  }
}
