/*
 * Exposes eight views of the activity_backup layout (an AppCompatButton, a LinearLayout, a
 * ConstraintLayout and five AppCompatTextViews) and holds two layout variables, a BackupActivity
 * and a BackupViewModel. Each variable is written through an abstract setter, which
 * ActivityBackupBindingImpl implements so it can raise dirty flags and schedule rebinding. The
 * getters return whatever was stored last. Instances come from the inflate and bind helpers
 * through ViewDataBinding.
 */
package com.renvoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvoria.R;
import com.renvoria.backup.BackupActivity;
import com.renvoria.backup.BackupViewModel;

public abstract class ActivityBackupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSingInOut;

  @NonNull
  public final LinearLayout llAuthData;

  @NonNull
  public final ConstraintLayout mainSignout;

  @NonNull
  public final AppCompatTextView signouttxt1;

  @NonNull
  public final AppCompatTextView signouttxt2;

  @NonNull
  public final AppCompatTextView signouttxt3;

  @NonNull
  public final AppCompatTextView tvGoogleAccount;

  @NonNull
  public final AppCompatTextView tvLastModifiedDate;

  @Bindable
  protected BackupActivity mActivity;

  /**
   * Null until setViewModel runs; nothing in this type reads it besides getViewModel.
   */
  @Bindable
  protected BackupViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order, which the subclass must follow when passing its
   * bindings slots.
   */
  protected ActivityBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSingInOut, LinearLayout llAuthData, ConstraintLayout mainSignout,
      AppCompatTextView signouttxt1, AppCompatTextView signouttxt2, AppCompatTextView signouttxt3,
      AppCompatTextView tvGoogleAccount, AppCompatTextView tvLastModifiedDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSingInOut = btnSingInOut;
    this.llAuthData = llAuthData;
    this.mainSignout = mainSignout;
    this.signouttxt1 = signouttxt1;
    this.signouttxt2 = signouttxt2;
    this.signouttxt3 = signouttxt3;
    this.tvGoogleAccount = tvGoogleAccount;
    this.tvLastModifiedDate = tvLastModifiedDate;
  }

  /**
   * Implementations must store the value in mActivity, because getActivity reads only that field.
   */
  public abstract void setActivity(@Nullable BackupActivity activity);

  @Nullable
  public BackupActivity getActivity() {
    return mActivity;
  }

  /**
   * Same contract as setActivity: the value must end up in mViewModel for getViewModel to return
   * it.
   */
  public abstract void setViewModel(@Nullable BackupViewModel viewModel);

  @Nullable
  public BackupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the DataBindingUtil default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_backup and returns its binding; both variables start out null.
    return ViewDataBinding.<ActivityBackupBinding>inflateInternal(inflater, R.layout.activity_backup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return ViewDataBinding.<ActivityBackupBinding>inflateInternal(inflater, R.layout.activity_backup, null, false, component);
  }

  public static ActivityBackupBinding bind(@NonNull View view) {
    // Wraps an existing activity_backup tree without inflating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_backup tree.
    return (ActivityBackupBinding)bind(component, view, R.layout.activity_backup);
  }
}
