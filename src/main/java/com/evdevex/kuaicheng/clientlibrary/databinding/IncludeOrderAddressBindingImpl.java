/*
 * Implements the address binding by mapping three view slots: the root LinearLayout in slot 0 and
 * the two address text views found by id. A one-bit dirty mask follows the usual pattern of
 * invalidateAll, then requestRebind, then executeBindings. The layout declares no variables and no
 * expressions, so a binding pass only clears the mask and never touches the views.
 */
package com.evdevex.kuaicheng.clientlibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.kuaicheng.clientlibrary.R;

public class IncludeOrderAddressBindingImpl extends IncludeOrderAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 and 2, and slot 0 is the root. This is why mapBindings below is
        // sized 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_address_start, 1);
        sViewsWithIds.put(R.id.tv_address_end, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public IncludeOrderAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeOrderAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes first because the superclass takes the end address before the start
        // address.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag so that the tag slot is free after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. It marks a full pass as pending until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Clearing the mask is the whole pass, and afterwards hasPendingBindings reports false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
