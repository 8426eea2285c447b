/*
 * Holds the two text views of the choose_icon_dialog layout, chooseIcons and fromGallery, and
 * declares no bindable variables. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.choose_icon_dialog. Overloads without a component use DataBindingUtil's default one,
 * and the two-argument inflate creates the view without a parent.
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

public abstract class ChooseIconDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView chooseIcons;

  @NonNull
  public final AppCompatTextView fromGallery;

  protected ChooseIconDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView chooseIcons, AppCompatTextView fromGallery) {
    // The superclass keeps the root and the local field count. This constructor only stores the
    // two views given to it.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseIcons = chooseIcons;
    this.fromGallery = fromGallery;
  }

  @NonNull
  public static ChooseIconDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseIconDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated dialog view to root only when attachToRoot is true. Otherwise root
    // only shapes the layout parameters.
    return ViewDataBinding.<ChooseIconDialogBinding>inflateInternal(inflater, R.layout.choose_icon_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseIconDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseIconDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no layout parameters from a parent
    // and must be added by the caller.
    return ViewDataBinding.<ChooseIconDialogBinding>inflateInternal(inflater, R.layout.choose_icon_dialog, null, false, component);
  }

  public static ChooseIconDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseIconDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from choose_icon_dialog. The cast assumes the binding found for the
    // view is of this type.
    return (ChooseIconDialogBinding)bind(component, view, R.layout.choose_icon_dialog);
  }
}
