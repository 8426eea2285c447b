/*
 * Finds the views of activity_home and binds them: named views go to the parent class, eight
 * unnamed ImageViews are kept here, and fifteen click listeners are attached. Pending work is
 * tracked in mDirtyFlags. setIsEditable and setViewModel each OR in a bit and request a rebind,
 * while setHome only stores its value. executeBindings later copies the flags and clears them
 * under the lock, then does only the work the set bits call for. Bit 0x1 (isEditable) drives the
 * visibility of the edit-mode views, and bit 0x8, set by invalidateAll, attaches the listeners.
 * Every click, whatever view it comes from, ends in the view model's onViewClicked.
 */
package com.renvoria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvoria.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding implements com.renvoria.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 24 to 61 of the bindings array; slots 0 to 23 hold the views that
        // carry bindings (root, listeners or visibility) and so are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.adView goes to slot 59, and the private constructor casts bindings[59]
        // to AdView; the slot numbers here and the indices there have to stay in step.
        sViewsWithIds.put(R.id.homeLayout, 24);
        sViewsWithIds.put(R.id.reportIcon, 25);
        sViewsWithIds.put(R.id.reportText, 26);
        sViewsWithIds.put(R.id.editableIcon, 27);
        sViewsWithIds.put(R.id.textEdit, 28);
        sViewsWithIds.put(R.id.textView, 29);
        sViewsWithIds.put(R.id.textViewStatus, 30);
        sViewsWithIds.put(R.id.llMilkWater, 31);
        sViewsWithIds.put(R.id.milk, 32);
        sViewsWithIds.put(R.id.milk_price, 33);
        sViewsWithIds.put(R.id.milkIcon, 34);
        sViewsWithIds.put(R.id.water, 35);
        sViewsWithIds.put(R.id.water_price, 36);
        sViewsWithIds.put(R.id.waterIcon, 37);
        sViewsWithIds.put(R.id.maid, 38);
        sViewsWithIds.put(R.id.maid_price, 39);
        sViewsWithIds.put(R.id.maidIcon, 40);
        sViewsWithIds.put(R.id.flower, 41);
        sViewsWithIds.put(R.id.flower_price, 42);
        sViewsWithIds.put(R.id.flowerIcon, 43);
        sViewsWithIds.put(R.id.car, 44);
        sViewsWithIds.put(R.id.car_price, 45);
        sViewsWithIds.put(R.id.carCleanerIcon, 46);
        sViewsWithIds.put(R.id.driver, 47);
        sViewsWithIds.put(R.id.driver_price, 48);
        sViewsWithIds.put(R.id.driverIcon, 49);
        sViewsWithIds.put(R.id.item7Text, 50);
        sViewsWithIds.put(R.id.redDot7, 51);
        sViewsWithIds.put(R.id.item7Price, 52);
        sViewsWithIds.put(R.id.item7Icon, 53);
        sViewsWithIds.put(R.id.item8Text, 54);
        sViewsWithIds.put(R.id.redDot8, 55);
        sViewsWithIds.put(R.id.item8price, 56);
        sViewsWithIds.put(R.id.item8Icon, 57);
        sViewsWithIds.put(R.id.addViewMain, 58);
        sViewsWithIds.put(R.id.adView, 59);
        sViewsWithIds.put(R.id.crossIcon, 60);
        sViewsWithIds.put(R.id.removeAds, 61);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * This field and the other mboundView fields are the ImageViews without ids, at the even slots
     * 8 to 22; executeBindings only toggles their visibility from isEditable.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener field wraps this binding with a source id from 1 to 15; the id is what
     * _internalCallbackOnClick receives when the view is clicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the root's view tree into an array of 62 slots, one for each view that is
     * bound or has an id, using the id table above for slots 24 and up.
     */
    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; the casts below assume each slot holds the view type declared for
     * it, so a layout change that moves a view to another type throws ClassCastException here.
     */
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[36]
            );
        // The bound views have their tags set to null once they have been looked up; the root is
        // handled separately by setRootTag.
        this.backImg.setTag(null);
        this.carLayout.setTag(null);
        this.dateText.setTag(null);
        this.driverLayout.setTag(null);
        this.editable.setTag(null);
        this.editableDone.setTag(null);
        this.flowerLayout.setTag(null);
        this.homePlaceHolder.setTag(null);
        this.item7.setTag(null);
        this.item8.setTag(null);
        this.maidLayout.setTag(null);
        // The unnamed views are assigned here, after super, because the parent class has no fields
        // for them.
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.milkLayout.setTag(null);
        this.reportAndPdf.setTag(null);
        this.settings.setTag(null);
        this.tvClose.setTag(null);
        this.waterLayout.setTag(null);
        // Records this binding on the root view so that later lookups of that root can return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback27 = new com.renvoria.generated.callback.OnClickListener(this, 1);
        mCallback39 = new com.renvoria.generated.callback.OnClickListener(this, 13);
        mCallback35 = new com.renvoria.generated.callback.OnClickListener(this, 9);
        mCallback30 = new com.renvoria.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.renvoria.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.renvoria.generated.callback.OnClickListener(this, 10);
        mCallback32 = new com.renvoria.generated.callback.OnClickListener(this, 6);
        mCallback31 = new com.renvoria.generated.callback.OnClickListener(this, 5);
        mCallback37 = new com.renvoria.generated.callback.OnClickListener(this, 11);
        mCallback33 = new com.renvoria.generated.callback.OnClickListener(this, 7);
        mCallback29 = new com.renvoria.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.renvoria.generated.callback.OnClickListener(this, 14);
        mCallback38 = new com.renvoria.generated.callback.OnClickListener(this, 12);
        mCallback34 = new com.renvoria.generated.callback.OnClickListener(this, 8);
        mCallback41 = new com.renvoria.generated.callback.OnClickListener(this, 15);
        // Sets the 0x8 flag and schedules the first binding pass, which attaches the listeners and
        // applies the initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding any pending 0x1 or 0x4 bits; nothing is
                // lost, because 0x8 alone passes both masks in executeBindings, and the view model
                // is read only at click time.
                mDirtyFlags = 0x8L;
        }
        // Asks for executeBindings to run later instead of binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed, including the 0x8 left by the
            // constructor before its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1, 7 and 10 route to the three setters; any other id returns false so the caller
        // knows the value was not applied, and a value of the wrong type throws ClassCastException
        // from the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setIsEditable((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setHome((com.renvoria.dashboard.HomeActivity) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.renvoria.dashboard.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditable(@Nullable java.lang.Boolean IsEditable) {
        // The field is written before the flag, so the pass that sees bit 0x1 reads the new value.
        this.mIsEditable = IsEditable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that id 1 changed, then schedules the rebind that updates the
        // visibility.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHome(@Nullable com.renvoria.dashboard.HomeActivity Home) {
        // Only stores the reference: no flag, no notification and no rebind, since no binding step
        // reads it.
        this.mHome = Home;
    }
    @Override
    public void setViewModel(@Nullable com.renvoria.dashboard.HomeViewModel ViewModel) {
        // Clicks read mViewModel when they fire, so a new model receives the next click even
        // before the requested rebind runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * With 0 observable local fields there is no id to handle, so this always reports that nothing
     * changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them inside the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so that every view in this pass sees the same values.
        java.lang.Boolean isEditable = mIsEditable;
        com.renvoria.dashboard.HomeViewModel viewModel = mViewModel;
        // Starts at 0, which equals View.VISIBLE, so it is only applied under the same guard that
        // computes a real value below.
        int isEditableViewVISIBLEViewGONE = 0;

        // Example: setIsEditable(true) sets 0x1, which passes the 0x9 mask, and safeUnbox gives
        // true, so the views become VISIBLE; a null or false flag gives GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean safeUnboxIsEditable = ViewDataBinding.safeUnbox(isEditable);
            dirtyFlags |= safeUnboxIsEditable ? 0x20L : 0x10L;
            // edit controls are shown only while editing
            isEditableViewVISIBLEViewGONE = safeUnboxIsEditable ? View.VISIBLE : View.GONE;
        }
        // The same 0x9 mask as above, so the placeholder 0 is never applied when neither
        // isEditable nor a full invalidate is pending.
        if ((dirtyFlags & 0x9L) != 0) {
            this.backImg.setVisibility(isEditableViewVISIBLEViewGONE);
            this.editableDone.setVisibility(isEditableViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(isEditableViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(isEditableViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(isEditableViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(isEditableViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(isEditableViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(isEditableViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(isEditableViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(isEditableViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidate, that is once after construction and
        // again on any later invalidateAll; a change to isEditable alone leaves them as they are.
        if ((dirtyFlags & 0x8L) != 0) {
            // For example, backImg gets mCallback27, whose source id 1 arrives in
            // _internalCallbackOnClick when it is clicked.
            this.backImg.setOnClickListener(mCallback27);
            this.carLayout.setOnClickListener(mCallback37);
            this.dateText.setOnClickListener(mCallback32);
            this.driverLayout.setOnClickListener(mCallback38);
            this.editable.setOnClickListener(mCallback30);
            this.editableDone.setOnClickListener(mCallback31);
            this.flowerLayout.setOnClickListener(mCallback36);
            this.item7.setOnClickListener(mCallback39);
            this.item8.setOnClickListener(mCallback40);
            this.maidLayout.setOnClickListener(mCallback35);
            this.milkLayout.setOnClickListener(mCallback33);
            this.reportAndPdf.setOnClickListener(mCallback28);
            this.settings.setOnClickListener(mCallback29);
            this.tvClose.setOnClickListener(mCallback41);
            this.waterLayout.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15: {
                // localize variables for thread safety
                // viewModel
                com.renvoria.dashboard.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // When no view model has been set, the click is dropped with no error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Passes the clicked view through unchanged, so the view model can compare it
                    // or its id against the views of this layout.
                    viewModel.onViewClicked(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEditable
        flag 1 (0x2L): home
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): isEditableViewVISIBLEViewGONE
        flag 5 (0x20L): isEditableViewVISIBLEViewGONE
    flag mapping end*/
}
