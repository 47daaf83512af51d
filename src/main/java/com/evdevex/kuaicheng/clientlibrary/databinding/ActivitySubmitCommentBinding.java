/*
 * Exposes the comment-submission screen's comment box, three rating bars and submit button as
 * fixed fields. It also declares three bindable variables: the driver, the car info and a click
 * listener. The abstract setters let the subclass flag each change separately and schedule a view
 * update; the getters return the fields as last set. Static inflate and bind factories resolve
 * R.layout.activity_submit_comment, filling in DataBindingUtil's default component when none is
 * given.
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
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evdevex.kuaicheng.clientlibrary.R;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverDetail;

/**
 * Typed holder for the views of R.layout.activity_submit_comment. The views are fixed when it is built.
 * The subclass implements the variable setters and schedules the UI update.
 */
public abstract class ActivitySubmitCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCommentContent;

  @NonNull
  public final RatingBar ratingbarClean;

  @NonNull
  public final RatingBar ratingbarRoad;

  @NonNull
  public final RatingBar ratingbarStable;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Driver and car info are separate variables, so the subclass can refresh the avatar and name
   * without touching the car description.
   */
  @Bindable
  protected DriverDetail mDriver;

  /**
   * The subclass reads this field rather than mDriver's car_info, so the car line shows whatever
   * was passed here.
   */
  @Bindable
  protected DriverDetail.CarInfoBean mCarinfo;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes 0 for _localFieldCount and supplies the five views in this order, cast
   * from its bindings array.
   */
  protected ActivitySubmitCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCommentContent, RatingBar ratingbarClean, RatingBar ratingbarRoad,
      RatingBar ratingbarStable, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCommentContent = editCommentContent;
    this.ratingbarClean = ratingbarClean;
    this.ratingbarRoad = ratingbarRoad;
    this.ratingbarStable = ratingbarStable;
    this.tvSubmit = tvSubmit;
  }

  /**
   * A null driver leaves both the avatar path and the name null in the next update.
   */
  public abstract void setDriver(@Nullable DriverDetail driver);

  @Nullable
  public DriverDetail getDriver() {
    return mDriver;
  }

  /**
   * A null value sets the car description text to null in the next update.
   */
  public abstract void setCarinfo(@Nullable DriverDetail.CarInfoBean carinfo);

  @Nullable
  public DriverDetail.CarInfoBean getCarinfo() {
    return mCarinfo;
  }

  /**
   * Only tvSubmit receives this listener in the subclass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivitySubmitCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySubmitCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root receives the inflated view only when attachToRoot is true; the binding returned is the
    // one matched to this layout id.
    return ViewDataBinding.<ActivitySubmitCommentBinding>inflateInternal(inflater, R.layout.activity_submit_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySubmitCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitCommentBinding>inflateInternal(inflater, R.layout.activity_submit_comment, null, false, component);
  }

  public static ActivitySubmitCommentBinding bind(@NonNull View view) {
    // For an already inflated view; fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySubmitCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through R.layout.activity_submit_comment, so the view should come from
    // that layout.
    return (ActivitySubmitCommentBinding)bind(component, view, R.layout.activity_submit_comment);
  }
}
