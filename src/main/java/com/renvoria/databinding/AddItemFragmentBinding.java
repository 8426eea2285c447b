/*
 * Declares the add-item screen's fifteen view fields and two bindable variables, an ItemTable and
 * an AddItemFragment. It also provides the factory methods that create a binding for
 * R.layout.add_item_fragment. The inflate overloads go through inflateInternal, bind wraps an
 * existing view, and overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Storing the variables and reacting to them is left to
 * subclasses through the abstract setters; the getters only return the current fields.
 */
package com.renvoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvoria.R;
import com.renvoria.addItem.AddItemFragment;
import com.renvoria.roomDatabase.ItemTable;

public abstract class AddItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorTextQuantity;

  @NonNull
  public final LinearLayout llChooseIcon;

  @NonNull
  public final ImageView llChooseIconField;

  @NonNull
  public final LinearLayout llTrackAmount;

  @NonNull
  public final LinearLayout llTrackDays;

  @NonNull
  public final LinearLayout llTrackQuantity;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final EditText titleView;

  @NonNull
  public final CheckBox trackAmtCheckBox;

  @NonNull
  public final EditText trackAmtEditText;

  @NonNull
  public final CheckBox trackDaysCheckBox;

  @NonNull
  public final CheckBox trackQtCheckBox;

  @NonNull
  public final EditText trackQtEditText;

  @NonNull
  public final View viewsDiv;

  /**
   * Both variables are protected so subclass setters can assign them; either may be null, and the
   * getters return them as they stand.
   */
  @Bindable
  protected ItemTable mItemTable;

  @Bindable
  protected AddItemFragment mAddItem;

  /**
   * Each view argument is stored exactly as passed, in the order of the parameter list, and
   * _localFieldCount goes straight to the superclass.
   */
  protected AddItemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorText, TextView errorTextQuantity, LinearLayout llChooseIcon,
      ImageView llChooseIconField, LinearLayout llTrackAmount, LinearLayout llTrackDays,
      LinearLayout llTrackQuantity, SwitchCompat switchView, EditText titleView,
      CheckBox trackAmtCheckBox, EditText trackAmtEditText, CheckBox trackDaysCheckBox,
      CheckBox trackQtCheckBox, EditText trackQtEditText, View viewsDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.errorTextQuantity = errorTextQuantity;
    this.llChooseIcon = llChooseIcon;
    this.llChooseIconField = llChooseIconField;
    this.llTrackAmount = llTrackAmount;
    this.llTrackDays = llTrackDays;
    this.llTrackQuantity = llTrackQuantity;
    this.switchView = switchView;
    this.titleView = titleView;
    this.trackAmtCheckBox = trackAmtCheckBox;
    this.trackAmtEditText = trackAmtEditText;
    this.trackDaysCheckBox = trackDaysCheckBox;
    this.trackQtCheckBox = trackQtCheckBox;
    this.trackQtEditText = trackQtEditText;
    this.viewsDiv = viewsDiv;
  }

  /**
   * Subclasses define whether assigning the item marks anything dirty or triggers a rebind.
   */
  public abstract void setItemTable(@Nullable ItemTable ItemTable);

  @Nullable
  public ItemTable getItemTable() {
    return mItemTable;
  }

  public abstract void setAddItem(@Nullable AddItemFragment AddItem);

  @Nullable
  public AddItemFragment getAddItem() {
    return mAddItem;
  }

  @NonNull
  public static AddItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the same inflateInternal path as the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddItemFragmentBinding>inflateInternal(inflater, R.layout.add_item_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached to
    // any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddItemFragmentBinding>inflateInternal(inflater, R.layout.add_item_fragment, null, false, component);
  }

  public static AddItemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddItemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the superclass bind returns for this layout id to this type.
    return (AddItemFragmentBinding)bind(component, view, R.layout.add_item_fragment);
  }
}
