/*
 * Concrete binding for activity_item_details. It locates every view, keeps the view model and item
 * row set by the host, and attaches the view model's onTextChanged handler to the priceAndQuantity
 * field. setViewModel raises a dirty bit and requests a rebind. executeBindings later takes and
 * clears the dirty bits under the object lock and replaces the text listener in one pass. The
 * static id table tells mapBindings which array slot each id-only view occupies, and the
 * constructor hands those slots to the parent in its parameter order. No observable fields are
 * tracked, so only setViewModel and invalidateAll lead to rebinding.
 */
package com.renvoria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvoria.R;
import com.renvoria.itemDetails.ItemDetailsViewModel;

public class ActivityItemDetailsBindingImpl extends ActivityItemDetailsBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is mapped to its slot in the bindings array, slots 2 to 38. Slots 0 and 1 are
        // not listed: the constructor reads the root and priceAndQuantity from bindings[0] and
        // bindings[1] and clears their tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImg, 2);
        sViewsWithIds.put(R.id.yearText, 3);
        sViewsWithIds.put(R.id.ctLayout, 4);
        sViewsWithIds.put(R.id.getProductToday, 5);
        sViewsWithIds.put(R.id.llButton, 6);
        sViewsWithIds.put(R.id.noButton, 7);
        sViewsWithIds.put(R.id.yesButton, 8);
        sViewsWithIds.put(R.id.milkQtyText, 9);
        sViewsWithIds.put(R.id.llQtyAmt, 10);
        sViewsWithIds.put(R.id.calculater, 11);
        sViewsWithIds.put(R.id.llAmountCurrency, 12);
        sViewsWithIds.put(R.id.clearField, 13);
        sViewsWithIds.put(R.id.qtyNameAndCurrency, 14);
        sViewsWithIds.put(R.id.errorText, 15);
        sViewsWithIds.put(R.id.amtTextWord, 16);
        sViewsWithIds.put(R.id.view1, 17);
        sViewsWithIds.put(R.id.llAdvanceAmt, 18);
        sViewsWithIds.put(R.id.messageAmt, 19);
        sViewsWithIds.put(R.id.redDot, 20);
        sViewsWithIds.put(R.id.calculaterAdvanceAmt, 21);
        sViewsWithIds.put(R.id.llAdvanceAmount, 22);
        sViewsWithIds.put(R.id.advanceAmt, 23);
        sViewsWithIds.put(R.id.clearAdvanceAmtField, 24);
        sViewsWithIds.put(R.id.advanceAmtCurrency, 25);
        sViewsWithIds.put(R.id.view2, 26);
        sViewsWithIds.put(R.id.editRemarks, 27);
        sViewsWithIds.put(R.id.rightActionImg, 28);
        sViewsWithIds.put(R.id.viewsDiv, 29);
        sViewsWithIds.put(R.id.detailsRecycleView, 30);
        sViewsWithIds.put(R.id.consLayout, 31);
        sViewsWithIds.put(R.id.showTotal, 32);
        sViewsWithIds.put(R.id.whatsappShare, 33);
        sViewsWithIds.put(R.id.advLayout, 34);
        sViewsWithIds.put(R.id.adView, 35);
        sViewsWithIds.put(R.id.tvClose, 36);
        sViewsWithIds.put(R.id.crossIcon, 37);
        sViewsWithIds.put(R.id.removeAds, 38);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private OnTextChangedImpl mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    /**
     * 39 is the length of the bindings array, slots 0 to 38, which matches the highest index in
     * sViewsWithIds.
     */
    public ActivityItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices here must follow the parent constructor's parameter order; for example,
        // bindings[35] becomes adView and bindings[1] becomes priceAndQuantity. A wrong index
        // either throws ClassCastException or quietly wires another view of the same type.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            );
        // The root RelativeLayout has no public field, so it is kept privately here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these two
        // views.
        this.mboundView0.setTag(null);
        this.priceAndQuantity.setTag(null);
        // Tags the root with this binding so the binding can later be recovered from the view.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass runs and installs the text watcher even
        // before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value. Bit 0x4
                // alone makes executeBindings treat every expression as dirty.
                mDirtyFlags = 0x4L;
        }
        // Asks the base class to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Once the constructor has run, this reports true only while a setter or invalidateAll
            // has left bits that executeBindings has not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id: 8 goes to setItemTable and 10 goes to setViewModel. Any
        // other id returns false, so callers can tell the variable does not belong to this layout.
        // A value of the wrong type for a matched id throws ClassCastException.
        boolean variableSet = true;
        if (8 == variableId) {
            setItemTable((com.renvoria.roomDatabase.ItemTable) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.renvoria.itemDetails.ItemDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemTable(@Nullable com.renvoria.roomDatabase.ItemTable ItemTable) {
        // Only stores the row. It sets no dirty bit and requests no rebind, and executeBindings
        // reads nothing from it.
        this.mItemTable = ItemTable;
    }
    public void setViewModel(@Nullable com.renvoria.itemDetails.ItemDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The lock guards mDirtyFlags against executeBindings clearing it at the same moment. Bit
        // 0x2 marks a view model change.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 10, then schedules the pass that rewires the text
        // watcher.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means an observed object never triggers a rebind; the constructor
        // registers zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the dirty bits and clears them in one locked step. A setter that runs
        // during this pass therefore sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one view model even if setViewModel runs in
        // the meantime.
        com.renvoria.itemDetails.ItemDetailsViewModel viewModel = mViewModel;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // 0x6 covers both the view model bit (0x2) and the invalidate-all bit (0x4). For example,
        // after construction the flags are 0x4, so this branch runs, and with a null view model
        // the listener stays null.
        if ((dirtyFlags & 0x6L) != 0) {
                // The OnTextChangedImpl kept in the field is created on first use and reused
                // afterwards, so every pass hands the adapter the same object, now pointing at the
                // current view model.
                if (viewModel != null) {
                    // read viewModel::onTextChanged
                    viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Gives priceAndQuantity only an onTextChanged handler; the before, after and inverse
            // slots are null. A null view model leaves the field with no handler at all.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceAndQuantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    /**
     * Forwards each onTextChanged call to the view model it holds.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private ItemDetailsViewModel value;
        public OnTextChangedImpl setValue(ItemDetailsViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller ends up installing no handler in
            // that case.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3){
            // Relies on setValue having received a non-null view model; executeBindings only calls
            // setValue after a null check.
            this.value.onTextChanged(p0, p1, p2, p3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
