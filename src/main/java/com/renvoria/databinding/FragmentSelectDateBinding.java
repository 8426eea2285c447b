/*
 * Binding for the date-selection layout, exposing its month and year NumberPicker views and
 * declaring no variables. Every static factory either inflates R.layout.fragment_select_date or
 * binds an already inflated view, and the overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.renvoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvoria.R;

public abstract class FragmentSelectDateBinding extends ViewDataBinding {
    @NonNull
    public final NumberPicker pickerMonth;
    @NonNull
    public final NumberPicker pickerYear;

    protected FragmentSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        NumberPicker pickerMonth, NumberPicker pickerYear) {
        // _localFieldCount is passed through unchanged to size the parent's observed-field
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.pickerMonth = pickerMonth;
        this.pickerYear = pickerYear;
    }
    public static FragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentSelectDateBinding>inflateInternal(inflater, R.layout.fragment_select_date, root, attachToRoot, component);
    }
    public static FragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a detached view that has no parent layout
        // parameters.
        return ViewDataBinding.<FragmentSelectDateBinding>inflateInternal(inflater, R.layout.fragment_select_date, null, false, component);
    }
    public static FragmentSelectDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from fragment_select_date.
        return (FragmentSelectDateBinding)bind(component, view, R.layout.fragment_select_date);
    }
}
