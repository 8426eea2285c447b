/*
 * Gives typed access to six views of the activity_google_sing_in layout: three AppCompatTextViews,
 * a LinearLayout, a ProgressBar and a RelativeLayout. It has no layout variables. The inflate
 * overloads build the tree and the binding together, and bind wraps an existing tree; each goes
 * through ViewDataBinding, which supplies the instance that the protected constructor fills.
 */
package com.renvoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvoria.R;

public abstract class ActivityGoogleSingInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView letsStarted;

  @NonNull
  public final LinearLayout llSocial;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * Typed as AppCompatTextView, so it offers only TextView and View methods without a cast.
   */
  @NonNull
  public final AppCompatTextView signInButton;

  @NonNull
  public final AppCompatTextView tvLoader;

  /**
   * Parameters, like the fields, are in alphabetical order, so a subclass must match views to this
   * order rather than to their position in the layout.
   */
  protected ActivityGoogleSingInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView letsStarted, LinearLayout llSocial, ProgressBar progress,
      RelativeLayout rlProgress, AppCompatTextView signInButton, AppCompatTextView tvLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letsStarted = letsStarted;
    this.llSocial = llSocial;
    this.progress = progress;
    this.rlProgress = rlProgress;
    this.signInButton = signInButton;
    this.tvLoader = tvLoader;
  }

  @NonNull
  public static ActivityGoogleSingInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the DataBindingUtil default component and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoogleSingInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_google_sing_in, attaching it to root only when attachToRoot is true and
    // root is non-null.
    return ViewDataBinding.<ActivityGoogleSingInBinding>inflateInternal(inflater, R.layout.activity_google_sing_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoogleSingInBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoogleSingInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoogleSingInBinding>inflateInternal(inflater, R.layout.activity_google_sing_in, null, false, component);
  }

  public static ActivityGoogleSingInBinding bind(@NonNull View view) {
    // Creates no views and binds the tree the caller already holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoogleSingInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is an activity_google_sing_in root.
    return (ActivityGoogleSingInBinding)bind(component, view, R.layout.activity_google_sing_in);
  }
}
