/*
 * Implements the confirm-order binding: it maps the layout's views into an array, keeps a bitmask
 * of which bindable value changed, and on each rebind writes only the affected views. Each setter
 * stores its value, sets its bit and calls requestRebind. executeBindings later takes and clears
 * the mask under the object lock, copies four strings from the order detail into four text views,
 * and puts the one listener on four clickable views. Bit 0x4 is set by invalidateAll and lies in
 * both test masks, 0x5 and 0x6, so it forces every view to refresh.
 */
package com.evdevex.kuaicheng.clientlibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.evdevex.kuaicheng.clientlibrary.BR;
import com.evdevex.kuaicheng.clientlibrary.R;

public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression go at fixed slots 9 and 10 of the
        // bindings array; the expression views take slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }

    @NonNull
    private final FrameLayout mboundView0;

    public ActivityConfirmOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 11 covers slots 0 through 10, matching the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the base constructor's parameter order: for example, slot 2
        // is the location icon and slot 1 the security-center icon. A local field count of zero
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (com.amap.api.maps.MapView) bindings[9]
                , (android.support.v7.widget.Toolbar) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tags mapBindings read to find each bound view, so the views no longer carry
        // the layout's binding tags.
        this.ivLocation.setTag(null);
        this.ivSecurityCenter.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCarType.setTag(null);
        this.tvMealPrice.setTag(null);
        this.tvName.setTag(null);
        this.tvPay.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show the initial null detail and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the all-ones initial mask with just the
            // refresh-all bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
    public void setDetail(@Nullable com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderDetail Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that detail changed; this
        // happens before the rebind is requested.
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the mask is cleared inside the lock, a setter running during this pass sets
            // a fresh bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderDetail Detail = mDetail;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String detailPassengerName = null;
        java.lang.String detailTypename = null;
        java.lang.String detailTimeString = null;
        java.lang.String detailPayableprice = null;

        // Mask 0x5 means detail or refresh-all. After only setOnClickListener the flags are 0x2,
        // and 0x2 & 0x5 is 0, so the detail is not read.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null detail all four strings stay null, and the text views are set to null
            // text.
            if (Detail != null) {
                // read detail.passengerName()
                detailPassengerName = Detail.passengerName();
                // read detail.typename
                detailTypename = Detail.typename;
                // read detail.timeString()
                detailTimeString = Detail.timeString();
                // read detail.payableprice
                detailPayableprice = Detail.payableprice;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // One listener serves all four views, so it must tell them apart by the clicked view.
            this.ivLocation.setOnClickListener(onClickListener);
            this.ivSecurityCenter.setOnClickListener(onClickListener);
            this.tvMealPrice.setOnClickListener(onClickListener);
            this.tvPay.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarType, detailTypename);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, detailPassengerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, detailPayableprice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, detailTimeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
