/*
 * Holds the settings screen's five text views as public final fields and offers static ways to get
 * a binding: inflate a new view tree from R.layout.fragment_settings, or bind a tree that is
 * already inflated. The short overloads pass DataBindingUtil's default component to the Deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind with the layout id. A subclass
 * supplies the views through the constructor in its parameter order.
 */
package com.renvoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvoria.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appLanguage;

  @NonNull
  public final AppCompatTextView backupData;

  @NonNull
  public final AppCompatTextView notifications;

  @NonNull
  public final AppCompatTextView pdfReport;

  @NonNull
  public final AppCompatTextView whatsappShares;

  /**
   * The views arrive already found in the inflated tree. _localFieldCount tells ViewDataBinding
   * how many observable fields it must track.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appLanguage, AppCompatTextView backupData, AppCompatTextView notifications, AppCompatTextView pdfReport, AppCompatTextView whatsappShares) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLanguage = appLanguage;
    this.backupData = backupData;
    this.notifications = notifications;
    this.pdfReport = pdfReport;
    this.whatsappShares = whatsappShares;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding class inflateInternal creates, so it must stay
    // fragment_settings.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated root has no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_settings; bind attaches a binding without
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding that is returned, and the cast relies on that id being
    // fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
