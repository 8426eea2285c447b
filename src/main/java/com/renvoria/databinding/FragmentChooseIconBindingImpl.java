/*
 * Binds the choose-icon fragment layout to a binding object. The constructor resolves the view
 * tree into a five-slot array, passes four of the views to the parent class and keeps the root
 * ConstraintLayout itself. The one variable it accepts, the fragment, is only stored, so
 * executeBindings reads no variable and only clears the dirty flags.
 */
package com.renvoria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvoria.R;

public class FragmentChooseIconBindingImpl extends FragmentChooseIconBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id that needs a field to its slot in the bindings array. Slot 0 is the
        // root, so these ids take slots 1 to 4, which is why mapBindings is asked for 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleChooseIcon, 1);
        sViewsWithIds.put(R.id.recycleChooseIcon, 2);
        sViewsWithIds.put(R.id.llSaveButton, 3);
        sViewsWithIds.put(R.id.saveButton, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChooseIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChooseIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found the root by its binding tag. That tag is cleared once the view is held
        // in a field, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the layout dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit. setFragment sets no bit, so only this call and the
                // initial all-ones value make hasPendingBindings return true.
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
        // Id 6 is the fragment. Any other id returns false so the caller knows the value was not
        // taken, and a value of the wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            setFragment((com.renvoria.addItem.ChooseIconFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.renvoria.addItem.ChooseIconFragment Fragment) {
        // Stores the fragment without setting a dirty bit or requesting a rebind, since no binding
        // here reads it.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields whose changes need
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout depends on a variable, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
