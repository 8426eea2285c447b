/*
 * Binds the activity_report layout to Java code. It keeps a final reference to each view in that
 * layout, among them an AdView, two spinners, a RecyclerView and several buttons and text views,
 * plus one bindable ReportActivity variable. Static factories create the binding: inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_report, and bind
 * overloads end in ViewDataBinding.bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setActivity is left abstract, so a subclass decides how
 * the activity is stored and when the layout is rebound.
 */
package com.renvoria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.renvoria.R;
import com.renvoria.report.ReportActivity;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout addViewMain;

  @NonNull
  public final AppCompatImageView crossIcon;

  @NonNull
  public final AppCompatButton downloadFile;

  @NonNull
  public final AppCompatSpinner filterBySpinner;

  @NonNull
  public final AppCompatSpinner itemSpinner;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterBy;

  @NonNull
  public final LinearLayout llFilters;

  @NonNull
  public final LinearLayout llselectedItem;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final TextView removeAds;

  @NonNull
  public final RecyclerView reportRecycler;

  @NonNull
  public final TextView showTotal;

  @NonNull
  public final CardView startANDEnd;

  @NonNull
  public final ConstraintLayout tvClose;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatButton whatssappShareReport;

  /**
   * Holds the activity given to setActivity; getActivity returns it, and it stays null until one
   * is set.
   */
  @Bindable
  protected ReportActivity mActivity;

  /**
   * Stores views already resolved from the inflated tree, each assigned once; _localFieldCount
   * tells the superclass how many observable fields it must track.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ConstraintLayout addViewMain, AppCompatImageView crossIcon,
      AppCompatButton downloadFile, AppCompatSpinner filterBySpinner, AppCompatSpinner itemSpinner,
      LinearLayout llButton, LinearLayout llFilter, LinearLayout llFilterBy, LinearLayout llFilters,
      LinearLayout llselectedItem, ImageView redDot, TextView removeAds,
      RecyclerView reportRecycler, TextView showTotal, CardView startANDEnd,
      ConstraintLayout tvClose, AppCompatTextView tvEndDate, AppCompatTextView tvStartDate,
      AppCompatButton whatssappShareReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.addViewMain = addViewMain;
    this.crossIcon = crossIcon;
    this.downloadFile = downloadFile;
    this.filterBySpinner = filterBySpinner;
    this.itemSpinner = itemSpinner;
    this.llButton = llButton;
    this.llFilter = llFilter;
    this.llFilterBy = llFilterBy;
    this.llFilters = llFilters;
    this.llselectedItem = llselectedItem;
    this.redDot = redDot;
    this.removeAds = removeAds;
    this.reportRecycler = reportRecycler;
    this.showTotal = showTotal;
    this.startANDEnd = startANDEnd;
    this.tvClose = tvClose;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.whatssappShareReport = whatssappShareReport;
  }

  /**
   * Accepts null; the implementing subclass decides how the activity is kept and when bindings
   * rerun.
   */
  public abstract void setActivity(@Nullable ReportActivity activity);

  @Nullable
  public ReportActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the new view joins root only when attachToRoot is true, and root
    // still supplies layout parameters otherwise.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}, with the
   * DataBindingComponent passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_report and returns its binding typed as this class.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as {@link #inflate(LayoutInflater)}, with the
   * DataBindingComponent passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    // For a view already inflated from activity_report, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as {@link #bind(View view)}, with the
   * DataBindingComponent passed as an Object.
   */
  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for view against R.layout.activity_report and casts it to
    // this type.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
