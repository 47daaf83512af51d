/*
 * Drives the set-meal price screen. After nine views are mapped, the setters for detail and
 * onClickListener each raise their own dirty bit and request a rebind. executeBindings walks
 * detail to its driverinfo and then car_info, stopping at the first null. From these it computes
 * the driver block's visibility, avatar path, name, car description and total price. It writes the
 * listener only when the listener bit or the full-invalidate bit is set.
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
public class ActivitySetMealPriceBindingImpl extends ActivitySetMealPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 7 and 8 hold the two RecyclerViews, which have ids but get no values here. Slots 1
        // to 6 are the views written in executeBindings, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_type, 7);
        sViewsWithIds.put(R.id.rv_type_price, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container for the driver block; its visibility follows detail.isDriverVisible().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Avatar, filled from detail.driverinfo.path through the ImageViewBindingAdapter.
     */
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView2;
    /**
     * mboundView3, mboundView4 and mboundView5 show driverinfo.realname, car_info.descString() and
     * detail.totalprice, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivitySetMealPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, six written views and the two RecyclerViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySetMealPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvAccountingRules comes from slot 6, although it is the last superclass parameter, after
        // the RecyclerViews from slots 7 and 8.
        super(bindingComponent, root, 0
                , (android.support.v7.widget.RecyclerView) bindings[7]
                , (android.support.v7.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAccountingRules.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4L lies in both the 0x5L and the 0x6L masks, so a full invalidate rewrites the
            // detail views and the listener.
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
        // Ids are matched against BR constants. An id matching neither leaves the state unchanged
        // and returns false.
        if (BR.detail == variableId) {
            setDetail((com.evdevex.kuaicheng.clientlibrary.data.model.entity.SetMealMessage) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.evdevex.kuaicheng.clientlibrary.data.model.entity.SetMealMessage detail) {
        this.mDetail = detail;
        synchronized (this) {
            // 0x1L falls inside 0x5L but not 0x6L, so a new detail never reassigns the click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            // 0x2L falls inside 0x6L but not 0x5L, so a new listener does not reread detail.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals after the flags are taken, so every view in
        // this pass sees one snapshot. A setter that runs meanwhile leaves its bit set for the
        // next pass.
        com.evdevex.kuaicheng.clientlibrary.data.model.entity.SetMealMessage detail = mDetail;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // These defaults cover the absent case: visibility false and null texts apply when detail,
        // or any object below it, is null.
        boolean detailIsDriverVisible = false;
        int detailIsDriverVisibleViewVISIBLEViewGONE = 0;
        com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverDetail detailDriverinfo = null;
        java.lang.String detailDriverinfoPath = null;
        java.lang.String detailDriverinfoRealname = null;
        com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverDetail.CarInfoBean detailDriverinfoCarInfo = null;
        java.lang.String detailDriverinfoCarInfoDescString = null;
        java.lang.String detailTotalprice = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // Each level is checked before the next is read, so a null detail, driverinfo or
            // car_info leaves the later values null instead of throwing.
            if (detail != null) {
                // read detail.isDriverVisible()
                detailIsDriverVisible = detail.isDriverVisible();
                // read detail.driverinfo
                detailDriverinfo = detail.driverinfo;
                // read detail.totalprice
                detailTotalprice = detail.totalprice;
            }
            if (detailDriverinfo != null) {
                // read detail.driverinfo.path
                detailDriverinfoPath = detailDriverinfo.path;
                // read detail.driverinfo.realname
                detailDriverinfoRealname = detailDriverinfo.realname;
                // read detail.driverinfo.car_info
                detailDriverinfoCarInfo = detailDriverinfo.car_info;
            }
            if (detailDriverinfoCarInfo != null) {
                // read detail.driverinfo.car_info.descString()
                detailDriverinfoCarInfoDescString = detailDriverinfoCarInfo.descString();
            }
            // Example: a detail whose isDriverVisible() returns true gives View.VISIBLE. A null
            // detail keeps the false default and gives View.GONE, which also takes the block out
            // of the layout.
            detailIsDriverVisibleViewVISIBLEViewGONE = ((detailIsDriverVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the read step, so views are written only in a pass that computed
        // the values. Otherwise they would receive the defaults.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(detailIsDriverVisibleViewVISIBLEViewGONE);
            // Both placeholder drawables are passed as null.
            com.evdevex.kuaicheng.source.bindingadapter.ImageViewBindingAdapter.setImageUri(this.mboundView2, detailDriverinfoPath, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailDriverinfoRealname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailDriverinfoCarInfoDescString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detailTotalprice);
        }
        // The mask excludes 0x1L, so changing detail alone never touches the click handler. A null
        // listener removes the previous handler.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvAccountingRules.setOnClickListener(onClickListener);
        }
    }

    /**
     * All bits start set, so the binding reports pending work until its first update.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
