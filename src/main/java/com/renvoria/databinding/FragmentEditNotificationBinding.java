/*
 * Declares the view fields of the edit-notification layout and two bindable variables, an
 * EditNotificationFragment named dialog and an ItemTable. It also offers static helpers that
 * inflate or bind fragment_edit_notification. The non-deprecated inflate and bind overloads fill
 * in DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with this layout id. Subclasses supply the eleven
 * views through the constructor and implement both setters; the getters return the last values
 * stored in mDialog and mData.
 */
package com.renvoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvoria.R;
import com.renvoria.notifications.EditNotificationFragment;
import com.renvoria.roomDatabase.ItemTable;

public abstract class FragmentEditNotificationBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once in the constructor.
   */
  @NonNull
  public final ConstraintLayout ctLayout;

  @NonNull
  public final TextInputEditText defaultInput;

  @NonNull
  public final TextInputLayout defaultValue;

  @NonNull
  public final AppCompatImageView imgTime;

  @NonNull
  public final TextView notificationTime;

  @NonNull
  public final LinearLayout selectTime;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView titleNotify;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeLabel;

  @NonNull
  public final AppCompatButton updateEntry;

  /**
   * Written by the subclass's setDialog and null until it is set.
   */
  @Bindable
  protected EditNotificationFragment mDialog;

  @Bindable
  protected ItemTable mData;

  /**
   * Views arrive in alphabetical order of field name, and a subclass must keep this order.
   * Adjacent parameters of one type, such as tvTime and tvTimeLabel, would accept each other's
   * view without a compile error.
   */
  protected FragmentEditNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctLayout, TextInputEditText defaultInput,
      TextInputLayout defaultValue, AppCompatImageView imgTime, TextView notificationTime,
      LinearLayout selectTime, SwitchCompat switchView, TextView titleNotify,
      AppCompatTextView tvTime, AppCompatTextView tvTimeLabel, AppCompatButton updateEntry) {
    // _localFieldCount tells the parent how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctLayout = ctLayout;
    this.defaultInput = defaultInput;
    this.defaultValue = defaultValue;
    this.imgTime = imgTime;
    this.notificationTime = notificationTime;
    this.selectTime = selectTime;
    this.switchView = switchView;
    this.titleNotify = titleNotify;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.updateEntry = updateEntry;
  }

  /**
   * Abstract so the subclass decides whether setting the dialog marks bindings dirty.
   */
  public abstract void setDialog(@Nullable EditNotificationFragment dialog);

  @Nullable
  public EditNotificationFragment getDialog() {
    return mDialog;
  }

  public abstract void setData(@Nullable ItemTable data);

  @Nullable
  public ItemTable getData() {
    return mData;
  }

  /**
   * root supplies layout parameters and, with attachToRoot true, becomes the parent of the
   * inflated layout.
   */
  @NonNull
  public static FragmentEditNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditNotificationBinding>inflateInternal(inflater, R.layout.fragment_edit_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the layout is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditNotificationBinding>inflateInternal(inflater, R.layout.fragment_edit_notification, null, false, component);
  }

  public static FragmentEditNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id so the lookup matches the view to this binding class, then casts the
    // result to this type.
    return (FragmentEditNotificationBinding)bind(component, view, R.layout.fragment_edit_notification);
  }
}
