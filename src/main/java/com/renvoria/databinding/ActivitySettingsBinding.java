/*
 * Abstract binding for activity_settings. It exposes sixteen views found in the layout, six
 * CardViews and ten AppCompatTextViews, and the SettingsActivity bound as the activity variable.
 * The constructor only stores the views passed in by a subclass. Every static inflate and bind
 * overload reaches ViewDataBinding with R.layout.activity_settings, and those without a component
 * use DataBindingUtil's default one.
 */
package com.renvoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvoria.R;
import com.renvoria.settings.SettingsActivity;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView aboutUs;

  @NonNull
  public final CardView aboutUsCard;

  @NonNull
  public final AppCompatTextView amountInWord;

  @NonNull
  public final AppCompatTextView amountWords;

  @NonNull
  public final CardView amountWordsCard;

  @NonNull
  public final AppCompatTextView appLanguage;

  @NonNull
  public final CardView appLanguageCard;

  @NonNull
  public final AppCompatTextView backupData;

  @NonNull
  public final CardView backupDataCard;

  @NonNull
  public final AppCompatTextView languages;

  @NonNull
  public final AppCompatTextView lastBackupAt;

  @NonNull
  public final CardView notificationCard;

  @NonNull
  public final AppCompatTextView notifications;

  @NonNull
  public final CardView whatsappShareCard;

  @NonNull
  public final AppCompatTextView whatsappShares;

  @NonNull
  public final AppCompatTextView whatsappStatus;

  /**
   * getActivity returns whatever was last stored here, or null if nothing was stored.
   */
  @Bindable
  protected SettingsActivity mActivity;

  /**
   * The caller must pass the views in exactly this order, which is alphabetical by field name.
   * Swapping two views of the same type would still compile but wire the wrong view to the field.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView aboutUs, CardView aboutUsCard, AppCompatTextView amountInWord, AppCompatTextView amountWords, CardView amountWordsCard, AppCompatTextView appLanguage, CardView appLanguageCard, AppCompatTextView backupData, CardView backupDataCard, AppCompatTextView languages, AppCompatTextView lastBackupAt, CardView notificationCard, AppCompatTextView notifications, CardView whatsappShareCard, AppCompatTextView whatsappShares, AppCompatTextView whatsappStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.aboutUsCard = aboutUsCard;
    this.amountInWord = amountInWord;
    this.amountWords = amountWords;
    this.amountWordsCard = amountWordsCard;
    this.appLanguage = appLanguage;
    this.appLanguageCard = appLanguageCard;
    this.backupData = backupData;
    this.backupDataCard = backupDataCard;
    this.languages = languages;
    this.lastBackupAt = lastBackupAt;
    this.notificationCard = notificationCard;
    this.notifications = notifications;
    this.whatsappShareCard = whatsappShareCard;
    this.whatsappShares = whatsappShares;
    this.whatsappStatus = whatsappStatus;
  }

  /**
   * Abstract: storing the activity in mActivity and triggering a rebind are left to a subclass.
   */
  public abstract void setActivity(@Nullable SettingsActivity activity);

  @Nullable
  public SettingsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_settings into root, attaching it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the layout params of the layout's root element are not
    // applied.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // Binds an already inflated activity_settings view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the activity_settings layout id for the given view.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
