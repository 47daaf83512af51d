/*
 * Declares the view holder for the item_type_title_cotent layout, exposing its title TextView.
 * Each static factory resolves to ViewDataBinding with R.layout.item_type_title_cotent and casts
 * the result. The overloads lacking a component argument forward DataBindingUtil's default
 * component.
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

public abstract class ItemTypeTitleCotentBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    /**
     * localFieldCount is how many observable fields the base class must watch; tvTitle arrives
     * already located by the subclass.
     */
    protected ItemTypeTitleCotentBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemTypeTitleCotentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only to compute layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTypeTitleCotentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTypeTitleCotentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_type_title_cotent, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTypeTitleCotentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTypeTitleCotentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent, so the caller must attach the root itself.
        return (ItemTypeTitleCotentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_type_title_cotent, null, false, component);
    }

    public static ItemTypeTitleCotentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTypeTitleCotentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view, using the layout id to pick the matching binding.
        return (ItemTypeTitleCotentBinding) bind(component, view, R.layout.item_type_title_cotent);
    }
}
