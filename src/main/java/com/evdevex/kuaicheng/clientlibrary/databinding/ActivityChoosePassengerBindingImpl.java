/*
 * Binds R.layout.activity_choose_passenger. mapBindings fills nine slots, and the constructor
 * hands eight views to the base class and keeps the root LinearLayout. setOnClickListener stores
 * one listener and requests a rebind, and executeBindings then puts that same listener on the
 * three clickable text views.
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
public class ActivityChoosePassengerBindingImpl extends ActivityChoosePassengerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are found by id alone, in slots 4 to 8. The three clickable text views take
        // slots 1 to 3 and are found through their tags.
        sViewsWithIds.put(R.id.edit_passenger, 4);
        sViewsWithIds.put(R.id.edit_passenger_phone, 5);
        sViewsWithIds.put(R.id.edit_other_person, 6);
        sViewsWithIds.put(R.id.edit_other_person_phone, 7);
        sViewsWithIds.put(R.id.rv_history, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChoosePassengerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: slot 0 is the root, 1 to 3 are the clickable text views, and 4 to 8 are the
        // edit fields and the history list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityChoosePassengerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 6 editOtherPerson, 7 editOtherPersonPhone, 4 editPassenger, 5
        // editPassengerPhone, 8 rvHistory, 2 tvChooseOtherPerson, 1 tvChoosePassenger, 3 tvClear.
        // A wrong index casts the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.support.v7.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the locating tags of the three listener targets once they are mapped.
        this.tvChooseOtherPerson.setTag(null);
        this.tvChoosePassenger.setTag(null);
        this.tvClear.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which puts the current listener, or null if there is none, on
        // all three text views.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only onClickListener is known; any other id returns false.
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
            // The OR keeps a pending 0x2L: flags 0x2 become 0x3, and a single pass handles both.
            mDirtyFlags |= 0x1L;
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
        // Reading and clearing under one lock means a listener set during the pass triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x3L covers both bits, so either a new listener or a full invalidate rebinds all three
        // views; with flags at 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvChooseOtherPerson.setOnClickListener(onClickListener);
            this.tvChoosePassenger.setOnClickListener(onClickListener);
            this.tvClear.setOnClickListener(onClickListener);
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x2L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
