/*
 * Applies one shared click listener to the payment screen's four text buttons and gives three of
 * them fixed tag strings. The constructor maps seven views into slots, hands them to the parent,
 * sets the tags and calls invalidateAll. setOnClickListener, or setVariable with the listener id,
 * records the change in mDirtyFlags and requests a rebind. executeBindings then reads and clears
 * the flags under the lock and, when either flag is set, puts the current listener on all four
 * views.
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
public class ActivityOrderPayBindingImpl extends ActivityOrderPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes. rl_company_pay and tv_company_price carry no expressions, so they
        // are found by id and placed in slots 5 and 6. The other slots are found through their
        // layout bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_company_pay, 5);
        sViewsWithIds.put(R.id.tv_company_price, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the four clickable views at 1 to 4, then slots 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityOrderPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three payment choices keep literal tags after mapping, so code calling getTag() on
        // one of them gets alipay, account or weixin. tvPay is cleared to null instead.
        this.tvAlipayPay.setTag("alipay");
        this.tvCompanyPay.setTag("account");
        this.tvPay.setTag(null);
        this.tvWechatPay.setTag("weixin");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1L rather than OR-ing with it, since the 0x2L pass applies
            // the listener anyway.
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
        // Any other id returns false and leaves the binding unchanged.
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
            // Marks only the listener bit. The lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing outside the setter dirties the binding.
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

        // Example: a fresh binding with a listener set has 0x2L | 0x1L = 0x3L, so the test passes
        // and all four views receive the listener. With flags of 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvAlipayPay.setOnClickListener(onClickListener);
            this.tvCompanyPay.setOnClickListener(onClickListener);
            this.tvPay.setOnClickListener(onClickListener);
            this.tvWechatPay.setOnClickListener(onClickListener);
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets this to 0x2L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
