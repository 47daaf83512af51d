/*
 * Binds the list fragment's root FrameLayout and the refresh layout included inside it. The
 * included IncludeRefreshLayoutBinding is kept in step with this one. Invalidation, pending
 * checks, the lifecycle owner and binding passes are each forwarded to the included binding, so
 * callers deal only with the outer object. There are no variables, so the outer pass itself writes
 * nothing.
 */
package com.evdevex.kuaicheng.source.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdevex.kuaicheng.source.R;

/**
 * Has no variables, so executeBindings writes nothing; it hands the views to callers.
 */
public class FragmentListBindingImpl extends FragmentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two binding slots: 0 for the root, 1 for the included layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The root (slot 0) holds one include tagged include_refresh_layout, bound into slot 1
        // with that layout.
        sIncludes.setIncludes(0,
            new String[] {"include_refresh_layout"},
            new int[] {1},
            new int[] {com.evdevex.kuaicheng.source.R.layout.include_refresh_layout});
        // No other views with ids are needed.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.evdevex.kuaicheng.source.databinding.IncludeRefreshLayoutBinding) bindings[1]
        );
        // Registers the included binding as contained, so it follows this binding's rebinds.
        setContainedBinding(this.includeRefreshLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the outer binding also marks the included one dirty.
        includeRefreshLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (includeRefreshLayout.hasPendingBindings()) {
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
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        includeRefreshLayout.setLifecycleOwner(lifecycleOwner);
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

        // Runs the included binding's pending pass within this one.
        executeBindingsOn(includeRefreshLayout);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
