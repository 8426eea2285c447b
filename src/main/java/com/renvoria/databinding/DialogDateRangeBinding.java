/*
 * Holds the views of the dialog_date_range layout: a Done button, a close image, the range
 * LinearLayout, and two DatePickers for start and end dates. No bindable variables are declared,
 * so the views are reached only through these final fields. Every static factory routes to
 * ViewDataBinding with R.layout.dialog_date_range, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.renvoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvoria.R;

public abstract class DialogDateRangeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final DatePicker datePickerEndDate;

  @NonNull
  public final DatePicker datePickerStartDate;

  @NonNull
  public final AppCompatImageView imgViewClose;

  @NonNull
  public final LinearLayout llDateRange;

  protected DialogDateRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDone, DatePicker datePickerEndDate, DatePicker datePickerStartDate,
      AppCompatImageView imgViewClose, LinearLayout llDateRange) {
    // Stores each view in its field in the given parameter order. A subclass must pass the
    // end-date picker before the start-date picker to keep the fields correct.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.datePickerEndDate = datePickerEndDate;
    this.datePickerStartDate = datePickerStartDate;
    this.imgViewClose = imgViewClose;
    this.llDateRange = llDateRange;
  }

  @NonNull
  public static DialogDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_date_range under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<DialogDateRangeBinding>inflateInternal(inflater, R.layout.dialog_date_range, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller owns placing the returned root.
    return ViewDataBinding.<DialogDateRangeBinding>inflateInternal(inflater, R.layout.dialog_date_range, null, false, component);
  }

  public static DialogDateRangeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_date_range for the cast to succeed.
    return (DialogDateRangeBinding)bind(component, view, R.layout.dialog_date_range);
  }
}
