/*
 * Gives callers typed, non-null access to the six views of the driver list item: an image view, a
 * rating bar, a check box and three text views. Factories either inflate R.layout.item_driver_list
 * through ViewDataBinding.inflateInternal or wrap a view already built from it through
 * ViewDataBinding.bind. Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 * ItemDriverListBindingImpl fills the fields through the protected constructor.
 */
package com.evdevex.kuaicheng.clientlibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evdevex.kuaicheng.clientlibrary.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed holder for the views of R.layout.item_driver_list. The views are fixed when it is built.
 */
public abstract class ItemDriverListBinding extends ViewDataBinding {
  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, not the platform.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final RatingBar ratingbar;

  /**
   * Typed as CheckBox, so callers get the checked-state methods of CompoundButton.
   */
  @NonNull
  public final CheckBox tvCheck;

  @NonNull
  public final TextView tvChooseService;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvServices;

  /**
   * View parameters come in alphabetical order; the subclass maps its found-views array into this
   * order, so both must change together.
   */
  protected ItemDriverListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView headImage, RatingBar ratingbar, CheckBox tvCheck, TextView tvChooseService,
      TextView tvName, TextView tvServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.ratingbar = ratingbar;
    this.tvCheck = tvCheck;
    this.tvChooseService = tvChooseService;
    this.tvName = tvName;
    this.tvServices = tvServices;
  }

  @NonNull
  public static ItemDriverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is read per call, so changing it later affects only later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDriverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only if root is non-null and attachToRoot is true; otherwise
    // root just lends layout params.
    return ViewDataBinding.<ItemDriverListBinding>inflateInternal(inflater, R.layout.item_driver_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDriverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is built detached and without parent
    // layout params.
    return ViewDataBinding.<ItemDriverListBinding>inflateInternal(inflater, R.layout.item_driver_list, null, false, component);
  }

  public static ItemDriverListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDriverListBinding bind(@NonNull View view, @Nullable Object component) {
    // This is the existing-view path; the base bind is keyed on the layout id and its result is
    // cast to this type.
    return (ItemDriverListBinding)bind(component, view, R.layout.item_driver_list);
  }
}
