/*
 * Maps Android layout resource ids to view-binding objects for 27 layouts, and also converts
 * between layout ids, layout tag strings and binding variable names. A single-view request first
 * turns the R.layout id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * that the root view's tag equals the matching "layout/<name>_0" string before building the
 * binding class for that layout. getLayoutId runs the reverse path from tag string to R.layout id
 * through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. Both lookup
 * tables are filled once in static initializers and are only read afterwards.
 */
package com.renvoria;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvoria.databinding.AboutUsFragmentBindingImpl;
import com.renvoria.databinding.ActivityAdsViewBindingImpl;
import com.renvoria.databinding.ActivityBackupBindingImpl;
import com.renvoria.databinding.ActivityGoogleSingInBindingImpl;
import com.renvoria.databinding.ActivityHomeBindingImpl;
import com.renvoria.databinding.ActivityItemDetailsBindingImpl;
import com.renvoria.databinding.ActivityMainBindingImpl;
import com.renvoria.databinding.ActivityNotificationBindingImpl;
import com.renvoria.databinding.ActivityRemoveAddBindingImpl;
import com.renvoria.databinding.ActivityReportBindingImpl;
import com.renvoria.databinding.ActivityRestoreBindingImpl;
import com.renvoria.databinding.ActivitySettingsBindingImpl;
import com.renvoria.databinding.AddItemFragmentBindingImpl;
import com.renvoria.databinding.ChooseIconBindingImpl;
import com.renvoria.databinding.ChooseIconDialogBindingImpl;
import com.renvoria.databinding.DialogDateRangeBindingImpl;
import com.renvoria.databinding.FilterDialogBindingImpl;
import com.renvoria.databinding.FragmentChooseIconBindingImpl;
import com.renvoria.databinding.FragmentEditDetailsBindingImpl;
import com.renvoria.databinding.FragmentEditNotificationBindingImpl;
import com.renvoria.databinding.FragmentSelectDateBindingImpl;
import com.renvoria.databinding.FragmentSettingsBindingImpl;
import com.renvoria.databinding.FragmentWhatsappShareBindingImpl;
import com.renvoria.databinding.HeaderViewBindingImpl;
import com.renvoria.databinding.ItemDetailsLayoutBindingImpl;
import com.renvoria.databinding.NumberingSystemUpdateBindingImpl;
import com.renvoria.databinding.ReportItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so the binding framework calls these overrides. This
 * class only answers for this package's layouts; collectDependencies names one further mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 27, one per layout. 0 is deliberately unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one of
   * ours".
   */
  private static final int LAYOUT_ABOUTUSFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYADSVIEW = 2;

  private static final int LAYOUT_ACTIVITYBACKUP = 3;

  private static final int LAYOUT_ACTIVITYGOOGLESINGIN = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYITEMDETAILS = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 8;

  private static final int LAYOUT_ACTIVITYREMOVEADD = 9;

  private static final int LAYOUT_ACTIVITYREPORT = 10;

  private static final int LAYOUT_ACTIVITYRESTORE = 11;

  private static final int LAYOUT_ACTIVITYSETTINGS = 12;

  private static final int LAYOUT_ADDITEMFRAGMENT = 13;

  private static final int LAYOUT_CHOOSEICON = 14;

  private static final int LAYOUT_CHOOSEICONDIALOG = 15;

  private static final int LAYOUT_DIALOGDATERANGE = 16;

  private static final int LAYOUT_FILTERDIALOG = 17;

  private static final int LAYOUT_FRAGMENTCHOOSEICON = 18;

  private static final int LAYOUT_FRAGMENTEDITDETAILS = 19;

  private static final int LAYOUT_FRAGMENTEDITNOTIFICATION = 20;

  private static final int LAYOUT_FRAGMENTSELECTDATE = 21;

  private static final int LAYOUT_FRAGMENTSETTINGS = 22;

  private static final int LAYOUT_FRAGMENTWHATSAPPSHARE = 23;

  private static final int LAYOUT_HEADERVIEW = 24;

  private static final int LAYOUT_ITEMDETAILSLAYOUT = 25;

  private static final int LAYOUT_NUMBERINGSYSTEMUPDATE = 26;

  private static final int LAYOUT_REPORTITEMLAYOUT = 27;

  /**
   * Keyed by R.layout resource id, with the internal constant as value. The initial capacity of 27
   * equals the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Adding a layout takes four matching edits: a new constant, a put here, a case in
    // getDataBinder, and a tag entry in InnerLayoutIdLookup. If the put is left out, getDataBinder
    // returns null for that layout even though a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_us_fragment, LAYOUT_ABOUTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ads_view, LAYOUT_ACTIVITYADSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup, LAYOUT_ACTIVITYBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_sing_in, LAYOUT_ACTIVITYGOOGLESINGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_details, LAYOUT_ACTIVITYITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remove_add, LAYOUT_ACTIVITYREMOVEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore, LAYOUT_ACTIVITYRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_item_fragment, LAYOUT_ADDITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_icon, LAYOUT_CHOOSEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_icon_dialog, LAYOUT_CHOOSEICONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_range, LAYOUT_DIALOGDATERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_dialog, LAYOUT_FILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_icon, LAYOUT_FRAGMENTCHOOSEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_details, LAYOUT_FRAGMENTEDITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_notification, LAYOUT_FRAGMENTEDITNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_date, LAYOUT_FRAGMENTSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whatsapp_share, LAYOUT_FRAGMENTWHATSAPPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_view, LAYOUT_HEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_layout, LAYOUT_ITEMDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.numbering_system_update, LAYOUT_NUMBERINGSYSTEMUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_item_layout, LAYOUT_REPORTITEMLAYOUT);
  }

  /**
   * Resolves the internal id, requires a non-null tag on the view, then dispatches on the internal
   * id. A layout outside the table yields null. A known layout with a missing tag throws
   * RuntimeException, and one with a wrong tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an R.layout id not in the table, get returns 0. That fails the > 0 test and falls
    // through to return null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours, so an untagged view from
      // another layout never triggers the exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs exactly one internal id with one expected tag literal and one binding
      // class. The cases cover all 27 constants, so a known id never leaves the switch without
      // returning or throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTUSFRAGMENT: {
          // Calling equals on the literal means a tag that is not a String, or a different string,
          // simply compares false instead of failing with a cast error. For example, tag
          // "layout/about_us_fragment_0" builds the binding, while "layout/about_us_fragment_1"
          // falls to the throw.
          if ("layout/about_us_fragment_0".equals(tag)) {
            return new AboutUsFragmentBindingImpl(component, view);
          }
          // A tag mismatch on a recognized layout throws rather than returning null. The message
          // includes the received tag so the wrong value is visible.
          throw new IllegalArgumentException("The tag for about_us_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADSVIEW: {
          if ("layout/activity_ads_view_0".equals(tag)) {
            return new ActivityAdsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ads_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKUP: {
          if ("layout/activity_backup_0".equals(tag)) {
            return new ActivityBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOOGLESINGIN: {
          if ("layout/activity_google_sing_in_0".equals(tag)) {
            // The expected tag string and the class name keep the "sing_in" and "SingIn" spelling.
            // These must stay identical to the layout resource name and the InnerLayoutIdLookup
            // key, or the lookup will not match.
            return new ActivityGoogleSingInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_google_sing_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMDETAILS: {
          if ("layout/activity_item_details_0".equals(tag)) {
            return new ActivityItemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOVEADD: {
          if ("layout/activity_remove_add_0".equals(tag)) {
            return new ActivityRemoveAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remove_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORE: {
          if ("layout/activity_restore_0".equals(tag)) {
            return new ActivityRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDITEMFRAGMENT: {
          if ("layout/add_item_fragment_0".equals(tag)) {
            return new AddItemFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_item_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEICON: {
          if ("layout/choose_icon_0".equals(tag)) {
            return new ChooseIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEICONDIALOG: {
          if ("layout/choose_icon_dialog_0".equals(tag)) {
            return new ChooseIconDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_icon_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATERANGE: {
          if ("layout/dialog_date_range_0".equals(tag)) {
            return new DialogDateRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_range is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERDIALOG: {
          if ("layout/filter_dialog_0".equals(tag)) {
            return new FilterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEICON: {
          if ("layout/fragment_choose_icon_0".equals(tag)) {
            return new FragmentChooseIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITDETAILS: {
          if ("layout/fragment_edit_details_0".equals(tag)) {
            return new FragmentEditDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITNOTIFICATION: {
          if ("layout/fragment_edit_notification_0".equals(tag)) {
            return new FragmentEditNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTDATE: {
          if ("layout/fragment_select_date_0".equals(tag)) {
            return new FragmentSelectDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHATSAPPSHARE: {
          if ("layout/fragment_whatsapp_share_0".equals(tag)) {
            return new FragmentWhatsappShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_whatsapp_share is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERVIEW: {
          if ("layout/header_view_0".equals(tag)) {
            return new HeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSLAYOUT: {
          if ("layout/item_details_layout_0".equals(tag)) {
            return new ItemDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NUMBERINGSYSTEMUPDATE: {
          if ("layout/numbering_system_update_0".equals(tag)) {
            return new NumberingSystemUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for numbering_system_update is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTITEMLAYOUT: {
          if ("layout/report_item_layout_0".equals(tag)) {
            return new ReportItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not among the 27 entries, since every case inside returns
    // or throws.
    return null;
  }

  /**
   * Variant for a binding spread over several root views. The first view's tag stands for the
   * whole group.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or zero-length array returns null before any lookup, so views[0] below is only read
    // when at least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layout table and the same 0-means-absent rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws here, as in the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still reaches return
      // null. None of the 27 layouts here produces a binding through this path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a tag string into its R.layout id. A null
   * tag or an unknown string gives 0. For example, "layout/activity_home_0" gives
   * R.layout.activity_home, while "layout/activity_home_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for an absent key. The ternary maps that to 0 instead of unboxing
    // null, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for localId, or null from SparseArray.get when localId falls
   * outside 0 to 10. For example, 10 gives "viewModel" and 11 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call with exactly one element, a fresh instance of the
   * base-adapters mapper from the androidx data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names indexed by int id. As a static nested class, it is
   * initialized on first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * There are 11 entries with contiguous keys 0 to 10; the capacity matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 maps to "_all", which is kept alongside the named variables below.
      sKeys.put(0, "_all");
      // The names are stored with their exact case, "IsEditable" included. convertBrIdToString
      // returns them unchanged.
      sKeys.put(1, "IsEditable");
      sKeys.put(2, "activity");
      sKeys.put(3, "addItem");
      sKeys.put(4, "data");
      sKeys.put(5, "dialog");
      sKeys.put(6, "fragment");
      sKeys.put(7, "home");
      sKeys.put(8, "itemTable");
      sKeys.put(9, "mainActivity");
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Maps a tag string to its R.layout id for getLayoutId. Like InnerBrLookup, its table is filled
   * when sKeys is first accessed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 27 entries, one per layout. Each key must be identical to the tag literal tested for
     * that layout in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same form the switch cases
      // compare against.
      sKeys.put("layout/about_us_fragment_0", R.layout.about_us_fragment);
      sKeys.put("layout/activity_ads_view_0", R.layout.activity_ads_view);
      sKeys.put("layout/activity_backup_0", R.layout.activity_backup);
      sKeys.put("layout/activity_google_sing_in_0", R.layout.activity_google_sing_in);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_item_details_0", R.layout.activity_item_details);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_remove_add_0", R.layout.activity_remove_add);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_restore_0", R.layout.activity_restore);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/add_item_fragment_0", R.layout.add_item_fragment);
      sKeys.put("layout/choose_icon_0", R.layout.choose_icon);
      sKeys.put("layout/choose_icon_dialog_0", R.layout.choose_icon_dialog);
      sKeys.put("layout/dialog_date_range_0", R.layout.dialog_date_range);
      sKeys.put("layout/filter_dialog_0", R.layout.filter_dialog);
      sKeys.put("layout/fragment_choose_icon_0", R.layout.fragment_choose_icon);
      sKeys.put("layout/fragment_edit_details_0", R.layout.fragment_edit_details);
      sKeys.put("layout/fragment_edit_notification_0", R.layout.fragment_edit_notification);
      sKeys.put("layout/fragment_select_date_0", R.layout.fragment_select_date);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_whatsapp_share_0", R.layout.fragment_whatsapp_share);
      sKeys.put("layout/header_view_0", R.layout.header_view);
      sKeys.put("layout/item_details_layout_0", R.layout.item_details_layout);
      sKeys.put("layout/numbering_system_update_0", R.layout.numbering_system_update);
      sKeys.put("layout/report_item_layout_0", R.layout.report_item_layout);
    }
  }
}
