/*
 * Fills in the order waiting screen. It maps the layout into a twelve-slot array, shows the
 * order's start time, start point and end point in three unnamed TextViews, and attaches one click
 * listener to the cancel and continue-wait views. Each setter records its value, ORs in a dirty
 * bit under the object's lock, notifies observers and requests a rebind. executeBindings later
 * takes and clears the bits under the same lock and touches only views whose bits are set. The
 * constructor's invalidateAll makes the first pass write every bound view.
 */
package com.evdevex.kuaicheng.clientlibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdevex.kuaicheng.clientlibrary.BR;
import com.evdevex.kuaicheng.clientlibrary.R;

/**
 * Dirty bits: 0x1L marks detail changed, 0x2L marks onClickListener changed, 0x4L marks everything invalid.
 * executeBindings consumes them and rebinds only the affected views.
 */
public class ActivityOrderWaitForBindingImpl extends ActivityOrderWaitForBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are mapped by id, to slots 6 to 11. Slots 0 to 5
        // (root, three text views, cancel, continue-wait) are found through their layout tags.
        sViewsWithIds.put(R.id.rl_top, 6);
        sViewsWithIds.put(R.id.tv_down_time, 7);
        sViewsWithIds.put(R.id.tv_statues_desc, 8);
        sViewsWithIds.put(R.id.iv_animal_car, 9);
        sViewsWithIds.put(R.id.rl_continue_wait, 10);
        sViewsWithIds.put(R.id.view_color, 11);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityOrderWaitForBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the array size needed for slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityOrderWaitForBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: tvCancelOrder
        // comes from slot 4 and tvDownTime from slot 7.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[11]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCancelOrder.setTag(null);
        this.tvContinueWait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4L is included in both masks used by executeBindings (0x5L and 0x6L), so this
            // single bit forces every view to be rewritten.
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
        // Returns false for any id other than detail or onClickListener. A non-null value of the
        // wrong type fails the cast with ClassCastException.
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
            // The OR runs under the same lock that executeBindings uses to read and clear the
            // flags, so a bit set concurrently is either seen by the current pass or kept for the
            // next one.
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of the change right away, while the view update is only scheduled
        // through requestRebind.
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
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
        // Copies and zeroes the flags in one locked step; any setter called after this point sets
        // fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so a pass uses a single consistent value even if a setter runs
        // meanwhile.
        com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderDetail detail = mDetail;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String detailStartTimeString = null;
        java.lang.String detailStartpoint = null;
        java.lang.String detailEndpoint = null;

        // 0x5L is the detail bit 0x1L plus the invalidate bit 0x4L. For example, after only
        // setOnClickListener the flags are 0x2L, 0x2L & 0x5L is 0, and the text views are left as
        // they were.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null detail the three strings stay null, and null is what gets passed to the
            // text views.
            if (detail != null) {
                // read detail.startTimeString()
                detailStartTimeString = detail.startTimeString();
                // read detail.startpoint
                detailStartpoint = detail.startpoint;
                // read detail.endpoint
                detailEndpoint = detail.endpoint;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailStartTimeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailStartpoint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailEndpoint);
        }
        // 0x6L is the listener bit 0x2L plus the invalidate bit. After only setDetail (0x1L) the
        // listeners are not reassigned.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvCancelOrder.setOnClickListener(onClickListener);
            this.tvContinueWait.setOnClickListener(onClickListener);
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x4L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
