/*
 * Connects the payment result layout to the typed view fields of ActivityOrderPayResultBinding
 * while still running the usual dirty-flag cycle of ViewDataBinding. The public constructor has
 * mapBindings fill a four-slot array from the view tree. The private constructor casts those slots
 * to views, clears the root's tag, sets the root tag and calls invalidateAll. After that the only
 * flag left is 0x1L, and the next executeBindings simply resets it to zero.
 */
package com.evdevex.kuaicheng.clientlibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdevex.kuaicheng.clientlibrary.R;

/**
 * Has no variables, so executeBindings writes nothing; it hands the views to callers.
 */
public class ActivityOrderPayResultBindingImpl extends ActivityOrderPayResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The root LinearLayout sits in slot 0 and is found through its layout tag rather than
        // through this map. The three id entries fill slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_note, 1);
        sViewsWithIds.put(R.id.tv_note, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderPayResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers slot 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityOrderPayResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the TextView from slot
        // 3 (tv_confirm) comes before the one from slot 2 (tv_note).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the all-ones starting value is replaced by the single
            // flag 0x1L.
            mDirtyFlags = 0x1L;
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
        return variableSet;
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
            mDirtyFlags = 0;
        }

    }

    /**
     * Starts with every bit set, so hasPendingBindings is true from the moment the object exists.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
