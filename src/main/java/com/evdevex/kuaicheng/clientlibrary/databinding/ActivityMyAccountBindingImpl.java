/*
 * Keeps the account screen's single click listener in step with its date view, and drives the
 * included refresh-list binding alongside it. The constructor maps the inflated views into an
 * index array, passes them to the parent and calls invalidateAll so that the first pass is a full
 * bind. Setters record changes as bits in mDirtyFlags under the object's lock. executeBindings
 * later reads and clears those bits in one step, applies the listener to selectDate, then runs the
 * included binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * forward to includeList, so both bindings stay in step.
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
public class ActivityMyAccountBindingImpl extends ActivityMyAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four view slots in all. Slot 0, the root, contains one include of
        // include_refresh_layout, and that include's binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_refresh_layout"},
            new int[] {2},
            new int[] {com.evdevex.kuaicheng.source.R.layout.include_refresh_layout});
        // These views are found by id rather than through a binding expression. tv_price has no
        // expression, so it is located this way and lands in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 4: the root at 0, selectDate
        // at 1, the included binding at 2 and tvPrice at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.evdevex.kuaicheng.source.databinding.IncludeRefreshLayoutBinding) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // Registers the included binding as a child, so it is rebound and lifecycle-scoped
        // together with this one.
        setContainedBinding(this.includeList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to locate these views during mapping. setRootTag then lets the root
        // view be resolved back to this binding.
        this.mboundView0.setTag(null);
        this.selectDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2L rather than OR-ing it in, which drops any pending 0x1L. That is
            // harmless, because executeBindings handles both bits with the same mask test.
            mDirtyFlags = 0x2L;
        }
        includeList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        if (includeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only onClickListener is recognised. Any other id returns false, so callers can tell the
        // value was not applied.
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
            // The bit is set before the rebind is requested, so the scheduled executeBindings sees
            // the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this path never marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during the bind sets fresh
        // bits that trigger another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x3L covers both bits. For example, flags of 0x1L after a setter or 0x2L after
        // invalidateAll both lead to the current listener, possibly null, being set on selectDate.
        if ((dirtyFlags & 0x3L) != 0) {

            this.selectDate.setOnClickListener(onClickListener);
        }
        // Runs after this binding's own views, so the included list binds in the same pass.
        executeBindingsOn(includeList);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
