/*
 * Binding for an item-details row, exposing four text and container views plus an edit icon, and
 * holding one bindable EntryTable. setData is abstract, so a subclass decides how the entry
 * reaches the views, while getData just returns the stored field. The static overloads inflate
 * R.layout.item_details_layout or bind an existing view, falling back to DataBindingUtil's default
 * component.
 */
package com.renvoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvoria.R;
import com.renvoria.roomDatabase.EntryTable;

public abstract class ItemDetailsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView advanceAmt;
    @NonNull
    public final TextView amountAndQuantity;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout companyItem;
    @NonNull
    public final TextView dateTime;
    @NonNull
    public final ImageView editIcon;
    /**
     * Holds the last entry given to setData; it stays null until one is set.
     */
    @Bindable
    protected EntryTable mData;

    protected ItemDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView advanceAmt, TextView amountAndQuantity,
                                       androidx.constraintlayout.widget.ConstraintLayout companyItem, TextView dateTime,
                                       ImageView editIcon) {
        // The parent constructor receives the observed-field count, and the view references are
        // fixed here for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.advanceAmt = advanceAmt;
        this.amountAndQuantity = amountAndQuantity;
        this.companyItem = companyItem;
        this.dateTime = dateTime;
        this.editIcon = editIcon;
    }
    /**
     * Implementations store the entry and schedule a rebind so the row reflects it.
     */
    public abstract void setData(@Nullable EntryTable Data);

    @Nullable
    public EntryTable getData() {
        // Returns the stored reference without touching the views, so it may be null.
        return mData;
    }

    public static ItemDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_details_layout, adding it to root only if attachToRoot is true.
        return ViewDataBinding.<ItemDetailsLayoutBinding>inflateInternal(inflater, R.layout.item_details_layout, root, attachToRoot, component);
    }
    public static ItemDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailsLayoutBinding>inflateInternal(inflater, R.layout.item_details_layout, null, false, component);
    }
    public static ItemDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_details_layout.
        return (ItemDetailsLayoutBinding)bind(component, view, R.layout.item_details_layout);
    }
}
