/*
 * Holds the three date-filter text views of the filter_dialog layout, for last month, this month
 * and a date range. It declares no bindable variables, so these final fields are the only views it
 * exposes. All inflate and bind overloads resolve to ViewDataBinding with R.layout.filter_dialog.
 * Overloads without a component pass DataBindingUtil's default one.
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

public abstract class FilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDateLastMonth;

  @NonNull
  public final AppCompatTextView tvDateRange;

  @NonNull
  public final AppCompatTextView tvDateThisMonth;

  protected FilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDateLastMonth, AppCompatTextView tvDateRange,
      AppCompatTextView tvDateThisMonth) {
    // Passes the root and local field count up, then keeps each view as given. The parameter order
    // decides which text view ends up in which field.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateLastMonth = tvDateLastMonth;
    this.tvDateRange = tvDateRange;
    this.tvDateThisMonth = tvDateThisMonth;
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates filter_dialog and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FilterDialogBinding>inflateInternal(inflater, R.layout.filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment. The caller must add the returned root view
    // somewhere.
    return ViewDataBinding.<FilterDialogBinding>inflateInternal(inflater, R.layout.filter_dialog, null, false, component);
  }

  public static FilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from filter_dialog, since the result is cast to this type.
    return (FilterDialogBinding)bind(component, view, R.layout.filter_dialog);
  }
}
