/*
 * Wraps the item_car_imageview layout. It exposes the CardView frame and the preview ImageView
 * inside it, along with static factories to inflate the layout or bind to an existing view. No
 * bindable variables are declared, so callers load images into ivPreview directly. Factories
 * without a component argument forward to their component variants with
 * DataBindingUtil.getDefaultComponent().
 */
package com.evdevex.kuaicheng.clientlibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evdevex.kuaicheng.clientlibrary.R;

public abstract class ItemCarImageviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewImage;

  @NonNull
  public final ImageView ivPreview;

  /**
   * The subclass supplies the card and then the image view, cast from its mapped view array.
   */
  protected ItemCarImageviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewImage, ImageView ivPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewImage = cardviewImage;
    this.ivPreview = ivPreview;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root is not
   * added to it.
   */
  @NonNull
  public static ItemCarImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarImageviewBinding>inflateInternal(inflater, R.layout.item_car_imageview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<ItemCarImageviewBinding>inflateInternal(inflater, R.layout.item_car_imageview, null, false, component);
  }

  /**
   * The view must be the root of item_car_imageview, because the result of the library's bind is
   * cast to this type.
   */
  public static ItemCarImageviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarImageviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCarImageviewBinding)bind(component, view, R.layout.item_car_imageview);
  }
}
