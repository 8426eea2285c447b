/*
 * Holds the views of the fragment_choose_icon layout: a title, a RecyclerView of icons, and a save
 * button inside its own LinearLayout. It also holds a bindable ChooseIconFragment in mFragment.
 * Subclasses supply setFragment, and getFragment returns whatever was last stored. All inflate and
 * bind overloads resolve to ViewDataBinding with R.layout.fragment_choose_icon, using
 * DataBindingUtil's default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvoria.R;
import com.renvoria.addItem.ChooseIconFragment;

public abstract class FragmentChooseIconBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSaveButton;

  @NonNull
  public final RecyclerView recycleChooseIcon;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final TextView titleChooseIcon;

  @Bindable
  protected ChooseIconFragment mFragment;

  protected FragmentChooseIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSaveButton, RecyclerView recycleChooseIcon, AppCompatButton saveButton,
      TextView titleChooseIcon) {
    // Keeps each view in its field in the parameter order given by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.llSaveButton = llSaveButton;
    this.recycleChooseIcon = recycleChooseIcon;
    this.saveButton = saveButton;
    this.titleChooseIcon = titleChooseIcon;
  }

  /**
   * Each implementation chooses how storing a fragment affects the views.
   */
  public abstract void setFragment(@Nullable ChooseIconFragment fragment);

  @Nullable
  public ChooseIconFragment getFragment() {
    // Returns null until a fragment has been set.
    return mFragment;
  }

  @NonNull
  public static FragmentChooseIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentChooseIconBinding>inflateInternal(inflater, R.layout.fragment_choose_icon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root.
    return ViewDataBinding.<FragmentChooseIconBinding>inflateInternal(inflater, R.layout.fragment_choose_icon, null, false, component);
  }

  public static FragmentChooseIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_choose_icon.
    return (FragmentChooseIconBinding)bind(component, view, R.layout.fragment_choose_icon);
  }
}
