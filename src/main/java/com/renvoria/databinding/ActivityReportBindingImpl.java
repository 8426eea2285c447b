/*
 * Binds the report screen's layout to a ReportActivity so that tapping one card opens that
 * activity's date dialog. The public constructor has mapBindings gather 22 views into an array.
 * The private constructor passes them to the superclass, keeps the two root-level views and
 * schedules a first binding pass. That pass attaches mCallback23 to mboundView1, and a later click
 * returns through _internalCallbackOnClick, which reads mActivity at that moment. mDirtyFlags,
 * guarded by synchronizing on this, is the state shared between the setters and executeBindings.
 */
package com.renvoria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvoria.R;

public class ActivityReportBindingImpl extends ActivityReportBinding implements com.renvoria.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry, and
        // these are the views whose tags the constructor clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llFilter, 2);
        sViewsWithIds.put(R.id.startANDEnd, 3);
        sViewsWithIds.put(R.id.tvStartDate, 4);
        sViewsWithIds.put(R.id.tvEndDate, 5);
        sViewsWithIds.put(R.id.llFilters, 6);
        sViewsWithIds.put(R.id.llselectedItem, 7);
        sViewsWithIds.put(R.id.itemSpinner, 8);
        sViewsWithIds.put(R.id.llFilterBy, 9);
        sViewsWithIds.put(R.id.redDot, 10);
        sViewsWithIds.put(R.id.filterBySpinner, 11);
        sViewsWithIds.put(R.id.reportRecycler, 12);
        sViewsWithIds.put(R.id.llButton, 13);
        sViewsWithIds.put(R.id.showTotal, 14);
        sViewsWithIds.put(R.id.downloadFile, 15);
        sViewsWithIds.put(R.id.whatssappShareReport, 16);
        sViewsWithIds.put(R.id.addViewMain, 17);
        sViewsWithIds.put(R.id.adView, 18);
        sViewsWithIds.put(R.id.tvClose, 19);
        sViewsWithIds.put(R.id.crossIcon, 20);
        sViewsWithIds.put(R.id.removeAds, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 22 covers slots 0 through 21, the highest slot in sViewsWithIds being 21. A
        // view given a higher slot would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments bind by position to the superclass constructor, so their order, not the slot
        // numbers, decides which field gets each view; for example bindings[18] is passed first.
        // Each cast must match the widget at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.renvoria.generated.callback.OnClickListener(this, 1);
        // Called after mCallback23 is created, because the pass it schedules attaches that
        // listener. From here on mDirtyFlags is 0x2 rather than its all-ones initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 is the only bit
                // executeBindings tests.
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

    /**
     * Only variable id 2 is recognised; a value of another type for it throws ClassCastException
     * from the cast, and any other id returns false with nothing changed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.renvoria.report.ReportActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies property 2, but executeBindings acts only on 0x2, so a new
     * activity does not re-run any view binding. Clicks still reach the new activity because the
     * callback reads mActivity when it fires; null makes clicks do nothing.
     */
    public void setActivity(@Nullable com.renvoria.report.ReportActivity Activity) {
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
        // Copying and clearing the flags inside one lock means a setter that runs during the pass
        // sets its bit on the cleared value and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvoria.report.ReportActivity activity = mActivity;
        // Example: right after construction the flags are 0x2, so the listener is attached. A
        // later setActivity alone leaves only 0x1 set, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback23);
        }
    }

    /**
     * Both sourceId and the clicked view are ignored, since this binding has a single listener;
     * the only effect is selectDateDialog on a non-null activity.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.renvoria.report.ReportActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.selectDateDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
