/*
 * Connects the sending-machine layout to its binding. The public constructor maps the 17 views
 * once; the private one passes them to the superclass in field order and clears the tags of the
 * root and the views it updates. The only variable, onClickListener, is stored by
 * setOnClickListener or setVariable, which raise a dirty bit and request a rebind. executeBindings
 * later copies the listener onto seven views, and invalidateAll forces that copy even when no
 * listener changed.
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
public class ActivitySendingMachineBindingImpl extends ActivitySendingMachineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists only views that have an id but get no value here; they take slots 8 to 16. Slot 0
        // is the root, and slots 1 to 7 hold the seven views that receive the listener in
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_set_meal_car, 8);
        sViewsWithIds.put(R.id.rl_hangban, 9);
        sViewsWithIds.put(R.id.et_hangban, 10);
        sViewsWithIds.put(R.id.rl_baoche, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.tv_address_start, 13);
        sViewsWithIds.put(R.id.tv_address_end, 14);
        sViewsWithIds.put(R.id.tv_phone, 15);
        sViewsWithIds.put(R.id.tv_driver, 16);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySendingMachineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root, seven listener targets and nine id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivitySendingMachineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // rlAddressEnd comes from slot 4 and tvTime from slot 12, so reordering either side swaps
        // views or fails a cast.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[10]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.support.v7.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the seven listener targets have their tags reset; the other id'd views
        // keep their layout tags.
        this.rlAddressEnd.setTag(null);
        this.rlAddressStart.setTag(null);
        this.rlCarTime.setTag(null);
        this.rlDriver.setTag(null);
        this.rlRider.setTag(null);
        this.tvBaocheDay.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2L instead of OR-ing, which drops a pending listener bit. That loses
            // nothing, because 0x2L lies inside the 0x3L mask and still rewrites every listener
            // target.
            mDirtyFlags = 0x2L;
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        // The field is written before the flag is raised under the lock. executeBindings reads the
        // field only after taking the flags under the same lock, so it sees the new listener along
        // with the bit.
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks registered on this binding. requestRebind then
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty, since it observes
        // none.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x3L covers both the listener bit and the full-invalidate bit, so either path reassigns
        // the listener. A null listener is copied too, which removes the previous handler from
        // those views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rlAddressEnd.setOnClickListener(onClickListener);
            this.rlAddressStart.setOnClickListener(onClickListener);
            this.rlCarTime.setOnClickListener(onClickListener);
            this.rlDriver.setOnClickListener(onClickListener);
            this.rlRider.setOnClickListener(onClickListener);
            this.tvBaocheDay.setOnClickListener(onClickListener);
            this.tvSubmit.setOnClickListener(onClickListener);
        }
    }

    /**
     * Starts with all bits set, so a pending update is reported until the first executeBindings
     * clears the flags.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
