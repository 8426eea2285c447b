/*
 * Binding for the share-choice layout, exposing two AppCompatCheckBox views, whatsapp and
 * whatsappBusiness, with no bound variables. The static factories either inflate
 * R.layout.fragment_whatsapp_share or attach a binding to an existing view, and the shorter
 * overloads fill in DataBindingUtil's default component before delegating.
 */
package com.renvoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvoria.R;

public abstract class FragmentWhatsappShareBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox whatsapp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox whatsappBusiness;

    protected FragmentWhatsappShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           androidx.appcompat.widget.AppCompatCheckBox whatsapp, androidx.appcompat.widget.AppCompatCheckBox whatsappBusiness) {
        // The parent constructor records the component and root. The subclass passes how many
        // observable fields it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.whatsapp = whatsapp;
        this.whatsappBusiness = whatsappBusiness;
    }
    public static FragmentWhatsappShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWhatsappShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the share layout and returns its binding. attachToRoot decides whether root
        // becomes the parent.
        return ViewDataBinding.<FragmentWhatsappShareBinding>inflateInternal(inflater, R.layout.fragment_whatsapp_share, root, attachToRoot, component);
    }
    public static FragmentWhatsappShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWhatsappShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the returned view is not attached anywhere.
        return ViewDataBinding.<FragmentWhatsappShareBinding>inflateInternal(inflater, R.layout.fragment_whatsapp_share, null, false, component);
    }
    public static FragmentWhatsappShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWhatsappShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view. The cast assumes the view came from
        // fragment_whatsapp_share.
        return (FragmentWhatsappShareBinding)bind(component, view, R.layout.fragment_whatsapp_share);
    }
}
