/*
 * Holds typed references to the views of the notification screen's layout and the two bindable
 * variables, a HomeViewModel and a NotificationActivity. The static inflate and bind methods are
 * the entry points: they inflate R.layout.activity_notification, or attach to a view that is
 * already inflated, and return an instance built through ViewDataBinding that fills every final
 * view field via the protected constructor. The two variable setters are abstract, so storing and
 * reacting to new values is left to the subclass, while the getters here only read the protected
 * fields. The layout has eight notification rows (car, driver, flower, maid, milk, newspaper,
 * office boy, water), each made of a card, a label, an enable/disable text, an icon, a
 * time-picking row and a time text.
 */
package com.renvoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvoria.R;
import com.renvoria.dashboard.HomeViewModel;
import com.renvoria.notifications.NotificationActivity;

/**
 * The view fields are final and set once in the constructor, so a binding keeps the same view
 * references for its whole life.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {

  @NonNull
  public final TextView car;

  @NonNull
  public final ImageView carCleanerIcon;

  @NonNull
  public final TextView carEnableDisable;

  /**
   * One of the eight tappable cards; ActivityNotificationBindingImpl attaches a click listener to
   * this card and each of its seven siblings.
   */
  @NonNull
  public final CardView carNotify;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView driver;

  @NonNull
  public final TextView driverEnableDisable;

  @NonNull
  public final ImageView driverIcon;

  @NonNull
  public final CardView driverNotify;

  @NonNull
  public final TextView flower;

  @NonNull
  public final TextView flowerEnableDisable;

  @NonNull
  public final ImageView flowerIcon;

  @NonNull
  public final CardView flowerNotify;

  @NonNull
  public final LinearLayout llAppInfoView;

  @NonNull
  public final ConstraintLayout llMilkWater;

  @NonNull
  public final TextView maid;

  @NonNull
  public final TextView maidEnableDisable;

  @NonNull
  public final ImageView maidIcon;

  @NonNull
  public final CardView maidNotify;

  @NonNull
  public final TextView milk;

  @NonNull
  public final TextView milkEnableDisable;

  @NonNull
  public final ImageView milkIcon;

  @NonNull
  public final CardView milkNotify;

  @NonNull
  public final TextView newsPaper;

  @NonNull
  public final TextView newsPaperEnableDisable;

  @NonNull
  public final ImageView newsPaperIcon;

  @NonNull
  public final CardView newsPaperNotify;

  @NonNull
  public final TextView officeBoy;

  @NonNull
  public final TextView officeBoyEnableDisable;

  @NonNull
  public final ImageView officeBoyIcon;

  @NonNull
  public final CardView officeBoyNotify;

  /**
   * Only the newspaper and office-boy rows have a red-dot image; the other six rows have none.
   */
  @NonNull
  public final ImageView redDotNewsPaper;

  @NonNull
  public final ImageView redDotOfficeBoy;

  @NonNull
  public final ScrollView scrollViewNotify;

  @NonNull
  public final LinearLayout selectTimeCar;

  @NonNull
  public final LinearLayout selectTimeDriver;

  @NonNull
  public final LinearLayout selectTimeFlower;

  @NonNull
  public final LinearLayout selectTimeMaid;

  @NonNull
  public final LinearLayout selectTimeMilk;

  @NonNull
  public final LinearLayout selectTimeNewsPaper;

  @NonNull
  public final LinearLayout selectTimeOfficeBoy;

  @NonNull
  public final LinearLayout selectTimeWater;

  @NonNull
  public final TextView tvAppInfo;

  /**
   * The eight time texts are the only fields typed as AppCompatTextView; the other text fields are
   * plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvTimeCar;

  @NonNull
  public final AppCompatTextView tvTimeDriver;

  @NonNull
  public final AppCompatTextView tvTimeFlower;

  @NonNull
  public final AppCompatTextView tvTimeMaid;

  @NonNull
  public final AppCompatTextView tvTimeMilk;

  @NonNull
  public final AppCompatTextView tvTimeNewsPaper;

  @NonNull
  public final AppCompatTextView tvTimeOfficeBoy;

  @NonNull
  public final AppCompatTextView tvTimeWater;

  @NonNull
  public final TextView water;

  @NonNull
  public final TextView waterEnableDisable;

  @NonNull
  public final ImageView waterIcon;

  @NonNull
  public final CardView waterNotify;

  /**
   * Written only through the subclass's setViewModel, and read back by getViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Written only through the subclass's setActivity, and read back by getActivity.
   */
  @Bindable
  protected NotificationActivity mActivity;

  /**
   * The parameters come in the same order as the field declarations, so a change to the field list
   * has to be mirrored here and at the subclass's call. _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView car, ImageView carCleanerIcon, TextView carEnableDisable, CardView carNotify,
      View divider2, TextView driver, TextView driverEnableDisable, ImageView driverIcon,
      CardView driverNotify, TextView flower, TextView flowerEnableDisable, ImageView flowerIcon,
      CardView flowerNotify, LinearLayout llAppInfoView, ConstraintLayout llMilkWater,
      TextView maid, TextView maidEnableDisable, ImageView maidIcon, CardView maidNotify,
      TextView milk, TextView milkEnableDisable, ImageView milkIcon, CardView milkNotify,
      TextView newsPaper, TextView newsPaperEnableDisable, ImageView newsPaperIcon,
      CardView newsPaperNotify, TextView officeBoy, TextView officeBoyEnableDisable,
      ImageView officeBoyIcon, CardView officeBoyNotify, ImageView redDotNewsPaper,
      ImageView redDotOfficeBoy, ScrollView scrollViewNotify, LinearLayout selectTimeCar,
      LinearLayout selectTimeDriver, LinearLayout selectTimeFlower, LinearLayout selectTimeMaid,
      LinearLayout selectTimeMilk, LinearLayout selectTimeNewsPaper,
      LinearLayout selectTimeOfficeBoy, LinearLayout selectTimeWater, TextView tvAppInfo,
      AppCompatTextView tvTimeCar, AppCompatTextView tvTimeDriver,
      AppCompatTextView tvTimeFlower, AppCompatTextView tvTimeMaid,
      AppCompatTextView tvTimeMilk, AppCompatTextView tvTimeNewsPaper,
      AppCompatTextView tvTimeOfficeBoy, AppCompatTextView tvTimeWater, TextView water,
      TextView waterEnableDisable, ImageView waterIcon, CardView waterNotify) {
    // The base constructor has to run first so the binding component and root view are recorded
    // before any field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as passed; the assignments make no checks and no copies.
    this.car = car;
    this.carCleanerIcon = carCleanerIcon;
    this.carEnableDisable = carEnableDisable;
    this.carNotify = carNotify;
    this.divider2 = divider2;
    this.driver = driver;
    this.driverEnableDisable = driverEnableDisable;
    this.driverIcon = driverIcon;
    this.driverNotify = driverNotify;
    this.flower = flower;
    this.flowerEnableDisable = flowerEnableDisable;
    this.flowerIcon = flowerIcon;
    this.flowerNotify = flowerNotify;
    this.llAppInfoView = llAppInfoView;
    this.llMilkWater = llMilkWater;
    this.maid = maid;
    this.maidEnableDisable = maidEnableDisable;
    this.maidIcon = maidIcon;
    this.maidNotify = maidNotify;
    this.milk = milk;
    this.milkEnableDisable = milkEnableDisable;
    this.milkIcon = milkIcon;
    this.milkNotify = milkNotify;
    this.newsPaper = newsPaper;
    this.newsPaperEnableDisable = newsPaperEnableDisable;
    this.newsPaperIcon = newsPaperIcon;
    this.newsPaperNotify = newsPaperNotify;
    this.officeBoy = officeBoy;
    this.officeBoyEnableDisable = officeBoyEnableDisable;
    this.officeBoyIcon = officeBoyIcon;
    this.officeBoyNotify = officeBoyNotify;
    this.redDotNewsPaper = redDotNewsPaper;
    this.redDotOfficeBoy = redDotOfficeBoy;
    this.scrollViewNotify = scrollViewNotify;
    this.selectTimeCar = selectTimeCar;
    this.selectTimeDriver = selectTimeDriver;
    this.selectTimeFlower = selectTimeFlower;
    this.selectTimeMaid = selectTimeMaid;
    this.selectTimeMilk = selectTimeMilk;
    this.selectTimeNewsPaper = selectTimeNewsPaper;
    this.selectTimeOfficeBoy = selectTimeOfficeBoy;
    this.selectTimeWater = selectTimeWater;
    this.tvAppInfo = tvAppInfo;
    this.tvTimeCar = tvTimeCar;
    this.tvTimeDriver = tvTimeDriver;
    this.tvTimeFlower = tvTimeFlower;
    this.tvTimeMaid = tvTimeMaid;
    this.tvTimeMilk = tvTimeMilk;
    this.tvTimeNewsPaper = tvTimeNewsPaper;
    this.tvTimeOfficeBoy = tvTimeOfficeBoy;
    this.tvTimeWater = tvTimeWater;
    this.water = water;
    this.waterEnableDisable = waterEnableDisable;
    this.waterIcon = waterIcon;
    this.waterNotify = waterNotify;
  }

  /**
   * Abstract so the subclass decides what a new model triggers; in ActivityNotificationBindingImpl
   * it marks the bindings dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns whatever the last setViewModel stored, which is null before the first call.
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; the concrete class only stores the value.
   */
  public abstract void setActivity(@Nullable NotificationActivity activity);

  @Nullable
  public NotificationActivity getActivity() {
    // Returns the stored activity, or null if setActivity was never called.
    return mActivity;
  }

  /**
   * Shorthand for the four-argument form that uses the process-wide default binding component from
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * This method is deprecated and should not be used.
   */
  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater adds the inflated tree to root only when attachToRoot is true; otherwise
    // root, if given, only supplies layout parameters.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * This method is deprecated and should not be used.
   */
  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree has no parent and the caller must add it
    // or set it as content.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View view) {
    // Use this when the layout was already inflated, for example by setContentView; the view must
    // be the root of activity_notification.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * This method is deprecated and should not be used.
   */
  @Deprecated
  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the layout id up and returns a binding typed as ViewDataBinding, so the
    // cast narrows it to this class.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
