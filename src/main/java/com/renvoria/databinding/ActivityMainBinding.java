/*
 * Abstract binding for activity_main. It holds the three language buttons found in the layout and
 * the MainActivity bound as its variable. All the static inflate and bind methods end in
 * ViewDataBinding with the activity_main layout id, and the overloads without a component use
 * DataBindingUtil's default one. setMainActivity is abstract, and getMainActivity returns the
 * stored field as it is.
 */
package com.renvoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvoria.MainActivity;
import com.renvoria.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnEinglish;

  @NonNull
  public final AppCompatTextView btnHindi;

  @NonNull
  public final AppCompatTextView btnHinglish;

  @Bindable
  protected MainActivity mMainActivity;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The three buttons arrive already found
   * in the inflated layout.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnEinglish, AppCompatTextView btnHindi, AppCompatTextView btnHinglish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEinglish = btnEinglish;
    this.btnHindi = btnHindi;
    this.btnHinglish = btnHinglish;
  }

  public abstract void setMainActivity(@Nullable MainActivity mainActivity);

  @Nullable
  public MainActivity getMainActivity() {
    return mMainActivity;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this gives the same result as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main into root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the layout params of the layout's root element are not
    // applied.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_main rather than inflating a new one.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
