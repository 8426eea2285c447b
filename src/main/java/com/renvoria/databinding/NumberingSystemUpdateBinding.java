/*
 * Binding for the numbering-system dialog layout, exposing a cancel TextView, a RadioGroup with
 * English and Indian RadioButton options, a SwitchCompat and a title, with no bound variables.
 * Which option is selected and what the switch does are left to the code holding this binding. The
 * static overloads inflate R.layout.numbering_system_update or bind an existing view, using
 * DataBindingUtil's default component when none is given.
 */
package com.renvoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvoria.R;

public abstract class NumberingSystemUpdateBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final RadioButton englishRadioButton;
    @NonNull
    public final RadioButton indianRadioButton;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final SwitchCompat switchView;
    @NonNull
    public final AppCompatTextView title;

    protected NumberingSystemUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView cancelBtn, RadioButton englishRadioButton, RadioButton indianRadioButton,
                                           RadioGroup radioGroup, SwitchCompat switchView, AppCompatTextView title) {
        // The parent constructor takes the component, the root and the observed-field count. The
        // six views are then held in final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.englishRadioButton = englishRadioButton;
        this.indianRadioButton = indianRadioButton;
        this.radioGroup = radioGroup;
        this.switchView = switchView;
        this.title = title;
    }
    public static NumberingSystemUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NumberingSystemUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates numbering_system_update, attaching it to root only when attachToRoot is true,
        // and returns the typed binding.
        return ViewDataBinding.<NumberingSystemUpdateBinding>inflateInternal(inflater, R.layout.numbering_system_update, root, attachToRoot, component);
    }
    public static NumberingSystemUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NumberingSystemUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false flag give a parentless view, which suits content handed to a
        // dialog that adds it itself.
        return ViewDataBinding.<NumberingSystemUpdateBinding>inflateInternal(inflater, R.layout.numbering_system_update, null, false, component);
    }
    public static NumberingSystemUpdateBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NumberingSystemUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view came from numbering_system_update.
        return (NumberingSystemUpdateBinding)bind(component, view, R.layout.numbering_system_update);
    }
}
