/*
 * Builds the binding for item_invoice_list_son, whose root LinearLayout holds an included
 * order-address layout and three TextViews with ids. mapBindings uses sIncludes and sViewsWithIds
 * to fill five slots, and the constructor hands them up and links the included binding as a child.
 * Every lifecycle call then reaches both bindings: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to includeOrderAddress after handling this
 * binding's own state.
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
public class ItemInvoiceListSonBindingImpl extends ItemInvoiceListSonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Registers the include under root index 0: the tag name include_order_address goes to
        // slot 1 with that layout id, so slot 1 receives the child binding.
        sIncludes.setIncludes(0,
            new String[] {"include_order_address"},
            new int[] {1},
            new int[] {com.evdevex.kuaicheng.clientlibrary.R.layout.include_order_address});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_number, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInvoiceListSonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemInvoiceListSonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.evdevex.kuaicheng.clientlibrary.databinding.IncludeOrderAddressBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // This must follow the super call, which is where includeOrderAddress is assigned; linking
        // it lets the child's rebind requests go through this binding.
        setContainedBinding(this.includeOrderAddress);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the child dirty too, so a full rebind also refreshes the included views.
        includeOrderAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included binding has changes it has
        // not yet applied.
        if (includeOrderAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeOrderAddress.setLifecycleOwner(lifecycleOwner);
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

        // Runs the child's pending bindings in this same pass, even though this binding has
        // nothing of its own to write.
        executeBindingsOn(includeOrderAddress);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
