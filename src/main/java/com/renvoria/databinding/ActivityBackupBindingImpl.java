/*
 * Concrete binding for activity_backup that connects btnSingInOut's click to googleAuth on the
 * bound BackupActivity. The constructor locates nine views, creates one click callback with source
 * id 1, and invalidates everything; the first executeBindings sees flag 0x4 and attaches that
 * callback. At click time _internalCallbackOnClick reads mActivity again, so an activity set later
 * still receives the call, and a null activity makes the click do nothing. setActivity raises a
 * flag and notifies observers, while setViewModel only stores its value.
 */
package com.renvoria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvoria.R;

public class ActivityBackupBindingImpl extends ActivityBackupBinding implements com.renvoria.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root RelativeLayout and slot 1 the button, which has no entry here;
        // mapBindings finds it by its binding tag. Slots 2 to 8 hold the seven views that carry
        // only ids.
        sViewsWithIds.put(R.id.mainSignout, 2);
        sViewsWithIds.put(R.id.signouttxt1, 3);
        sViewsWithIds.put(R.id.signouttxt2, 4);
        sViewsWithIds.put(R.id.signouttxt3, 5);
        sViewsWithIds.put(R.id.llAuthData, 6);
        sViewsWithIds.put(R.id.tvLastModifiedDate, 7);
        sViewsWithIds.put(R.id.tvGoogleAccount, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ActivityBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the button and the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the button's mapping tag; the root's tag is then replaced by this binding through
        // setRootTag.
        this.btnSingInOut.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.renvoria.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback11 exists, so the scheduled first pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only this bit; setting the whole value also drops any
                // pending activity bit.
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
        // Routes by variable id: 2 goes to setActivity and 10 to setViewModel. Any other id
        // returns false, which tells the caller this layout lacks that variable. A value of the
        // wrong type throws ClassCastException.
        if (2 == variableId) {
            setActivity((com.renvoria.backup.BackupActivity) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.renvoria.backup.BackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.renvoria.backup.BackupActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings never tests. The rebind only clears flags, and
            // the listener keeps working because it reads mActivity on each click.
            mDirtyFlags |= 0x1L;
        }
        // Uses id 2, the same id that setVariable routes to setActivity.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvoria.backup.BackupViewModel ViewModel) {
        // Only stores the reference: no flag is set, no notification is sent and no rebind
        // follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvoria.backup.BackupActivity activity = mActivity;
        // True only after invalidateAll, from the constructor or an explicit call. The listener is
        // set on those passes and never on an activity change alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSingInOut.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.renvoria.backup.BackupActivity activity = mActivity;



        // The activity is read once into a local, so the check and the call use the same reference
        // even if setActivity runs in between. sourceId goes unchecked because the only callback
        // is id 1.
        activityJavaLangObjectNull = (activity != null);
        if (activityJavaLangObjectNull) {


            // For example, after setActivity(null) a click stops at the check above and has no
            // effect.
            activity.googleAuth();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so nothing here can trigger a
        // rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
