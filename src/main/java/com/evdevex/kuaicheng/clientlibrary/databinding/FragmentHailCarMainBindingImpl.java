/*
 * Implements the hail-car main binding: the only bound input is a click listener, which is pushed
 * onto five views (three ImageViews and two TextViews). setOnClickListener and invalidateAll set
 * bits in mDirtyFlags under the object's lock and request a rebind. executeBindings later takes a
 * copy of the bits, clears them and reassigns the listener when a relevant bit was set. The
 * remaining seven views are located by id only and receive nothing from the binding.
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
 * Dirty bits: 0x1L marks onClickListener changed, 0x2L marks everything invalid.
 * executeBindings consumes them and rebinds only the affected views.
 */
public class FragmentHailCarMainBindingImpl extends FragmentHailCarMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions go into slots 6 to 12. Slots 1 to 5 hold
        // the five listener views found by their binding tags, and slot 0 holds the root
        // RelativeLayout.
        sViewsWithIds.put(R.id.map_view, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.rg_train, 9);
        sViewsWithIds.put(R.id.radio_take_train, 10);
        sViewsWithIds.put(R.id.tv_start_address_note, 11);
        sViewsWithIds.put(R.id.tv_note, 12);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHailCarMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, the five bound views and the seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentHailCarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the abstract constructor, so bindings[3] becomes ivLocation
        // and bindings[1] becomes ivMenu; swapping indices would assign the wrong views or fail
        // the casts.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.amap.api.maps.MapView) bindings[6]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioGroup) bindings[9]
                , (android.support.design.widget.TabLayout) bindings[8]
                , (android.support.v7.widget.Toolbar) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the binding tags that mapBindings used to locate the bound views.
        this.ivLocation.setTag(null);
        this.ivMenu.setTag(null);
        this.ivSecurityCenter.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEndAddress.setTag(null);
        this.tvStartAddress.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x2 and schedules the first pass, so
        // every view is bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a setter call or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the onClickListener id is handled; other ids return false and leave the flags as
        // they are.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a setter racing with this pass sets its bit
            // again and is bound on a later pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // For example, invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so all five views get the
        // current listener, which is null if none has been set yet.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivLocation.setOnClickListener(onClickListener);
            this.ivMenu.setOnClickListener(onClickListener);
            this.ivSecurityCenter.setOnClickListener(onClickListener);
            this.tvEndAddress.setOnClickListener(onClickListener);
            this.tvStartAddress.setOnClickListener(onClickListener);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
