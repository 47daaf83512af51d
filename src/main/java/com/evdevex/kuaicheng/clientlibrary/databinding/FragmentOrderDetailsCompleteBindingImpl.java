/*
 * Binds a UserOrderDetail and one shared click listener onto the completed-order layout. The
 * public constructor has mapBindings collect 21 views into an array, and the private constructor
 * unpacks that array into fields and marks everything dirty. setDetail and setOnClickListener,
 * which setVariable also reaches by BR id, store the value, set a dirty bit and request a rebind.
 * executeBindings then takes and clears the bits, reads the detail into locals and pushes them to
 * the views, running only the blocks whose bits are set. mDirtyFlags is the state the setters and
 * executeBindings share, and each method that reads or writes it does so inside synchronized
 * (this).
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
public class FragmentOrderDetailsCompleteBindingImpl extends FragmentOrderDetailsCompleteBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that mapBindings locates by their id, each keyed to its slot in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_title goes into slot 20, the last of the 21 slots the public constructor asks for,
        // and the private constructor passes bindings[20] to the superclass.
        sViewsWithIds.put(R.id.tv_title, 20);
    }

    /**
     * Slots 0 to 14, except slot 5, are held here privately; slot 5 and slots 15 to 20 go to the
     * superclass as its fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the image from detail.driverinfo.path, set in executeBindings.
     */
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows driverinfo.point and gets 0f when detail or driverinfo is null.
     */
    @NonNull
    private final android.widget.RatingBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Row for the base service, shown VISIBLE or GONE from detail.isBaseServiceVisible();
     * mboundView11 holds its text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Row for the vas service, shown VISIBLE or GONE from detail.isVasServiceVisible();
     * mboundView13 holds its text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows detail.payableprice.
     */
    @NonNull
    private final android.widget.TextView mboundView14;

    public FragmentOrderDetailsCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 21 slots, 0 to 20, and is filled before this() so the private constructor
        // can take its views from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentOrderDetailsCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, which is why onFieldChange
        // returns false. The views are passed in the superclass's parameter order, not in slot
        // order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
        );
        // Each view that mapBindings located has its tag reset to null before the root is tagged
        // with this binding.
        this.detailsOfCharges.setTag(null);
        this.ivCallPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RatingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvContactCustomerService.setTag(null);
        this.tvOneButtonAlarm.setTag(null);
        this.tvSharingJourney.setTag(null);
        this.tvToComment.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets only bit 0x4, which matches both masks 0x5 and 0x6. The first pass therefore fills
        // every view even if no setter has run: the texts get null, the rating gets 0f and both
        // service rows become GONE.
        invalidateAll();
    }

    /**
     * Assigns the value instead of ORing it, because 0x4 alone already triggers every block that
     * bits 0x1 and 0x2 would.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is left, that is, after a setter or invalidateAll and
     * before the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id so that generic code can set variables without knowing this class. Any
     * other id returns false, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderDetail) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted, and the next pass then clears the detail views. Bits from several setter
     * calls before a pass are ORed together, so a single executeBindings handles all of them.
     */
    @Override
    public void setDetail(@Nullable com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderDetail detail) {
        this.mDetail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that detail changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, so the next pass rewires the six clickable views without reading the detail
     * again.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no change ever needs handling.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A setter that runs on another thread during
        // this pass sets its bit again for the next pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass works from one pair of values.
        com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderDetail detail = mDetail;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The locals start at their defaults. When detail or one of its sub-objects is null they
        // stay null, false or 0f, and those values go to the views.
        com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverDetail detailDriverinfo = null;
        java.lang.String detailDriverinfoPath = null;
        java.lang.String detailDriverinfoRealname = null;
        float detailDriverinfoPoint = 0f;
        com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverDetail.CarInfoBean detailCarInfo = null;
        java.lang.String detailCarInfoDescString = null;
        java.lang.String detailStartTimeString = null;
        java.lang.String detailStartpoint = null;
        java.lang.String detailEndpoint = null;
        java.lang.String detailPassengerAndFlightString = null;
        boolean detailIsBaseServiceVisible = false;
        int detailIsBaseServiceVisibleViewVISIBLEViewGONE = 0;
        java.lang.String detailBaseServiceString = null;
        boolean detailIsVasServiceVisible = false;
        int detailIsVasServiceVisibleViewVISIBLEViewGONE = 0;
        java.lang.String detailVasServiceString = null;
        java.lang.String detailPayableprice = null;

        // 0x5 means detail or invalid-all. For example, flags 0x2 from setOnClickListener alone
        // give 0x2 & 0x5 = 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            if (detail != null) {
                // read detail.driverinfo
                detailDriverinfo = detail.driverinfo;
                // read detail.carInfo
                detailCarInfo = detail.carInfo;
                // read detail.startTimeString()
                detailStartTimeString = detail.startTimeString();
                // read detail.startpoint
                detailStartpoint = detail.startpoint;
                // read detail.endpoint
                detailEndpoint = detail.endpoint;
                // read detail.passengerAndFlightString()
                detailPassengerAndFlightString = detail.passengerAndFlightString();
                // read detail.isBaseServiceVisible()
                detailIsBaseServiceVisible = detail.isBaseServiceVisible();
                // read detail.baseServiceString()
                detailBaseServiceString = detail.baseServiceString();
                // read detail.isVasServiceVisible()
                detailIsVasServiceVisible = detail.isVasServiceVisible();
                // read detail.vasServiceString()
                detailVasServiceString = detail.vasServiceString();
                // read detail.payableprice
                detailPayableprice = detail.payableprice;
            }
            // driverinfo has its own check because detail can be non-null while driverinfo is
            // null. In that case the name and path stay null and the point stays 0f.
            if (detailDriverinfo != null) {
                // read detail.driverinfo.path
                detailDriverinfoPath = detailDriverinfo.path;
                // read detail.driverinfo.realname
                detailDriverinfoRealname = detailDriverinfo.realname;
                // read detail.driverinfo.point
                detailDriverinfoPoint = detailDriverinfo.point;
            }
            // carInfo has its own check as well; when it is null the description text stays null.
            if (detailCarInfo != null) {
                // read detail.carInfo.descString()
                detailCarInfoDescString = detailCarInfo.descString();
            }
            // A false or absent flag gives GONE, so with a null detail the row also takes no
            // layout space.
            detailIsBaseServiceVisibleViewVISIBLEViewGONE = ((detailIsBaseServiceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            detailIsVasServiceVisibleViewVISIBLEViewGONE = ((detailIsVasServiceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the read block, so values are applied exactly when they were
        // computed.
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the driver's path and two null drawables to
            // ImageViewBindingAdapter.setImageUri.
            com.evdevex.kuaicheng.source.bindingadapter.ImageViewBindingAdapter.setImageUri(this.mboundView1, detailDriverinfoPath, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            this.mboundView10.setVisibility(detailIsBaseServiceVisibleViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, detailBaseServiceString);
            this.mboundView12.setVisibility(detailIsVasServiceVisibleViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, detailVasServiceString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, detailPayableprice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailDriverinfoRealname);
            // Sets the driver's point as the rating, or 0f when it was not read.
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView3, detailDriverinfoPoint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailCarInfoDescString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detailStartTimeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, detailStartpoint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, detailEndpoint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, detailPassengerAndFlightString);
        }
        // 0x6 means listener or invalid-all. Flags 0x1 from setDetail alone give 0x1 & 0x6 = 0, so
        // the listeners are left as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener is set on all six views, so it receives the clicks from each of
            // them.
            this.detailsOfCharges.setOnClickListener(onClickListener);
            this.ivCallPhone.setOnClickListener(onClickListener);
            this.tvContactCustomerService.setOnClickListener(onClickListener);
            this.tvOneButtonAlarm.setOnClickListener(onClickListener);
            this.tvSharingJourney.setOnClickListener(onClickListener);
            this.tvToComment.setOnClickListener(onClickListener);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x4L
     * before any pass. Only bits 0x1, 0x2 and 0x4 are ever read.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
