/*
 * Connects the restore screen's two text buttons to a RestoreActivity: btnRestore calls restore
 * and btnSkip calls skip. The constructor maps six views and clears the tags of the root and both
 * buttons. It creates two listeners with source ids 2 and 1, then schedules a binding pass.
 * executeBindings attaches those listeners, and _internalCallbackOnClick routes each click by
 * source id to whatever activity mActivity holds at click time. mDirtyFlags, locked on this,
 * records pending work.
 */
package com.renvoria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvoria.R;

public class ActivityRestoreBindingImpl extends ActivityRestoreBinding implements com.renvoria.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 to 5 are looked up by id. Slots 0 to 2 have no entry, and these are the
        // three views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlProgress, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.tvLoader, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ActivityRestoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By position, btnRestore receives bindings[2] and btnSkip receives bindings[1], matching
        // the source ids 2 and 1 of the listeners each button gets.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.btnRestore.setTag(null);
        this.btnSkip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.renvoria.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.renvoria.generated.callback.OnClickListener(this, 1);
        // Comes after both listeners exist, because the pass it schedules attaches them; it also
        // replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (2 == variableId) {
            setActivity((com.renvoria.backup.restore.RestoreActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.renvoria.backup.restore.RestoreActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under one lock, so a concurrent setter's bit lands on the
        // cleared value and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvoria.backup.restore.RestoreActivity activity = mActivity;
        // Example: after construction the flags are 0x2, so the first pass attaches mCallback21 to
        // btnRestore and mCallback20 to btnSkip.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnRestore.setOnClickListener(mCallback21);
            this.btnSkip.setOnClickListener(mCallback20);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.renvoria.backup.restore.RestoreActivity activity = mActivity;



        // Example: a tap on btnRestore arrives with sourceId 2 and calls restore(); a tap on
        // btnSkip arrives with 1 and calls skip(). Any other id, or a null activity, does nothing.
        switch(sourceId) {
            case 2: {
                // activity
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.restore();
                }
                break;
            }
            case 1: {
                // activity
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.skip();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
