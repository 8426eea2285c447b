/*
 * Connects the edit-details layout to an ItemDetailsViewModel. When the view model is set, the
 * next binding pass wraps its onTextChanged method in a reusable listener and installs that
 * listener as a text watcher on priceAndQuantity. Dirty bits carry state from the setters to
 * executeBindings under the instance lock: 0x2 marks a new view model and 0x4 a full rebind. The
 * data variable is only stored and does not trigger a pass.
 */
package com.renvoria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvoria.R;

public class FragmentEditDetailsBindingImpl extends FragmentEditDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 27 hold views referenced only by id. Slot 0, the root ctLayout, and slot 1,
        // priceAndQuantity, are not in this table because they are found through their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.getProductToday, 2);
        sViewsWithIds.put(R.id.llButton, 3);
        sViewsWithIds.put(R.id.noButton, 4);
        sViewsWithIds.put(R.id.yesButton, 5);
        sViewsWithIds.put(R.id.milkQtyText, 6);
        sViewsWithIds.put(R.id.llQtyAmt, 7);
        sViewsWithIds.put(R.id.calculater, 8);
        sViewsWithIds.put(R.id.llAmountCurrency, 9);
        sViewsWithIds.put(R.id.clearField, 10);
        sViewsWithIds.put(R.id.qtyNameAndCurrency, 11);
        sViewsWithIds.put(R.id.errorText, 12);
        sViewsWithIds.put(R.id.textAmt, 13);
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.llAdvanceAmt, 15);
        sViewsWithIds.put(R.id.messageAmt, 16);
        sViewsWithIds.put(R.id.redDot, 17);
        sViewsWithIds.put(R.id.calculaterAdvanceAmt, 18);
        sViewsWithIds.put(R.id.llAdvanceAmount, 19);
        sViewsWithIds.put(R.id.advanceAmt, 20);
        sViewsWithIds.put(R.id.clearAdvanceAmtField, 21);
        sViewsWithIds.put(R.id.advanceAmtCurrency, 22);
        sViewsWithIds.put(R.id.view2, 23);
        sViewsWithIds.put(R.id.editRemarks, 24);
        sViewsWithIds.put(R.id.llAction, 25);
        sViewsWithIds.put(R.id.deleteEntry, 26);
        sViewsWithIds.put(R.id.updateEntry, 27);
    }
    // listeners
    private OnTextChangedImpl mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public FragmentEditDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one slot per view: the root, priceAndQuantity and the 26 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentEditDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices come from the table above but arrive in the parent's alphabetical parameter
        // order, not in slot order; for example, advanceAmt comes first and is slot 20.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        // These two views were found by their binding tags, which are cleared once the views are
        // held in fields.
        this.ctLayout.setTag(null);
        this.priceAndQuantity.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass installs a watcher even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x2 is replaced. That bit is not lost,
                // because executeBindings tests 0x4 and 0x2 with the same mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is data and id 10 is viewModel; any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (4 == variableId) {
            setData((com.renvoria.roomDatabase.EntryTable) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.renvoria.itemDetails.ItemDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renvoria.roomDatabase.EntryTable Data) {
        // Sets no dirty bit and requests no rebind, so a new entry does not change any view by
        // itself.
        this.mData = Data;
    }

    @Override
    public void setViewModel(@Nullable com.renvoria.itemDetails.ItemDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed so the next pass rebuilds the text listener.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 10, the same id setVariable maps to viewModel, and then
        // schedules the pass.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for a later pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one view model even if another thread sets a
        // new one meanwhile.
        com.renvoria.itemDetails.ItemDetailsViewModel viewModel = mViewModel;
        OnTextChangedImpl viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // The 0x6 mask covers both the view-model bit and the full-rebind bit. For example, flags
        // 0x2 give 0x2 & 0x6 = 0x2, so the listener is rebuilt, while flags 0 skip both blocks.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the listener stays null, so the watcher installed below
                // has no on-text-changed callback.
                if (viewModel != null) {
                    // read viewModel::onTextChanged
                    viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                }
        }
        // Runs on the same condition as the block above, so the watcher is reinstalled whenever
        // the listener may have changed. Only the on-text-changed slot is filled; the other three
        // are null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceAndQuantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.renvoria.itemDetails.ItemDetailsViewModel value;
        /**
         * One instance is reused across passes and only its target is swapped. It returns itself
         * only when a view model is given, so a null value leaves the caller with no listener.
         */
        public OnTextChangedImpl setValue(com.renvoria.itemDetails.ItemDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Forwards all four arguments unchanged. As in TextWatcher, the count characters
            // starting at start have just replaced before characters of old text.
            value.onTextChanged(s, start, before, count);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
