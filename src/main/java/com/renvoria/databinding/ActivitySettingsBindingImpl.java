/*
 * Holds the settings screen's views for a SettingsActivity without binding any values or listeners
 * to them. The constructor maps 17 views, passes 16 of them to the superclass and keeps the root
 * itself. It then schedules a binding pass, which only clears the dirty flags. setActivity just
 * stores the activity, marking nothing dirty and requesting no rebind, so changing it leaves the
 * views untouched.
 */
package com.renvoria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvoria.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot from 1 to 16 has an id entry. Slot 0, the root, has none, and it is the view
        // whose tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appLanguageCard, 1);
        sViewsWithIds.put(R.id.appLanguage, 2);
        sViewsWithIds.put(R.id.languages, 3);
        sViewsWithIds.put(R.id.amountWordsCard, 4);
        sViewsWithIds.put(R.id.amountInWord, 5);
        sViewsWithIds.put(R.id.amountWords, 6);
        sViewsWithIds.put(R.id.backupDataCard, 7);
        sViewsWithIds.put(R.id.backupData, 8);
        sViewsWithIds.put(R.id.lastBackupAt, 9);
        sViewsWithIds.put(R.id.notificationCard, 10);
        sViewsWithIds.put(R.id.notifications, 11);
        sViewsWithIds.put(R.id.whatsappShareCard, 12);
        sViewsWithIds.put(R.id.whatsappShares, 13);
        sViewsWithIds.put(R.id.whatsappStatus, 14);
        sViewsWithIds.put(R.id.aboutUsCard, 15);
        sViewsWithIds.put(R.id.aboutUs, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 covers slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments bind by position to the superclass constructor, so their order rather than the
        // slot numbers decides each field. A cast that does not match the widget at its slot
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so hasPendingBindings reports true until the first
        // executeBindings clears them.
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
        // Only id 2 is handled; a value of another type throws ClassCastException from the cast,
        // and other ids return false.
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.renvoria.settings.SettingsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike setters that set a dirty bit and request a rebind, this one only assigns the field,
     * so hasPendingBindings and the views stay as they were.
     */
    public void setActivity(@Nullable com.renvoria.settings.SettingsActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No flag selects any work, so the pass only resets mDirtyFlags to zero under the lock,
        // after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
