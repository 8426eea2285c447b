/*
 * Binds the activity_remove_add layout to Java code. It keeps a final reference to each view of
 * that layout, one bindable RemoveAddActivity variable, and static factories that create the
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_remove_add, and every bind overload ends in ViewDataBinding.bind with the same
 * layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). ActivityRemoveAddBindingImpl supplies setActivity, which
 * stores the activity that the layout's click handlers call into.
 */
package com.renvoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvoria.R;
import com.renvoria.inapp.RemoveAddActivity;

/**
 * Every view field is final and set once in the constructor, so these references stay fixed for
 * the life of the binding; only mActivity changes afterwards.
 */
public abstract class ActivityRemoveAddBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ProTxt;

  @NonNull
  public final AppCompatTextView addFreeTxt;

  @NonNull
  public final LinearLayout advanceAmount;

  /**
   * ActivityRemoveAddBindingImpl attaches a listener to this button that calls the activity's
   * launchPurchase when an activity is set.
   */
  @NonNull
  public final AppCompatButton btnPayNow;

  @NonNull
  public final ConstraintLayout c1;

  @NonNull
  public final LinearLayout freeHundread;

  @NonNull
  public final LinearLayout freeUpdates;

  @NonNull
  public final AppCompatTextView headerFeature;

  @NonNull
  public final AppCompatTextView headerFree;

  @NonNull
  public final LinearLayout headerPlane;

  @NonNull
  public final AppCompatTextView headerPremium;

  @NonNull
  public final AppCompatTextView headerPro;

  @NonNull
  public final TextView monthly;

  @NonNull
  public final TextView monthlyPro;

  @NonNull
  public final LinearLayout multipleAccount;

  @NonNull
  public final TextView oneTimePaymentPremium;

  @NonNull
  public final TextView oneTimePaymentPro;

  @NonNull
  public final LinearLayout partyList;

  /**
   * Card for the premium plan; ActivityRemoveAddBindingImpl makes a tap on it call onClickPremium
   * on the current activity.
   */
  @NonNull
  public final CardView premium;

  @NonNull
  public final AppCompatTextView premiumTxt;

  /**
   * Card for the pro plan; ActivityRemoveAddBindingImpl makes a tap on it call onClickPro on the
   * current activity.
   */
  @NonNull
  public final CardView pro;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioPremium;

  @NonNull
  public final RadioButton radioPro;

  @NonNull
  public final LinearLayout removeBrandHeader;

  @NonNull
  public final LinearLayout selectPlane;

  @NonNull
  public final LinearLayout singleCashAcc;

  @NonNull
  public final AppCompatTextView singleCashAccTxt;

  @NonNull
  public final TextView slash;

  @NonNull
  public final TextView slashPro;

  @NonNull
  public final AppCompatTextView textChoosePlan;

  @NonNull
  public final AppCompatTextView textD;

  @NonNull
  public final AppCompatTextView tvErrorLoading;

  @NonNull
  public final AppCompatTextView tvPlanMessage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePro;

  @NonNull
  public final TextView tvStrikePrice;

  @NonNull
  public final TextView tvStrikePricePro;

  /**
   * Written only through the subclass's setActivity and read by getActivity and the click
   * callbacks; null until an activity is set.
   */
  @Bindable
  protected RemoveAddActivity mActivity;

  /**
   * Receives views already resolved from the inflated tree, in the order the subclass pulls them
   * from its bindings array, and stores each one; _localFieldCount is the number of observable
   * fields the superclass tracks, and the subclass passes 0.
   */
  protected ActivityRemoveAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ProTxt, AppCompatTextView addFreeTxt, LinearLayout advanceAmount,
      AppCompatButton btnPayNow, ConstraintLayout c1, LinearLayout freeHundread,
      LinearLayout freeUpdates, AppCompatTextView headerFeature, AppCompatTextView headerFree,
      LinearLayout headerPlane, AppCompatTextView headerPremium, AppCompatTextView headerPro,
      TextView monthly, TextView monthlyPro, LinearLayout multipleAccount,
      TextView oneTimePaymentPremium, TextView oneTimePaymentPro, LinearLayout partyList,
      CardView premium, AppCompatTextView premiumTxt, CardView pro, ProgressBar progressBar,
      RadioButton radioPremium, RadioButton radioPro, LinearLayout removeBrandHeader,
      LinearLayout selectPlane, LinearLayout singleCashAcc, AppCompatTextView singleCashAccTxt,
      TextView slash, TextView slashPro, AppCompatTextView textChoosePlan,
      AppCompatTextView textD, AppCompatTextView tvErrorLoading, AppCompatTextView tvPlanMessage,
      TextView tvPrice, TextView tvPricePro, TextView tvStrikePrice, TextView tvStrikePricePro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ProTxt = ProTxt;
    this.addFreeTxt = addFreeTxt;
    this.advanceAmount = advanceAmount;
    this.btnPayNow = btnPayNow;
    this.c1 = c1;
    this.freeHundread = freeHundread;
    this.freeUpdates = freeUpdates;
    this.headerFeature = headerFeature;
    this.headerFree = headerFree;
    this.headerPlane = headerPlane;
    this.headerPremium = headerPremium;
    this.headerPro = headerPro;
    this.monthly = monthly;
    this.monthlyPro = monthlyPro;
    this.multipleAccount = multipleAccount;
    this.oneTimePaymentPremium = oneTimePaymentPremium;
    this.oneTimePaymentPro = oneTimePaymentPro;
    this.partyList = partyList;
    this.premium = premium;
    this.premiumTxt = premiumTxt;
    this.pro = pro;
    this.progressBar = progressBar;
    this.radioPremium = radioPremium;
    this.radioPro = radioPro;
    this.removeBrandHeader = removeBrandHeader;
    this.selectPlane = selectPlane;
    this.singleCashAcc = singleCashAcc;
    this.singleCashAccTxt = singleCashAccTxt;
    this.slash = slash;
    this.slashPro = slashPro;
    this.textChoosePlan = textChoosePlan;
    this.textD = textD;
    this.tvErrorLoading = tvErrorLoading;
    this.tvPlanMessage = tvPlanMessage;
    this.tvPrice = tvPrice;
    this.tvPricePro = tvPricePro;
    this.tvStrikePrice = tvStrikePrice;
    this.tvStrikePricePro = tvStrikePricePro;
  }

  /**
   * The implementation stores the activity, marks it dirty and requests a rebind; passing null
   * makes later taps do nothing.
   */
  public abstract void setActivity(@Nullable RemoveAddActivity activity);

  @Nullable
  public RemoveAddActivity getActivity() {
    // Returns the last value given to setActivity, or null if none was set.
    return mActivity;
  }

  @NonNull
  public static ActivityRemoveAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the new view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}, with the
   * DataBindingComponent passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityRemoveAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_remove_add and returns its binding; root still supplies layout
    // parameters when attachToRoot is false.
    return ViewDataBinding.<ActivityRemoveAddBinding>inflateInternal(inflater, R.layout.activity_remove_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoveAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view in
    // a hierarchy itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as {@link #inflate(LayoutInflater)}, with the
   * DataBindingComponent passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityRemoveAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoveAddBinding>inflateInternal(inflater, R.layout.activity_remove_add, null, false, component);
  }

  public static ActivityRemoveAddBinding bind(@NonNull View view) {
    // For a view already inflated from activity_remove_add, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as {@link #bind(View view)}, with the
   * DataBindingComponent passed as an Object.
   */
  @Deprecated
  public static ActivityRemoveAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for view against this layout id and casts it to this type.
    return (ActivityRemoveAddBinding)bind(component, view, R.layout.activity_remove_add);
  }
}
