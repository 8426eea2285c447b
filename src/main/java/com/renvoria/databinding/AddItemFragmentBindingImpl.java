/*
 * Connects an ItemTable record and an AddItemFragment to the add-item screen, and sends quantity
 * edits back into the record. The two setters store their variable, set a dirty bit and ask for a
 * rebind. executeBindings then reads and clears the bits under a lock and writes the item name,
 * the switch and checkbox states and the quantity text. The initial pass also attaches the
 * save-button click and the quantity text listener. The bits are 0x1 for the item, 0x2 for the
 * fragment and 0x4 for a full refresh. Typing in the quantity field calls setTrackQty, and a
 * button click calls AddItemFragment.updateItem.
 */
package com.renvoria.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.InverseBindingListener;

import com.renvoria.R;

public class AddItemFragmentBindingImpl extends AddItemFragmentBinding implements com.renvoria.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 7 to 16 of the bindings
        // array. Each slot must match a cast in the private constructor. For example,
        // R.id.errorText goes to slot 14, and the constructor passes slot 14 as the first
        // TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewsDiv, 7);
        sViewsWithIds.put(R.id.llTrackDays, 8);
        sViewsWithIds.put(R.id.trackDaysCheckBox, 9);
        sViewsWithIds.put(R.id.llTrackQuantity, 10);
        sViewsWithIds.put(R.id.errorTextQuantity, 11);
        sViewsWithIds.put(R.id.llTrackAmount, 12);
        sViewsWithIds.put(R.id.trackAmtEditText, 13);
        sViewsWithIds.put(R.id.errorText, 14);
        sViewsWithIds.put(R.id.llChooseIcon, 15);
        sViewsWithIds.put(R.id.llChooseIconField, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // Inverse Binding Event Handlers
    private InverseBindingListener trackQtEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mItemTable.trackQty
            //         is mItemTable.setTrackQty((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(trackQtEditText);
            // localize variables for thread safety
            // mItemTable != null
            boolean mItemTableJavaLangObjectNull = false;
            // mItemTable
            com.renvoria.roomDatabase.ItemTable mItemTable = AddItemFragmentBindingImpl.this.mItemTable;

            // Works on a local copy, so a setItemTable call between the null check and the write
            // cannot swap the target.
            mItemTableJavaLangObjectNull = (mItemTable) != (null);
            if (mItemTableJavaLangObjectNull) {
                mItemTable.setTrackQty(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public AddItemFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering slots 0 through 16, which the constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AddItemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable fields are watched, which matches
        // onFieldChange always returning false. The casts follow the superclass constructor's
        // parameter order, so changing a slot means changing its cast here too.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (SwitchCompat) bindings[1]
            , (EditText) bindings[2]
            , (CheckBox) bindings[5]
            , (EditText) bindings[13]
            , (CheckBox) bindings[9]
            , (CheckBox) bindings[4]
            , (EditText) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view. The same is done for every bound
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.switchView.setTag(null);
        this.titleView.setTag(null);
        this.trackAmtCheckBox.setTag(null);
        this.trackQtCheckBox.setTag(null);
        this.trackQtEditText.setTag(null);
        // Stores this binding on the root view so that lookups through the root can find it again.
        setRootTag(root);
        // listeners
        mCallback = new com.renvoria.generated.callback.OnClickListener(this, 1);
        // Marks every part dirty, so the first pass fills all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x4 passes both masks in executeBindings, so any
                // pending 0x1 or 0x2 work is already covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 8 and 3 are the same numbers the matching setters pass to notifyPropertyChanged.
        // An unknown id returns false and leaves every field untouched.
        if (8 == variableId) {
            setItemTable((com.renvoria.roomDatabase.ItemTable) variable);
        }
        else if (3 == variableId) {
            setAddItem((com.renvoria.addItem.AddItemFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemTable(@Nullable com.renvoria.roomDatabase.ItemTable ItemTable) {
        this.mItemTable = ItemTable;
        synchronized(this) {
            // Sets only the item bit, so the next pass refreshes the values but does not attach
            // the listeners again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls close together merge into one pass.
        super.requestRebind();
    }
    @Override
    public void setAddItem(@Nullable com.renvoria.addItem.AddItemFragment AddItem) {
        this.mAddItem = AddItem;
        synchronized(this) {
            // The fragment is read when a click arrives, not during executeBindings. A newly set
            // fragment therefore takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change events never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock. A setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTableTrackQty = null;
        java.lang.Integer itemTableTrackQtyStatus = null;
        com.renvoria.roomDatabase.ItemTable itemTable = mItemTable;
        java.lang.String itemTableItemName = null;
        java.lang.Integer itemTableTrackAmtStatus = null;
        boolean itemTableItemStatusInt1Boolean = false;
        int itemTableItemStatusInt1 = 0;
        int itemTableTrackAmtStatusInt1 = 0;
        boolean itemTableTrackAmtStatusInt1Boolean = false;
        int itemTableTrackQtyStatusInt1 = 0;
        boolean itemTableTrackQtyStatusInt1Boolean = false;
        java.lang.Integer itemTableItemStatus = null;

        // Mask 0x5 is the item bit 0x1 or the full-refresh bit 0x4. After only setItemTable,
        // dirtyFlags is 0x1: this block and the one at 215 run, but the listener block at 210 is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no item, every value stays null. safeUnbox then turns the statuses into 0,
                // so the switch and both checkboxes are unchecked and both texts are set to null.
                if (itemTable != null) {
                    // read itemTable.trackQty
                    itemTableTrackQty = itemTable.getTrackQty();
                    // read itemTable.trackQtyStatus
                    itemTableTrackQtyStatus = itemTable.getTrackQtyStatus();
                    // read itemTable.itemName
                    itemTableItemName = itemTable.getItemName();
                    // read itemTable.trackAmtStatus
                    itemTableTrackAmtStatus = itemTable.getTrackAmtStatus();
                    // read itemTable.itemStatus
                    itemTableItemStatus = itemTable.getItemStatus();
                }


                // read itemTable.trackQtyStatus.intValue()
                itemTableTrackQtyStatusInt1 = androidx.databinding.ViewDataBinding.safeUnbox(itemTableTrackQtyStatus);
                // read itemTable.trackAmtStatus.intValue()
                itemTableTrackAmtStatusInt1 = androidx.databinding.ViewDataBinding.safeUnbox(itemTableTrackAmtStatus);
                // read itemTable.itemStatus.intValue()
                itemTableItemStatusInt1 = androidx.databinding.ViewDataBinding.safeUnbox(itemTableItemStatus);


                // read (itemTable.trackQtyStatus.intValue()) == (1)
                itemTableTrackQtyStatusInt1Boolean = (itemTableTrackQtyStatusInt1) == (1);
                // read (itemTable.trackAmtStatus.intValue()) == (1)
                itemTableTrackAmtStatusInt1Boolean = (itemTableTrackAmtStatusInt1) == (1);
                // read (itemTable.itemStatus.intValue()) == (1)
                itemTableItemStatusInt1Boolean = (itemTableItemStatusInt1) == (1);
        }
        // Runs only on a full refresh, so the click and text listeners are attached once rather
        // than on every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView6.setOnClickListener(mCallback);
            // Registers only the change listener; the before, on and after text hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.trackQtEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, trackQtEditTextandroidTextAttrChanged);
        }
        // Only trackQty has a reverse path. Toggling the switch or the checkboxes does not change
        // the bound ItemTable through this class. A status of 1 checks a box, while 0, any other
        // number or null leaves it unchecked.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, itemTableItemStatusInt1Boolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTableItemName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.trackAmtCheckBox, itemTableTrackAmtStatusInt1Boolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.trackQtCheckBox, itemTableTrackQtyStatusInt1Boolean);
            // TextViewBindingAdapter.setText leaves the field unchanged when the text already
            // matches. So text that came from the reverse listener and then returns here does not
            // reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackQtEditText, itemTableTrackQty);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mAddItem != null
        boolean mAddItemJavaLangObjectNull = false;
        // mAddItem
        com.renvoria.addItem.AddItemFragment mAddItem = this.mAddItem;

        // sourceId is not checked because mCallback, with id 1, is the only click callback. A null
        // fragment means the click does nothing.
        mAddItemJavaLangObjectNull = (mAddItem) != (null);
        if (mAddItemJavaLangObjectNull) {
            mAddItem.updateItem(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
