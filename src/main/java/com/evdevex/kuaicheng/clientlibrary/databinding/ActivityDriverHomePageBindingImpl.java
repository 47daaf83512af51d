/*
 * Implements the driver home page binding. Fifteen view slots are filled from the layout: seven
 * bound views stay private here (the root layout and six text views), and five id-only views go to
 * the base class. Each setter records a dirty bit and requests a rebind. executeBindings snapshots
 * and clears the bits under the object lock, then copies driver detail fields, including nested
 * car information, into the avatar, six text views and the rating bar, and sets the listener on
 * the submit view. Bit 0x4 from invalidateAll falls in both the 0x5 and 0x6 masks, so it refreshes
 * all of them.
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

import com.evdevex.kuaicheng.clientlibrary.BR;
import com.evdevex.kuaicheng.clientlibrary.R;

public class ActivityDriverHomePageBindingImpl extends ActivityDriverHomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 10 to 14, after slots 0 to 9, which are used by views with
        // binding expressions.
        sViewsWithIds.put(R.id.rv_type, 10);
        sViewsWithIds.put(R.id.tv_tishi01, 11);
        sViewsWithIds.put(R.id.rv_type_jichu, 12);
        sViewsWithIds.put(R.id.rv_type_zengzhi, 13);
        sViewsWithIds.put(R.id.rv_car_imageview, 14);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public ActivityDriverHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, indices 0 to 14, matching the highest index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityDriverHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: the avatar comes
        // from slot 5, the rating bar from slot 2 and the submit view from slot 9.
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
                , (android.widget.RatingBar) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[14]
                , (android.support.v7.widget.RecyclerView) bindings[10]
                , (android.support.v7.widget.RecyclerView) bindings[12]
                , (android.support.v7.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
        );
        // Only views that carry binding tags are cleared; the id-only views in slots 10 to 14 are
        // not touched.
        this.headImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.ratingbar.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Requests the first pass, which with a null detail sets the texts to null and the rating
        // to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial all-ones mask, so the first pass sees only the refresh-all
            // bit.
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
        if (BR.detail == variableId) {
            setDetail((com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverDetail) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverDetail Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks registered for BR.detail run now, before the rebind happens.
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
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
            // Taking and clearing the mask in one locked step keeps a concurrent setter's bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverDetail Detail = mDetail;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String detailCarInfoPlatenumber = null;
        java.lang.String detailPath = null;
        java.lang.String detailCarInfoColor = null;
        // The primitive default 0f is what the rating bar gets when the detail is null.
        float detailPoint = 0f;
        java.lang.String detailCarInfoCarModel = null;
        java.lang.String detailRealname = null;
        com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverDetail.CarInfoBean detailCarInfo = null;
        java.lang.String detailPointString = null;
        java.lang.String detailCommentTags = null;

        // 0x5 means detail or refresh-all; a listener-only change (0x2) skips all detail reads and
        // view updates.
        if ((dirtyFlags & 0x5L) != 0) {


            if (Detail != null) {
                // read detail.path
                detailPath = Detail.path;
                // read detail.realname
                detailRealname = Detail.realname;
                // read detail.comment_tags
                detailCommentTags = Detail.comment_tags;
                // read detail.car_info
                detailCarInfo = Detail.car_info;
                // read detail.point
                detailPoint = Detail.point;
                // read detail.pointString()
                detailPointString = Detail.pointString();
            }


            // Checked separately because car_info can be null even when the detail is not; in that
            // case model, plate number and color are all null.
            if (detailCarInfo != null) {
                // read detail.car_info.platenumber
                detailCarInfoPlatenumber = detailCarInfo.platenumber;
                // read detail.car_info.car_model
                detailCarInfoCarModel = detailCarInfo.car_model;
                // read detail.car_info.color
                detailCarInfoColor = detailCarInfo.color;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the submit view gets the listener; no other view in this layout has a click
            // binding.
            this.tvSubmit.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the project's image adapter with the detail path and passes null for both
            // drawable arguments.
            com.evdevex.kuaicheng.source.bindingadapter.ImageViewBindingAdapter.setImageUri(this.headImage, detailPath, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailRealname);
            // Shows pointString() as text, while the rating bar below uses the raw point value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailPointString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailCommentTags);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detailCarInfoCarModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, detailCarInfoPlatenumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, detailCarInfoColor);
            // The rating comes from point; for example, a null detail gives 0f, which shows no
            // stars.
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingbar, detailPoint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
