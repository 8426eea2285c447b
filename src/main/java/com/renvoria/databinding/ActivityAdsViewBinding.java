/*
 * Exposes sixteen views of the activity_ads_view layout as public final fields: an AdView from
 * Google Mobile Ads, four MaterialButtons, four TextViews, three ConstraintLayouts, two image
 * views, a LinearLayout and a ProgressBar. The type has no variable setters, so it only locates
 * views. The inflate and bind helpers obtain an instance through ViewDataBinding, and
 * ActivityAdsViewBindingImpl is the subclass that fills the fields.
 */
package com.renvoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.renvoria.R;

public abstract class ActivityAdsViewBinding extends ViewDataBinding {
  /**
   * Only the reference is held here; this binding issues no ad request on it.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * AppCompatImageView, whereas appLogo is declared as a plain ImageView.
   */
  @NonNull
  public final AppCompatImageView crossIcon;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView maxProgress;

  @NonNull
  public final TextView minProgress;

  @NonNull
  public final MaterialButton openButton;

  @NonNull
  public final TextView removeAds;

  @NonNull
  public final ConstraintLayout rlAdsView;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final ProgressBar simpleProgressBar;

  @NonNull
  public final TextView textMessage;

  /**
   * Typed as ConstraintLayout, so only ViewGroup and View methods are reachable without a cast.
   */
  @NonNull
  public final ConstraintLayout tvClose;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must match each
   * view to its slot in this list. For example, ActivityAdsViewBindingImpl passes adView first
   * even though it sits in bindings slot 13.
   */
  protected ActivityAdsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageView appLogo, MaterialButton cancelButton,
      MaterialButton continueButton, AppCompatImageView crossIcon, ConstraintLayout headerView,
      LinearLayout llText, TextView maxProgress, TextView minProgress, MaterialButton openButton,
      TextView removeAds, ConstraintLayout rlAdsView, MaterialButton shareButton,
      ProgressBar simpleProgressBar, TextView textMessage, ConstraintLayout tvClose) {
    // _localFieldCount sets how many observable objects the base class can track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.appLogo = appLogo;
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.crossIcon = crossIcon;
    this.headerView = headerView;
    this.llText = llText;
    this.maxProgress = maxProgress;
    this.minProgress = minProgress;
    this.openButton = openButton;
    this.removeAds = removeAds;
    this.rlAdsView = rlAdsView;
    this.shareButton = shareButton;
    this.simpleProgressBar = simpleProgressBar;
    this.textMessage = textMessage;
    this.tvClose = tvClose;
  }

  @NonNull
  public static ActivityAdsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass-through that supplies the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_ads_view under the given parent and returns the binding created for the
    // new root.
    return ViewDataBinding.<ActivityAdsViewBinding>inflateInternal(inflater, R.layout.activity_ads_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given a parent for layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdsViewBinding>inflateInternal(inflater, R.layout.activity_ads_view, null, false, component);
  }

  /**
   * Reuses a tree inflated elsewhere instead of creating new views.
   */
  public static ActivityAdsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is an activity_ads_view root.
    return (ActivityAdsViewBinding)bind(component, view, R.layout.activity_ads_view);
  }
}
