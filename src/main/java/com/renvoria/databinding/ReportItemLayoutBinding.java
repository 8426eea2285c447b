/*
 * Binding for a report row, exposing advanceAmt, amountAndQuantity and dateTime TextViews inside a
 * LinearLayout, plus one bindable EntryTable. setData is abstract, so subclasses decide how the
 * entry reaches the views, while getData returns the stored reference. The static overloads
 * inflate R.layout.report_item_layout or bind an existing view, defaulting the component through
 * DataBindingUtil.
 */
package com.renvoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvoria.R;
import com.renvoria.roomDatabase.EntryTable;

public abstract class ReportItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView advanceAmt;
    @NonNull
    public final TextView amountAndQuantity;
    @NonNull
    public final LinearLayout companyItem;
    @NonNull
    public final TextView dateTime;
    /**
     * Stays null until setData runs, and holds whatever entry was last passed.
     */
    @Bindable
    protected EntryTable mData;

    protected ReportItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView advanceAmt, TextView amountAndQuantity, LinearLayout companyItem,
                                      TextView dateTime) {
        // Passes the observed-field count up and fixes the four view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.advanceAmt = advanceAmt;
        this.amountAndQuantity = amountAndQuantity;
        this.companyItem = companyItem;
        this.dateTime = dateTime;
    }
    /**
     * Implementations are expected to store the entry and schedule a rebind.
     */
    public abstract void setData(@Nullable EntryTable Data);

    @Nullable
    public EntryTable getData() {
        // Returns the stored entry, which may be null, without reading any view.
        return mData;
    }

    public static ReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates report_item_layout under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ReportItemLayoutBinding>inflateInternal(inflater, R.layout.report_item_layout, root, attachToRoot, component);
    }
    public static ReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached row view with no parent layout parameters.
        return ViewDataBinding.<ReportItemLayoutBinding>inflateInternal(inflater, R.layout.report_item_layout, null, false, component);
    }
    public static ReportItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReportItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from report_item_layout.
        return (ReportItemLayoutBinding)bind(component, view, R.layout.report_item_layout);
    }
}
