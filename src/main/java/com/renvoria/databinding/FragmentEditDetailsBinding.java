/*
 * Declares typed view fields and two bindable variables for the edit-details layout, plus static
 * helpers that inflate or bind it. Each inflate or bind overload without a component argument adds
 * DataBindingUtil's default component. It then forwards to its deprecated twin, which passes
 * R.layout.fragment_edit_details to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Subclasses supply the views through the constructor and implement setData and setViewModel,
 * which store the values that the getters return.
 */
package com.renvoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.renvoria.R;
import com.renvoria.itemDetails.ItemDetailsViewModel;
import com.renvoria.roomDatabase.EntryTable;

public abstract class FragmentEditDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned exactly once by the constructor and never
   * reassigned afterwards.
   */
  @NonNull
  public final EditText advanceAmt;

  @NonNull
  public final EditText advanceAmtCurrency;

  @NonNull
  public final AppCompatImageView calculater;

  @NonNull
  public final AppCompatImageView calculaterAdvanceAmt;

  @NonNull
  public final AppCompatImageView clearAdvanceAmtField;

  @NonNull
  public final AppCompatImageView clearField;

  @NonNull
  public final ConstraintLayout ctLayout;

  @NonNull
  public final MaterialButton deleteEntry;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView getProductToday;

  @NonNull
  public final ConstraintLayout llAction;

  @NonNull
  public final LinearLayout llAdvanceAmount;

  @NonNull
  public final ConstraintLayout llAdvanceAmt;

  @NonNull
  public final LinearLayout llAmountCurrency;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final ConstraintLayout llQtyAmt;

  @NonNull
  public final TextView messageAmt;

  @NonNull
  public final TextView milkQtyText;

  @NonNull
  public final AppCompatButton noButton;

  @NonNull
  public final EditText priceAndQuantity;

  @NonNull
  public final EditText qtyNameAndCurrency;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final TextView textAmt;

  @NonNull
  public final MaterialButton updateEntry;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final AppCompatButton yesButton;

  /**
   * Written by the subclass setter; getData returns whatever was last set, which can be null.
   */
  @Bindable
  protected EntryTable mData;

  /**
   * In FragmentEditDetailsBindingImpl the onTextChanged method of this view model is attached as a
   * text watcher on priceAndQuantity.
   */
  @Bindable
  protected ItemDetailsViewModel mViewModel;

  /**
   * Parameters come in alphabetical order of field name, and callers must pass views in exactly
   * this order. Swapping two arguments of the same type, such as two EditTexts, compiles but wires
   * the wrong view to the field.
   */
  protected FragmentEditDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText advanceAmt, EditText advanceAmtCurrency, AppCompatImageView calculater,
      AppCompatImageView calculaterAdvanceAmt, AppCompatImageView clearAdvanceAmtField,
      AppCompatImageView clearField, ConstraintLayout ctLayout, MaterialButton deleteEntry,
      EditText editRemarks, TextView errorText, TextView getProductToday, ConstraintLayout llAction,
      LinearLayout llAdvanceAmount, ConstraintLayout llAdvanceAmt, LinearLayout llAmountCurrency,
      LinearLayout llButton, ConstraintLayout llQtyAmt, TextView messageAmt, TextView milkQtyText,
      AppCompatButton noButton, EditText priceAndQuantity, EditText qtyNameAndCurrency,
      ImageView redDot, TextView textAmt, MaterialButton updateEntry, View view1, View view2,
      AppCompatButton yesButton) {
    // _localFieldCount is the number of observable slots the parent tracks;
    // FragmentEditDetailsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceAmt = advanceAmt;
    this.advanceAmtCurrency = advanceAmtCurrency;
    this.calculater = calculater;
    this.calculaterAdvanceAmt = calculaterAdvanceAmt;
    this.clearAdvanceAmtField = clearAdvanceAmtField;
    this.clearField = clearField;
    this.ctLayout = ctLayout;
    this.deleteEntry = deleteEntry;
    this.editRemarks = editRemarks;
    this.errorText = errorText;
    this.getProductToday = getProductToday;
    this.llAction = llAction;
    this.llAdvanceAmount = llAdvanceAmount;
    this.llAdvanceAmt = llAdvanceAmt;
    this.llAmountCurrency = llAmountCurrency;
    this.llButton = llButton;
    this.llQtyAmt = llQtyAmt;
    this.messageAmt = messageAmt;
    this.milkQtyText = milkQtyText;
    this.noButton = noButton;
    this.priceAndQuantity = priceAndQuantity;
    this.qtyNameAndCurrency = qtyNameAndCurrency;
    this.redDot = redDot;
    this.textAmt = textAmt;
    this.updateEntry = updateEntry;
    this.view1 = view1;
    this.view2 = view2;
    this.yesButton = yesButton;
  }

  /**
   * Abstract so the subclass decides whether a new value marks bindings dirty.
   */
  public abstract void setData(@Nullable EntryTable data);

  @Nullable
  public EntryTable getData() {
    return mData;
  }

  public abstract void setViewModel(@Nullable ItemDetailsViewModel viewModel);

  @Nullable
  public ItemDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters and, with attachToRoot true, becomes the parent of the
   * inflated layout.
   */
  @NonNull
  public static FragmentEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditDetailsBinding>inflateInternal(inflater, R.layout.fragment_edit_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the layout is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditDetailsBinding>inflateInternal(inflater, R.layout.fragment_edit_details, null, false, component);
  }

  public static FragmentEditDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the lookup matches the view to this binding class, then casts the
    // result to this type.
    return (FragmentEditDetailsBinding)bind(component, view, R.layout.fragment_edit_details);
  }
}
