/*
 * Connects the edit-notification layout to an EditNotificationFragment and an ItemTable row
 * through Android data binding. setDialog and setData store their value, set a bit in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the instance lock
 * and updates only the views whose inputs changed. Clicks on the time selector and the update
 * button reach _internalCallbackOnClick through two OnClickListener wrappers with source ids 1 and
 * 2, and are routed to whatever fragment is stored at click time.
 */
package com.renvoria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvoria.R;

public class FragmentEditNotificationBindingImpl extends FragmentEditNotificationBinding implements com.renvoria.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slots 4 to 10 hold views
        // that have an id but no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleNotify, 4);
        sViewsWithIds.put(R.id.defaultValue, 5);
        sViewsWithIds.put(R.id.defaultInput, 6);
        sViewsWithIds.put(R.id.notificationTime, 7);
        sViewsWithIds.put(R.id.imgTime, 8);
        sViewsWithIds.put(R.id.tvTimeLabel, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
    }
    // listeners
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback42;

    public FragmentEditNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array: one more than the highest slot index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEditNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the parent constructor expects. Slot 0 is the root
        // ConstraintLayout, and slots 1 to 3 are the switch, the time row and the update button.
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        // Clearing these tags removes the markers mapBindings used to locate the bound views.
        this.ctLayout.setTag(null);
        this.selectTime.setTag(null);
        this.switchView.setTag(null);
        this.updateEntry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.renvoria.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.renvoria.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4 so that the first executeBindings attaches both click listeners and sets
        // the switch state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough. The switch branch tests 0x6, which includes 0x4,
                // so a full invalidation reruns both branches.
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
        // Variable id 5 is the fragment and id 4 is the item. Any other id returns false and
        // leaves state untouched.
        if (5 == variableId) {
            setDialog((com.renvoria.notifications.EditNotificationFragment) variable);
        }
        else if (4 == variableId) {
            setData((com.renvoria.roomDatabase.ItemTable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.renvoria.notifications.EditNotificationFragment Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 is not tested by either branch of executeBindings, because clicks read
            // mDialog when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.renvoria.roomDatabase.ItemTable Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the item so the switch is recomputed on the next pass.
            mDirtyFlags |= 0x2L;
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
        // Taking and zeroing the flags under the lock means a setter that runs meanwhile sets bits
        // that survive to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataNotificationStatus = null;
        com.renvoria.notifications.EditNotificationFragment dialog = mDialog;
        com.renvoria.roomDatabase.ItemTable data = mData;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataNotificationStatus1 = false;

        // 0x6 covers a data change or a full invalidation. After setData alone, dirtyFlags is 0x2:
        // 0x2 & 0x6 is nonzero, so the switch updates, while 0x2 & 0x4 is zero, so the listeners
        // are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the status stays null, and safeUnbox turns it into 0. The switch
                // is checked only when the status equals exactly 1, so a status of 2 leaves it
                // unchecked.
                if (data != null) {
                    // read data.notificationStatus
                    dataNotificationStatus = data.getNotificationStatus();
                }


                // read ViewDataBinding.safeUnbox(data.notificationStatus)
                androidxDatabindingViewDataBindingSafeUnboxDataNotificationStatus1 = androidx.databinding.ViewDataBinding.safeUnbox(dataNotificationStatus) == 1;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.selectTime.setOnClickListener(mCallback42);
            this.updateEntry.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, androidxDatabindingViewDataBindingSafeUnboxDataNotificationStatus1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                com.renvoria.notifications.EditNotificationFragment dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                // A null fragment turns the click into a no-op rather than throwing.
                if (dialogJavaLangObjectNull) {



                    dialog.openTimePicker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog
                com.renvoria.notifications.EditNotificationFragment dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                // The update click is dropped in the same way when no fragment is set.
                if (dialogJavaLangObjectNull) {



                    dialog.updateItem();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
