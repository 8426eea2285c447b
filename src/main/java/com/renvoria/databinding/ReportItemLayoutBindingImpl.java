/*
 * Fills the dateTime text of a report row from an EntryTable: setData stores the entry, marks
 * dirty bit 0x1 and asks for a rebind, and executeBindings later writes the entry's timeFormatYear
 * into dateTime. The constructor resolves the views into a slot array, clears their tags and calls
 * invalidateAll, so the first bind always runs, even with no entry set. mDirtyFlags is guarded by
 * the instance lock because setters and the bind pass may run on different threads.
 */
package com.renvoria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvoria.R;

public class ReportItemLayoutBindingImpl extends ReportItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get fixed slots 2 and 3 in the bindings array;
        // slots 0 and 1 are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amountAndQuantity, 2);
        sViewsWithIds.put(R.id.advanceAmt, 3);
    }

    public ReportItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReportItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.companyItem.setTag(null);
        this.dateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, but the 0x3 mask in executeBindings still matches it,
                // so a full rebind runs even when no entry was ever set.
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
        // Id 4 is the data variable, the same id that setData passes to notifyPropertyChanged; any
        // other id returns false so the caller knows it was not handled.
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
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setData that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTimeFormatYear = null;
        com.renvoria.roomDatabase.EntryTable data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.timeFormatYear
                    dataTimeFormatYear = data.getTimeFormatYear();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no entry this sets the text to null, so a reused row does not keep an old date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTime, dataTimeFormatYear);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
