/*
 * Typed handle for the activity_item_details layout. It has one final field for each view that
 * carries an id, plus two layout variables: a view model and an item row. Callers get an instance
 * through inflate, which builds a new view tree from the layout, or through bind, which wraps a
 * tree that already exists. Both paths hand off to ViewDataBinding, which resolves the concrete
 * binding for that layout id. The subclass assigns the view fields once in its constructor and
 * implements the two setters, so the getters here return whatever the last setter stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.renvoria.R;
import com.renvoria.itemDetails.ItemDetailsViewModel;
import com.renvoria.roomDatabase.ItemTable;

public abstract class ActivityItemDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once by the constructor, so it refers to the same
   * view for the life of the binding. Adding or dropping a view means changing this field list,
   * the constructor parameters and the subclass that passes them in, all in the same order.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout advLayout;

  @NonNull
  public final EditText advanceAmt;

  @NonNull
  public final EditText advanceAmtCurrency;

  @NonNull
  public final TextView amtTextWord;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final AppCompatImageView calculater;

  @NonNull
  public final AppCompatImageView calculaterAdvanceAmt;

  @NonNull
  public final AppCompatImageView clearAdvanceAmtField;

  @NonNull
  public final AppCompatImageView clearField;

  @NonNull
  public final ConstraintLayout consLayout;

  @NonNull
  public final AppCompatImageView crossIcon;

  @NonNull
  public final ConstraintLayout ctLayout;

  @NonNull
  public final RecyclerView detailsRecycleView;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView getProductToday;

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
  public final TextView removeAds;

  @NonNull
  public final MaterialButton rightActionImg;

  @NonNull
  public final TextView showTotal;

  @NonNull
  public final ConstraintLayout tvClose;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewsDiv;

  @NonNull
  public final ImageView whatsappShare;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final AppCompatButton yesButton;

  @Bindable
  protected ItemDetailsViewModel mViewModel;

  /**
   * Holds the last item row passed to setItemTable. It may be null, because the setter accepts
   * null.
   */
  @Bindable
  protected ItemTable mItemTable;

  /**
   * The subclass passes the views in exactly this parameter order. Swapping two arguments of the
   * same type would still compile but would wire the wrong view to a field. _localFieldCount sizes
   * the base class's table of observed objects.
   */
  protected ActivityItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ConstraintLayout advLayout, EditText advanceAmt, EditText advanceAmtCurrency,
      TextView amtTextWord, ImageView backImg, AppCompatImageView calculater,
      AppCompatImageView calculaterAdvanceAmt, AppCompatImageView clearAdvanceAmtField,
      AppCompatImageView clearField, ConstraintLayout consLayout, AppCompatImageView crossIcon,
      ConstraintLayout ctLayout, RecyclerView detailsRecycleView, EditText editRemarks,
      TextView errorText, TextView getProductToday, LinearLayout llAdvanceAmount,
      ConstraintLayout llAdvanceAmt, LinearLayout llAmountCurrency, LinearLayout llButton,
      ConstraintLayout llQtyAmt, TextView messageAmt, TextView milkQtyText, AppCompatButton noButton,
      EditText priceAndQuantity, EditText qtyNameAndCurrency, ImageView redDot, TextView removeAds,
      MaterialButton rightActionImg, TextView showTotal, ConstraintLayout tvClose, View view1,
      View view2, View viewsDiv, ImageView whatsappShare, TextView yearText,
      AppCompatButton yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.advLayout = advLayout;
    this.advanceAmt = advanceAmt;
    this.advanceAmtCurrency = advanceAmtCurrency;
    this.amtTextWord = amtTextWord;
    this.backImg = backImg;
    this.calculater = calculater;
    this.calculaterAdvanceAmt = calculaterAdvanceAmt;
    this.clearAdvanceAmtField = clearAdvanceAmtField;
    this.clearField = clearField;
    this.consLayout = consLayout;
    this.crossIcon = crossIcon;
    this.ctLayout = ctLayout;
    this.detailsRecycleView = detailsRecycleView;
    this.editRemarks = editRemarks;
    this.errorText = errorText;
    this.getProductToday = getProductToday;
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
    this.removeAds = removeAds;
    this.rightActionImg = rightActionImg;
    this.showTotal = showTotal;
    this.tvClose = tvClose;
    this.view1 = view1;
    this.view2 = view2;
    this.viewsDiv = viewsDiv;
    this.whatsappShare = whatsappShare;
    this.yearText = yearText;
    this.yesButton = yesButton;
  }

  /**
   * Abstract so the subclass decides whether to mark the binding dirty and schedule a rebind. Null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable ItemDetailsViewModel viewModel);

  public ItemDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; whether a call leads to a rebind is left to the subclass.
   */
  public abstract void setItemTable(@Nullable ItemTable itemTable);

  public ItemTable getItemTable() {
    return mItemTable;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which is null when none was
   * installed. root supplies layout params, and attachToRoot decides whether the new tree is added
   * to root.
   */
  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   */
  @NonNull
  @Deprecated
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and looks up the binding registered for it, so
    // the type argument must match that layout.
    return ViewDataBinding.<ActivityItemDetailsBinding>inflateInternal(inflater, R.layout.activity_item_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment. The caller must place the root view into the
   * hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   */
  @NonNull
  @Deprecated
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the layout params declared on the layout's root element are not
    // resolved against any container.
    return ViewDataBinding.<ActivityItemDetailsBinding>inflateInternal(inflater, R.layout.activity_item_details, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating a new one. The view must be the
   * root of activity_item_details.
   */
  public static ActivityItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   */
  @Deprecated
  public static ActivityItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id and returns the general ViewDataBinding
    // type, which is why the cast is needed.
    return (ActivityItemDetailsBinding)bind(component, view, R.layout.activity_item_details);
  }
}
