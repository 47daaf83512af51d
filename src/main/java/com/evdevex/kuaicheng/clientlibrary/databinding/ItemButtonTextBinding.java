/*
 * Wraps the item_button_text layout, whose root view is a single TextView exposed as itemButton.
 * Static factories either inflate the layout, with or without a parent, or attach to an already
 * inflated view. No bindable variables are declared. Factories without a component argument
 * forward to their component variants with DataBindingUtil.getDefaultComponent().
 */
package com.evdevex.kuaicheng.clientlibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.kuaicheng.clientlibrary.R;

public abstract class ItemButtonTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemButton;

  /**
   * The subclass passes the layout's root TextView as itemButton.
   */
  protected ItemButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemButton = itemButton;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the button is not added to
   * it.
   */
  @NonNull
  public static ItemButtonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemButtonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemButtonTextBinding>inflateInternal(inflater, R.layout.item_button_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemButtonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated TextView gets no layout parameters from a parent.
    return ViewDataBinding.<ItemButtonTextBinding>inflateInternal(inflater, R.layout.item_button_text, null, false, component);
  }

  /**
   * The view must be the root of item_button_text, because the result of the library's bind is
   * cast to this type.
   */
  public static ItemButtonTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemButtonTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemButtonTextBinding)bind(component, view, R.layout.item_button_text);
  }
}
