/*
 * Declares the view holder for the item_train_train layout: a LinearLayout row and two TextViews
 * that callers read directly. Every static factory ends in the data-binding library with
 * R.layout.item_train_train and casts the result to this type. A factory either inflates new views
 * or wraps an existing one, and the overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.evdevex.kuaicheng.clientlibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.kuaicheng.clientlibrary.R;

public abstract class ItemTrainTrainBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llTrain;
    @NonNull
    public final TextView tvTrain;
    @NonNull
    public final TextView tvTrainCity;

    /**
     * Takes views the subclass has already found; localFieldCount tells the base class how many
     * observable fields to track.
     */
    protected ItemTrainTrainBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout llTrain
            , TextView tvTrain
            , TextView tvTrainCity
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llTrain = llTrain;
        this.tvTrain = tvTrain;
        this.tvTrainCity = tvTrainCity;
    }

    @NonNull
    public static ItemTrainTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrainTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTrainTrainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_train_train, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTrainTrainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrainTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so layout_ attributes on the root are not
        // resolved against a container here.
        return (ItemTrainTrainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_train_train, null, false, component);
    }

    public static ItemTrainTrainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrainTrainBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from this layout instead of creating one.
        return (ItemTrainTrainBinding) bind(component, view, R.layout.item_train_train);
    }
}
