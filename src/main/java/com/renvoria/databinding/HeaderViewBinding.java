/*
 * Binding for the header layout, exposing the advanceAmt TextView and the companyItem
 * ConstraintLayout, with no variables. The static overloads either inflate R.layout.header_view or
 * bind an existing view, and the overloads without a component supply DataBindingUtil's default.
 */
package com.renvoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvoria.R;

public abstract class HeaderViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView advanceAmt;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout companyItem;

    protected HeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView advanceAmt, androidx.constraintlayout.widget.ConstraintLayout companyItem) {
        // Only the component, root and observed-field count go to the parent. The two views are
        // kept here as final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.advanceAmt = advanceAmt;
        this.companyItem = companyItem;
    }
    public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates header_view, attaching it to root only when attachToRoot is true.
        return ViewDataBinding.<HeaderViewBinding>inflateInternal(inflater, R.layout.header_view, root, attachToRoot, component);
    }
    public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Produces a header view with no parent; the caller must add it to a hierarchy.
        return ViewDataBinding.<HeaderViewBinding>inflateInternal(inflater, R.layout.header_view, null, false, component);
    }
    public static HeaderViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from header_view.
        return (HeaderViewBinding)bind(component, view, R.layout.header_view);
    }
}
