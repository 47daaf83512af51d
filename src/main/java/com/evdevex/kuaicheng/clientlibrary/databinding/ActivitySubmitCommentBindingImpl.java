/*
 * Fills the comment screen from three variables: driver supplies the avatar path and the name,
 * carinfo the car description, and onClickListener the submit button's handler. Each setter raises
 * its own bit and requests a rebind. executeBindings takes and clears the bits under the lock,
 * then tests each against a mask that also includes the full-invalidate bit 0x8L. The rating bars
 * and comment box are mapped and exposed but never written here.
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
 * Dirty bits: 0x1L marks driver changed, 0x2L marks carinfo changed, 0x4L marks onClickListener changed, 0x8L marks everything invalid.
 * executeBindings consumes them and rebinds only the affected views.
 */
public class ActivitySubmitCommentBindingImpl extends ActivitySubmitCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 5 to 8 hold the rating bars and the comment box, which have ids but get no values
        // here. Slots 1 to 4 are the avatar, the two texts and the submit button, and slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ratingbar_road, 5);
        sViewsWithIds.put(R.id.ratingbar_stable, 6);
        sViewsWithIds.put(R.id.ratingbar_clean, 7);
        sViewsWithIds.put(R.id.edit_comment_content, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivitySubmitCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one more than the highest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySubmitCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, so ratingbarClean comes from slot 7,
        // ratingbarRoad from slot 5 and ratingbarStable from slot 6.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[8]
                , (android.widget.RatingBar) bindings[7]
                , (android.widget.RatingBar) bindings[5]
                , (android.widget.RatingBar) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The submit button's tag is cleared like those of the other views this class writes; the
        // rating bars and comment box keep theirs.
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8L lies in all three masks, 0x9L, 0xaL and 0xcL, so a full invalidate refreshes
            // every written view.
            mDirtyFlags = 0x8L;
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
        // An id matching none of the three BR constants leaves the state unchanged and returns
        // false.
        if (BR.driver == variableId) {
            setDriver((com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverDetail) variable);
        } else if (BR.carinfo == variableId) {
            setCarinfo((com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverDetail.CarInfoBean) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDriver(@Nullable com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverDetail driver) {
        this.mDriver = driver;
        synchronized (this) {
            // 0x1L lies only in 0x9L, so a new driver refreshes the avatar and the name but not
            // the car line or the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.driver);
        super.requestRebind();
    }

    @Override
    public void setCarinfo(@Nullable com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverDetail.CarInfoBean carinfo) {
        this.mCarinfo = carinfo;
        synchronized (this) {
            // 0x2L reaches only the 0xaL branch, so setting carinfo redraws the car description
            // and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.carinfo);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            // 0x4L lies only in 0xcL, so a new listener touches just the submit button.
            mDirtyFlags |= 0x4L;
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
        // All three variables are read once after the flags are taken, giving this pass a
        // consistent snapshot. A setter that runs meanwhile keeps its bit for the next pass.
        com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverDetail driver = mDriver;
        com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverDetail.CarInfoBean carinfo = mCarinfo;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String driverPath = null;
        java.lang.String driverRealname = null;
        java.lang.String carinfoDescString = null;

        // Example: flags of 0x2L (only carinfo set) give 0x2 & 0x9 = 0, so driverPath and
        // driverRealname stay null. They are not written either, because the write step uses the
        // same mask.
        if ((dirtyFlags & 0x9L) != 0) {

            // A null driver leaves both values null, and the write step then applies them,
            // clearing the name text.
            if (driver != null) {
                // read driver.path
                driverPath = driver.path;
                // read driver.realname
                driverRealname = driver.realname;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            if (carinfo != null) {
                // read carinfo.descString()
                carinfoDescString = carinfo.descString();
            }
        }
        // Keeping the read and write masks equal stops null defaults from overwriting views whose
        // variable did not change.
        if ((dirtyFlags & 0x9L) != 0) {

            com.evdevex.kuaicheng.source.bindingadapter.ImageViewBindingAdapter.setImageUri(this.mboundView1, driverPath, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, driverRealname);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, carinfoDescString);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null listener removes the submit button's previous handler.
            this.tvSubmit.setOnClickListener(onClickListener);
        }
    }

    /**
     * All bits start set, so hasPendingBindings is true until the first update clears the flags.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): driver
        flag 1 (0x2L): carinfo
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
