/*
 * Fills an item-details row from an EntryTable, currently only writing the entry's formatted
 * timestamp into dateTime. setData stores the entry, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later clears the flags under the lock and reapplies the text when either the
 * data bit or the full-refresh bit 0x2 is set. No observable fields are watched, so changes inside
 * an entry show only after setData is called again.
 */
package com.renvoria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvoria.R;

public class ItemDetailsLayoutBindingImpl extends ItemDetailsLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 hold views that have ids but no expressions. Slot 0 is the root companyItem
        // and slot 1 is dateTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amountAndQuantity, 2);
        sViewsWithIds.put(R.id.advanceAmt, 3);
        sViewsWithIds.put(R.id.editIcon, 4);
    }

    public ItemDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array length, one past the highest slot index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Removes the tags mapBindings used to find the bound views.
        this.companyItem.setTag(null);
        this.dateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers the text update, because executeBindings tests 0x3, which
                // includes 0x2.
                mDirtyFlags = 0x2L;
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
        // Only id 4 is accepted; any other id returns false without changing the data.
        if (4 == variableId) {
            setData((com.renvoria.roomDatabase.EntryTable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renvoria.roomDatabase.EntryTable Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets bit 0x1 so the next pass rereads timeStampFormat.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps any bit set concurrently for the following
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvoria.roomDatabase.EntryTable data = mData;
        java.lang.String dataTimeStampFormat = null;

        // 0x3 means data changed or a full refresh. After setData, dirtyFlags is 0x1, and 0x1 &
        // 0x3 is nonzero, so the text is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves dataTimeStampFormat null, and that null is what setText
                // receives.
                if (data != null) {
                    // read data.timeStampFormat
                    dataTimeStampFormat = data.getTimeStampFormat();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTime, dataTimeStampFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
