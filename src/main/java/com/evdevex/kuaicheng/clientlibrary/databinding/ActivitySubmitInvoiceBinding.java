/*
 * Gives typed access to the views of the invoice-submission layout (an EditText, two
 * CheckedTextViews and a TextView) and holds one bindable click listener that they share. Callers
 * get an instance from one of the inflate overloads, which inflate
 * R.layout.activity_submit_invoice, or from bind on a view already inflated from that layout. The
 * overloads that take no component pass DataBindingUtil's default component to the overloads that
 * do. The listener is read back through getOnClickListener, and ActivitySubmitInvoiceBindingImpl
 * implements the abstract setter that writes it.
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
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.evdevex.kuaicheng.clientlibrary.R;

/**
 * Typed holder for the views of R.layout.activity_submit_invoice. The views are fixed when it is built.
 * The subclass implements the variable setters and schedules the UI update.
 */
public abstract class ActivitySubmitInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTaxpayerIdentification;

  @NonNull
  public final CheckedTextView tvCheckCompany;

  @NonNull
  public final CheckedTextView tvCheckPersonal;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Holds the last value passed to setOnClickListener; null is allowed and is passed to the views
   * as it is on the next rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Subclasses must pass the four views in exactly this parameter order, because the fields are
   * final and cannot be reassigned after construction.
   */
  protected ActivitySubmitInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTaxpayerIdentification, CheckedTextView tvCheckCompany,
      CheckedTextView tvCheckPersonal, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTaxpayerIdentification = etTaxpayerIdentification;
    this.tvCheckCompany = tvCheckCompany;
    this.tvCheckPersonal = tvCheckPersonal;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views only
   * see the new listener once the pending bindings run.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivitySubmitInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so callers of this overload need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySubmitInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; the returned binding holds
    // the views of that tree.
    return ViewDataBinding.<ActivitySubmitInvoiceBinding>inflateInternal(inflater, R.layout.activity_submit_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySubmitInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivitySubmitInvoiceBinding>inflateInternal(inflater, R.layout.activity_submit_invoice, null, false, component);
  }

  public static ActivitySubmitInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySubmitInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id, which selects this binding type for a view inflated from
    // activity_submit_invoice.
    return (ActivitySubmitInvoiceBinding)bind(component, view, R.layout.activity_submit_invoice);
  }
}
