/*
 * Concrete binding for the choose_icon layout. It collects the icon image and the root
 * LinearLayout from the inflated view and accepts a ChooseIcon through setVariable or setData.
 * setData only stores the value, and executeBindings only clears the dirty flag. Neither call
 * writes anything to the views, so the icon stays as the layout sets it. Dirty bit 0x2 marks a
 * full refresh, and the field starts at all ones, so a binding pass is pending from construction.
 */
package com.renvoria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvoria.R;

public class ChooseIconBindingImpl extends ChooseIconBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon needs an id mapping. The root LinearLayout fills slot 0 and is cast to
        // llMainIcon in the constructor.
        sViewsWithIds.put(R.id.chooseIcon, 1);
    }

    public ChooseIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array size, holding slot 0 for the root and slot 1 for the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChooseIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find the root before setRootTag attaches this
        // binding to it.
        this.llMainIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the full-refresh bit.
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
        // 4 is the only variable id this layout accepts. Any other id returns false and changes
        // nothing.
        if (4 == variableId) {
            setData((com.renvoria.models.ChooseIcon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renvoria.models.ChooseIcon Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false after each pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
