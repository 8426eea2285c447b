/*
 * Holds typed references to five views of the about_us_fragment layout, two ImageViews and three
 * TextViews, so callers need no findViewById lookups. The inflate overloads build the view tree
 * and its binding in one step, and bind wraps a tree that was already inflated. Each path ends in
 * a ViewDataBinding helper that returns the instance, and the protected constructor stores the
 * views.
 */
package com.renvoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvoria.R;

public abstract class AboutUsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutUsLogo;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView cashManagerTxt;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView planMessage;

  /**
   * Each reference is final, so a binding stays tied to the single view tree it was created for.
   */
  protected AboutUsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aboutUsLogo, TextView appVersion, TextView cashManagerTxt, ImageView crossImg,
      TextView planMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsLogo = aboutUsLogo;
    this.appVersion = appVersion;
    this.cashManagerTxt = cashManagerTxt;
    this.crossImg = crossImg;
    this.planMessage = planMessage;
  }

  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates about_us_fragment and returns the binding attached to that new tree.
    return ViewDataBinding.<AboutUsFragmentBinding>inflateInternal(inflater, R.layout.about_us_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater cannot build layout parameters for the XML root, and with
    // attachToRoot false the caller must add the returned root to a container itself.
    return ViewDataBinding.<AboutUsFragmentBinding>inflateInternal(inflater, R.layout.about_us_fragment, null, false, component);
  }

  public static AboutUsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an about_us_fragment tree.
    return (AboutUsFragmentBinding)bind(component, view, R.layout.about_us_fragment);
  }
}
