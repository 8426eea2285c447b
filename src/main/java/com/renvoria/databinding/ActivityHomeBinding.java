/*
 * Holds typed references to the views of the activity_home layout, along with three bindable
 * variables: an editable flag, the home activity and the view model. The static inflate and bind
 * methods build an instance, either by inflating R.layout.activity_home or by wrapping a view tree
 * that already exists. Both routes end in a protected constructor that receives every view already
 * looked up and stores each one in a final field. A subclass implements the three setters and the
 * binding logic, and each getter returns the last value stored, which is null until a setter runs.
 */
package com.renvoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.renvoria.R;
import com.renvoria.dashboard.HomeActivity;
import com.renvoria.dashboard.HomeViewModel;

/**
 * Abstract: the factories below return a concrete subclass, which supplies the setters and decides
 * when views are updated; every view field is final and assigned once in the constructor.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout addViewMain;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView car;

  @NonNull
  public final ImageView carCleanerIcon;

  @NonNull
  public final ConstraintLayout carLayout;

  @NonNull
  public final TextView carPrice;

  @NonNull
  public final AppCompatImageView crossIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView driver;

  @NonNull
  public final ImageView driverIcon;

  @NonNull
  public final ConstraintLayout driverLayout;

  @NonNull
  public final TextView driverPrice;

  @NonNull
  public final ConstraintLayout editable;

  @NonNull
  public final TextView editableDone;

  @NonNull
  public final ImageView editableIcon;

  @NonNull
  public final TextView flower;

  @NonNull
  public final ImageView flowerIcon;

  @NonNull
  public final ConstraintLayout flowerLayout;

  @NonNull
  public final TextView flowerPrice;

  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final ConstraintLayout homePlaceHolder;

  @NonNull
  public final ConstraintLayout item7;

  @NonNull
  public final ImageView item7Icon;

  @NonNull
  public final TextView item7Price;

  @NonNull
  public final TextView item7Text;

  @NonNull
  public final ConstraintLayout item8;

  @NonNull
  public final ImageView item8Icon;

  @NonNull
  public final TextView item8Text;

  @NonNull
  public final TextView item8price;

  @NonNull
  public final ConstraintLayout llMilkWater;

  @NonNull
  public final TextView maid;

  @NonNull
  public final ImageView maidIcon;

  @NonNull
  public final ConstraintLayout maidLayout;

  @NonNull
  public final TextView maidPrice;

  @NonNull
  public final TextView milk;

  @NonNull
  public final ImageView milkIcon;

  @NonNull
  public final ConstraintLayout milkLayout;

  @NonNull
  public final TextView milkPrice;

  @NonNull
  public final ImageView redDot7;

  @NonNull
  public final ImageView redDot8;

  @NonNull
  public final TextView removeAds;

  @NonNull
  public final ConstraintLayout reportAndPdf;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final AppCompatTextView reportText;

  @NonNull
  public final AppCompatTextView settings;

  @NonNull
  public final AppCompatTextView textEdit;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final ConstraintLayout tvClose;

  @NonNull
  public final TextView water;

  @NonNull
  public final ImageView waterIcon;

  @NonNull
  public final ConstraintLayout waterLayout;

  @NonNull
  public final TextView waterPrice;

  /**
   * Boxed, so it can be null; the subclass unboxes it with safeUnbox, which turns null into false
   * and so hides the edit-mode views.
   */
  @Bindable
  protected Boolean mIsEditable;

  /**
   * Read only through getHome; the subclass's setter stores it without marking anything dirty, and
   * no binding step reads it.
   */
  @Bindable
  protected HomeActivity mHome;

  /**
   * The subclass forwards clicks on the bound views to this object's onViewClicked, reading the
   * field when each click fires.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Takes the views in the same order as the field declarations; swapping two arguments of the
   * same type still compiles but wires the wrong view. _localFieldCount is the number of
   * observable fields the binding tracks, which the subclass passes as 0.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ConstraintLayout addViewMain, ImageView backImg, TextView car,
      ImageView carCleanerIcon, ConstraintLayout carLayout, TextView carPrice,
      AppCompatImageView crossIcon, TextView dateText, TextView driver, ImageView driverIcon,
      ConstraintLayout driverLayout, TextView driverPrice, ConstraintLayout editable,
      TextView editableDone, ImageView editableIcon, TextView flower, ImageView flowerIcon,
      ConstraintLayout flowerLayout, TextView flowerPrice, ConstraintLayout homeLayout,
      ConstraintLayout homePlaceHolder, ConstraintLayout item7, ImageView item7Icon,
      TextView item7Price, TextView item7Text, ConstraintLayout item8, ImageView item8Icon,
      TextView item8Text, TextView item8price, ConstraintLayout llMilkWater, TextView maid,
      ImageView maidIcon, ConstraintLayout maidLayout, TextView maidPrice, TextView milk,
      ImageView milkIcon, ConstraintLayout milkLayout, TextView milkPrice, ImageView redDot7,
      ImageView redDot8, TextView removeAds, ConstraintLayout reportAndPdf, ImageView reportIcon,
      AppCompatTextView reportText, AppCompatTextView settings, AppCompatTextView textEdit,
      TextView textView, TextView textViewStatus, ConstraintLayout tvClose, TextView water,
      ImageView waterIcon, ConstraintLayout waterLayout, TextView waterPrice) {
    // Has to come first, as Java requires; the view fields stay final because each is assigned
    // exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.addViewMain = addViewMain;
    this.backImg = backImg;
    this.car = car;
    this.carCleanerIcon = carCleanerIcon;
    this.carLayout = carLayout;
    this.carPrice = carPrice;
    this.crossIcon = crossIcon;
    this.dateText = dateText;
    this.driver = driver;
    this.driverIcon = driverIcon;
    this.driverLayout = driverLayout;
    this.driverPrice = driverPrice;
    this.editable = editable;
    this.editableDone = editableDone;
    this.editableIcon = editableIcon;
    this.flower = flower;
    this.flowerIcon = flowerIcon;
    this.flowerLayout = flowerLayout;
    this.flowerPrice = flowerPrice;
    this.homeLayout = homeLayout;
    this.homePlaceHolder = homePlaceHolder;
    this.item7 = item7;
    this.item7Icon = item7Icon;
    this.item7Price = item7Price;
    this.item7Text = item7Text;
    this.item8 = item8;
    this.item8Icon = item8Icon;
    this.item8Text = item8Text;
    this.item8price = item8price;
    this.llMilkWater = llMilkWater;
    this.maid = maid;
    this.maidIcon = maidIcon;
    this.maidLayout = maidLayout;
    this.maidPrice = maidPrice;
    this.milk = milk;
    this.milkIcon = milkIcon;
    this.milkLayout = milkLayout;
    this.milkPrice = milkPrice;
    this.redDot7 = redDot7;
    this.redDot8 = redDot8;
    this.removeAds = removeAds;
    this.reportAndPdf = reportAndPdf;
    this.reportIcon = reportIcon;
    this.reportText = reportText;
    this.settings = settings;
    this.textEdit = textEdit;
    this.textView = textView;
    this.textViewStatus = textViewStatus;
    this.tvClose = tvClose;
    this.water = water;
    this.waterIcon = waterIcon;
    this.waterLayout = waterLayout;
    this.waterPrice = waterPrice;
  }

  /**
   * Implementations store the flag and schedule a rebind, so the visibility change shows up on the
   * next binding pass rather than at once.
   */
  public abstract void setIsEditable(@Nullable Boolean IsEditable);

  @Nullable
  public Boolean getIsEditable() {
    return mIsEditable;
  }

  public abstract void setHome(@Nullable HomeActivity Home);

  @Nullable
  public HomeActivity getHome() {
    return mHome;
  }

  public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.activity_home under root using the default binding component; with
   * attachToRoot true the new tree is added to root, and with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit component instead of the one
   * DataBindingUtil.getDefaultComponent returns.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to place the returned root
   * view in a window or parent itself.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_home instead of inflating a new one.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding built for R.layout.activity_home is of this type; the view
    // has to come from that layout for the field lookups to match.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
