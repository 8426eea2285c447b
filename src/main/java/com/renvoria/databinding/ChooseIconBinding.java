/*
 * Holds the views of the choose_icon layout, an ImageView and its enclosing LinearLayout, along
 * with a bindable ChooseIcon value. Each static factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.choose_icon. The overloads without a
 * component pass DataBindingUtil's default component. Subclasses supply setData, and getData
 * returns whatever was last stored in mData.
 */
package com.renvoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvoria.R;
import com.renvoria.models.ChooseIcon;

public abstract class ChooseIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chooseIcon;

  @NonNull
  public final LinearLayout llMainIcon;

  @Bindable
  protected ChooseIcon mData;

  protected ChooseIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chooseIcon, LinearLayout llMainIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseIcon = chooseIcon;
    this.llMainIcon = llMainIcon;
  }

  /**
   * Each implementation decides whether storing a new value also refreshes views.
   */
  public abstract void setData(@Nullable ChooseIcon data);

  @Nullable
  public ChooseIcon getData() {
    return mData;
  }

  @NonNull
  public static ChooseIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters. The new view is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ChooseIconBinding>inflateInternal(inflater, R.layout.choose_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a view tree.
    return ViewDataBinding.<ChooseIconBinding>inflateInternal(inflater, R.layout.choose_icon, null, false, component);
  }

  public static ChooseIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.choose_icon. A view from another layout does
    // not produce a ChooseIconBinding.
    return (ChooseIconBinding)bind(component, view, R.layout.choose_icon);
  }
}
