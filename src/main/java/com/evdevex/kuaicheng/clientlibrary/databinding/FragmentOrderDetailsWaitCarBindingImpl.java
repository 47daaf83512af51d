/*
 * Implements the order-detail binding by mapping fourteen view slots, keeping a bit mask of
 * pending changes, and copying data into views when a binding pass runs. Bit 0x1 marks a new
 * detail, 0x2 a new listener, and 0x4 a full refresh set by invalidateAll. Setters set their bit
 * and call requestRebind. executeBindings later takes and clears the mask under the lock, then
 * updates only the view groups whose mask matches. Detail values are read through UserOrderDetail,
 * its driver info and its car info, and each level is null-checked before use.
 */
package com.evdevex.kuaicheng.clientlibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.kuaicheng.clientlibrary.BR;
import com.evdevex.kuaicheng.clientlibrary.R;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverDetail;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderDetail;
import com.evdevex.kuaicheng.source.bindingadapter.ImageViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentOrderDetailsWaitCarBindingImpl extends FragmentOrderDetailsWaitCarBinding  {

    /**
     * The layout includes no sub-layouts, so mapBindings receives no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found only by id are put in slots 11 to 13 of the fourteen-slot array. Slots 0 to
        // 10 hold the root and the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.rl_content, 12);
        sViewsWithIds.put(R.id.tv_price_unit, 13);
    }
    /**
     * All bits start set. The constructor's invalidateAll then replaces the mask with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CardView mboundView0;

    public FragmentOrderDetailsWaitCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 must cover every slot index used below, from 0 up to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailsWaitCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must line up with the superclass parameter order. For example, bindings[12]
        // becomes rlContent and bindings[13] becomes tvPriceUnit.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[5]
            , (RatingBar) bindings[3]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[11]
            );
        // Clears the tags these views carried so that the tag slot is free once the views are
        // mapped.
        this.ivAvatar.setTag(null);
        this.ivCallPhone.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingbar.setTag(null);
        this.tvAddressEnd.setTag(null);
        this.tvAddressStart.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDriverDesc.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvUserName.setTag(null);
        // Records this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Queues the first full pass so the views show the current variables (null at this point)
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither variable bit, but both masks in executeBindings include it: 0x4 &
                // 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so both view groups refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the -1 start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((UserOrderDetail) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same object again still marks it dirty and triggers a full detail refresh.
     */
    public void setDetail(@Nullable UserOrderDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // The mask is changed under the lock because executeBindings reads and clears it under
            // the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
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
        // Takes a snapshot of the mask and resets it atomically. A setter that runs after this
        // point sets its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        UserOrderDetail detail = mDetail;
        View.OnClickListener onClickListener = mOnClickListener;
        String detailDriverinfoPath = null;
        String detailDriverinfoRealname = null;
        float detailDriverinfoPoint = 0f;
        String detailEndpoint = null;
        String detailPayableprice = null;
        String detailStartTimeWithPersonalNum = null;
        String detailStartpoint = null;
        String detailCarInfoDescString = null;
        DriverDetail detailDriverinfo = null;
        DriverDetail.CarInfoBean detailCarInfo = null;

        // 0x5 covers the detail bit and the refresh bit. After only setOnClickListener, the flags
        // are 0x2 and 0x2 & 0x5 = 0, so this block and its writes are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null detail every local keeps its default (null strings, rating 0f), so
                // the pass below clears the views instead of leaving old data.
                if (detail != null) {
                    // read detail.driverinfo
                    detailDriverinfo = detail.driverinfo;
                    // read detail.startTimeWithPersonalNum()
                    detailStartTimeWithPersonalNum = detail.startTimeWithPersonalNum();
                    // read detail.carInfo
                    detailCarInfo = detail.carInfo;
                    // read detail.startpoint
                    detailStartpoint = detail.startpoint;
                    // read detail.endpoint
                    detailEndpoint = detail.endpoint;
                    // read detail.payableprice
                    detailPayableprice = detail.payableprice;
                }

                // A detail without driver info likewise leaves a null avatar path, a null name and
                // a 0f rating.
                if (detailDriverinfo != null) {
                    // read detail.driverinfo.point
                    detailDriverinfoPoint = detailDriverinfo.point;
                    // read detail.driverinfo.path
                    detailDriverinfoPath = detailDriverinfo.path;
                    // read detail.driverinfo.realname
                    detailDriverinfoRealname = detailDriverinfo.realname;
                }

                // The car description is read only through descString(); with no car info the
                // description text becomes null.
                if (detailCarInfo != null) {
                    // read detail.carInfo.descString()
                    detailCarInfoDescString = detailCarInfo.descString();
                }
        }

        // Uses the same mask as the reads above, so only values computed in this pass are written.
        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar is loaded from the driver's path with both Drawable arguments passed as
            // null.
            ImageViewBindingAdapter.setImageUri(this.ivAvatar, detailDriverinfoPath, (Drawable) null, (Drawable) null);
            RatingBarBindingAdapter.setRating(this.ratingbar, detailDriverinfoPoint);
            TextViewBindingAdapter.setText(this.tvAddressEnd, detailEndpoint);
            TextViewBindingAdapter.setText(this.tvAddressStart, detailStartpoint);
            TextViewBindingAdapter.setText(this.tvDriverDesc, detailCarInfoDescString);
            TextViewBindingAdapter.setText(this.tvPrice, detailPayableprice);
            TextViewBindingAdapter.setText(this.tvStartTime, detailStartTimeWithPersonalNum);
            TextViewBindingAdapter.setText(this.tvUserName, detailDriverinfoRealname);
        }
        // 0x6 covers the listener bit and the refresh bit. A null listener is set on both views as
        // well.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivCallPhone.setOnClickListener(onClickListener);
            this.tvCancel.setOnClickListener(onClickListener);
        }
    }
}
