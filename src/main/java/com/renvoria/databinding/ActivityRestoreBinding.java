/*
 * Declares the restore screen's view fields, its RestoreActivity variable, and the factory methods
 * that build a binding for R.layout.activity_restore. The inflate overloads go through
 * inflateInternal, and bind wraps a view that is already inflated. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). Subclasses supply setActivity and decide what
 * storing the activity triggers.
 */
package com.renvoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvoria.R;
import com.renvoria.backup.restore.RestoreActivity;

public abstract class ActivityRestoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnRestore;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final AppCompatTextView tvLoader;

  /**
   * Protected so the subclass setter can assign it; getActivity returns it unchanged, possibly
   * null.
   */
  @Bindable
  protected RestoreActivity mActivity;

  /**
   * The view arguments are stored exactly as passed, and _localFieldCount goes straight to the
   * superclass.
   */
  protected ActivityRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnRestore, AppCompatTextView btnSkip, ProgressBar progress,
      RelativeLayout rlProgress, AppCompatTextView tvLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRestore = btnRestore;
    this.btnSkip = btnSkip;
    this.progress = progress;
    this.rlProgress = rlProgress;
    this.tvLoader = tvLoader;
  }

  public abstract void setActivity(@Nullable RestoreActivity Activity);

  @Nullable
  public RestoreActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and then the same inflateInternal path as the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRestoreBinding>inflateInternal(inflater, R.layout.activity_restore, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached to
    // any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRestoreBinding>inflateInternal(inflater, R.layout.activity_restore, null, false, component);
  }

  public static ActivityRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the superclass bind returns for this layout id to this type.
    return (ActivityRestoreBinding)bind(component, view, R.layout.activity_restore);
  }
}
