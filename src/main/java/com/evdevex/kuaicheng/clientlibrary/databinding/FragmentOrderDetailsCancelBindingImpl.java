/*
 * Fills the cancelled-order details layout from a UserOrderDetail and attaches one click listener
 * to tvReAppointment. setDetail and setOnClickListener each set their own dirty bit and request a
 * rebind, and invalidateAll sets a third bit that covers both. executeBindings copies and clears
 * the bits, reads six strings from the detail (three fields and three method results) and writes
 * them into six TextViews. It then sets the listener; each step runs only when its bits require
 * it. Changes made inside a UserOrderDetail after setDetail are not observed, so the object must
 * be passed again to refresh the texts.
 */
package com.evdevex.kuaicheng.clientlibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdevex.kuaicheng.clientlibrary.BR;

/**
 * Dirty bits: 0x1L marks detail changed, 0x2L marks onClickListener changed, 0x4L marks everything invalid.
 * executeBindings consumes them and rebinds only the affected views.
 */
public class FragmentOrderDetailsCancelBindingImpl extends FragmentOrderDetailsCancelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are located by id alone, so every slot of the binding array is filled from
        // binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentOrderDetailsCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root LinearLayout at 0, the six text views at 1 to 6, and tvReAppointment
        // at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentOrderDetailsCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvReAppointment.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass writes both the texts
        // and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter call or invalidateAll until executeBindings clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Checks detail first, then onClickListener; an unknown id returns false. A value of the
        // wrong type throws ClassCastException.
        if (BR.detail == variableId) {
            setDetail((com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderDetail) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderDetail detail) {
        this.mDetail = detail;
        synchronized (this) {
            // Sets only bit 0x1, so the next pass refreshes the six texts and leaves the listener
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            // Sets only bit 0x2, so the next pass reassigns the listener and leaves the texts
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so edits inside the
        // detail object trigger nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setter that runs during this pass
            // sets its bit again and gets a later rebind.
            mDirtyFlags = 0;
        }
        com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderDetail detail = mDetail;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // All six strings start as null, so a null detail leaves them null and the six TextViews
        // are set from null values.
        java.lang.String detailCodesStr = null;
        java.lang.String detailCancelString = null;
        java.lang.String detailStartTimeString = null;
        java.lang.String detailStartpoint = null;
        java.lang.String detailEndpoint = null;
        java.lang.String detailPassengerAndFlightString = null;

        // The mask 0x5 combines the detail bit and the invalidate-all bit.
        if ((dirtyFlags & 0x5L) != 0) {

            // The null guard keeps a missing detail from being dereferenced; the strings then keep
            // their null defaults.
            if (detail != null) {
                // read detail.codes_str
                detailCodesStr = detail.codes_str;
                // read detail.cancelString()
                detailCancelString = detail.cancelString();
                // read detail.startTimeString()
                detailStartTimeString = detail.startTimeString();
                // read detail.startpoint
                detailStartpoint = detail.startpoint;
                // read detail.endpoint
                detailEndpoint = detail.endpoint;
                // read detail.passengerAndFlightString()
                detailPassengerAndFlightString = detail.passengerAndFlightString();
            }
        }
        // Uses the same mask as the read step, so the texts are written only when they were
        // recomputed. For example, setOnClickListener alone leaves 0x2, and 0x2 & 0x5 = 0, so the
        // texts stay unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailCodesStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailCancelString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailStartTimeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailStartpoint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detailEndpoint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detailPassengerAndFlightString);
        }
        // The mask 0x6 combines the listener bit and the invalidate-all bit. For example,
        // setDetail alone leaves 0x1, and 0x1 & 0x6 = 0, so the listener is not reassigned.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvReAppointment.setOnClickListener(onClickListener);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
