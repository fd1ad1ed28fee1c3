/*
 * Turns layout resource ids and view tags into binding objects for the layouts of this module, and
 * returns the other mappers that cover the remaining layouts. A layout id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which gives a local number from 1 to 34. getDataBinder switches on
 * that number, checks the root view's tag against the one tag string it expects, and constructs
 * the matching binding class. getLayoutId works the other way, turning a tag string back into a
 * layout id through InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup. The tables
 * are filled in static initializers and none of the methods here write to them, so the tables and
 * the switch must list the same layouts to agree.
 */
package com.telmeto;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.BuyCreditsBinding;
import app.databinding.AccessibilityPermissionBindingImpl;
import app.databinding.ButtonsBindingImpl;
import app.databinding.ButtonsImageBindingImpl;
import app.databinding.CoordinatorLayoutBinding;
import app.databinding.ExtendedFabBindingImpl;
import app.databinding.FabBindingImpl;
import app.databinding.FabTitleBindingImpl;
import app.databinding.SolmeNixBindingImpl;
import app.databinding.SolmeNixErrorBindingImpl;
import app.databinding.SolmeNixItemBinding;
import app.databinding.SolmeNixOverviewBinding;
import app.databinding.FrameBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.ImageActionBinding;
import app.databinding.ItemTitleImageBinding;
import app.databinding.AppUpdateBinding;
import app.databinding.LinearContainerBindingImpl;
import app.databinding.LinearLayoutBinding;
import app.databinding.MainBindingImpl;
import app.databinding.OnboardingSlideBindingImpl;
import app.databinding.OnboardingSlideBinding2;
import app.databinding.OverviewContentBinding;
import app.databinding.PendingPurchaseBindingImpl;
import app.databinding.PermissionBindingImpl;
import app.databinding.PremiumCategoryBinding;
import app.databinding.PremiumFeaturesBindingImpl;
import app.databinding.ProgressOverlayBinding;
import app.databinding.ActionCardBinding;
import app.databinding.ReviewThanksBinding;
import app.databinding.TwoButtonBindingImpl;
import app.databinding.UpgradeScreenBinding;
import app.databinding.UpgradeScreenBinding2;
import app.databinding.WebPageBindingImpl;

/**
 * Every answer comes from static tables, so instances have no fields of their own and any two
 * instances return the same results.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder reads 0 as "not a layout of this module"; a layout given the number 0 could
   * never be reached.
   */
  private static final int LAYOUT_FRAGMENTACCESSIBILITYPERMISSION = 1;

  private static final int LAYOUT_FRAGMENTADDCREDITSLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTAPPKILLSWITCHTRIGGERED = 3;

  private static final int LAYOUT_FRAGMENTAPPUPDATEREQUIRED = 4;

  private static final int LAYOUT_FRAGMENTBOOT = 5;

  private static final int LAYOUT_FRAGMENTBUYLICENSEUPSELL = 6;

  private static final int LAYOUT_FRAGMENTFEATUREMETER = 7;

  private static final int LAYOUT_FRAGMENTFEATUREMETERERROR = 8;

  private static final int LAYOUT_FRAGMENTFEATUREMETERITEM = 9;

  private static final int LAYOUT_FRAGMENTFEATUREMETEROVERVIEW = 10;

  private static final int LAYOUT_FRAGMENTHOME = 11;

  private static final int LAYOUT_FRAGMENTHOMEPAGING = 12;

  private static final int LAYOUT_FRAGMENTHOMETABS = 13;

  private static final int LAYOUT_FRAGMENTINSTALLCOMPANIONAPP = 14;

  private static final int LAYOUT_FRAGMENTLICENSECHECK = 15;

  private static final int LAYOUT_FRAGMENTLICENSEKEYROOT = 16;

  private static final int LAYOUT_FRAGMENTLICENSEDKEYAPP = 17;

  private static final int LAYOUT_FRAGMENTNETWORKERROR = 18;

  private static final int LAYOUT_FRAGMENTONBOARDINGACCEPTTERMS = 19;

  private static final int LAYOUT_FRAGMENTPAGINGUPGRADE = 20;

  private static final int LAYOUT_FRAGMENTPENDINGPURCHASEFAILED = 21;

  private static final int LAYOUT_FRAGMENTPURCHASEPENDING = 22;

  private static final int LAYOUT_FRAGMENTREWARDAD = 23;

  private static final int LAYOUT_FRAGMENTREWARDADERROR = 24;

  private static final int LAYOUT_FRAGMENTSCROLLINGUPGRADE = 25;

  private static final int LAYOUT_FRAGMENTSYSTEMALERTUSAGEPERMISSION = 26;

  private static final int LAYOUT_FRAGMENTUNLICENSED = 27;

  private static final int LAYOUT_FRAGMENTUPGRADE = 28;

  private static final int LAYOUT_FRAGMENTUPGRADESUCCESS = 29;

  private static final int LAYOUT_FRAGMENTUPGRADETOCOMPANIONAPP = 30;

  private static final int LAYOUT_FRAGMENTWEBVIEWBOTTOMSHEETCONTENT = 31;

  private static final int LAYOUT_HOMETOOLBARLAYOUT = 32;

  private static final int LAYOUT_VIEWALLPREMIUMFEATURESCATEGORYAPP = 33;

  /**
   * The highest local number, 34, equals the number of layouts, and both lookup tables start with
   * a capacity of 34; adding a layout means adding a constant here, a put in each table and a case
   * in the getDataBinder switch.
   */
  private static final int LAYOUT_VIEWALLPREMIUMFEATURESSINGLEWALLAPPIAP = 34;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above; it is public and static, so
   * every instance and any outside code share the same array, and 34 is only the starting
   * capacity, which grows if more entries are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each put pairs one resource id with one local number; if two puts used the same resource id,
    // the later one would replace the earlier and that layout would land in the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accessibility_permission, LAYOUT_FRAGMENTACCESSIBILITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_credits_layout, LAYOUT_FRAGMENTADDCREDITSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_kill_switch_triggered, LAYOUT_FRAGMENTAPPKILLSWITCHTRIGGERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_update_required, LAYOUT_FRAGMENTAPPUPDATEREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_boot, LAYOUT_FRAGMENTBOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_license_upsell, LAYOUT_FRAGMENTBUYLICENSEUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feature_meter, LAYOUT_FRAGMENTFEATUREMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feature_meter_error, LAYOUT_FRAGMENTFEATUREMETERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feature_meter_item, LAYOUT_FRAGMENTFEATUREMETERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feature_meter_overview, LAYOUT_FRAGMENTFEATUREMETEROVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_paging, LAYOUT_FRAGMENTHOMEPAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tabs, LAYOUT_FRAGMENTHOMETABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_install_companion_app, LAYOUT_FRAGMENTINSTALLCOMPANIONAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_license_check, LAYOUT_FRAGMENTLICENSECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_license_key_root, LAYOUT_FRAGMENTLICENSEKEYROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_licensed_key_app, LAYOUT_FRAGMENTLICENSEDKEYAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network_error, LAYOUT_FRAGMENTNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_accept_terms, LAYOUT_FRAGMENTONBOARDINGACCEPTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paging_upgrade, LAYOUT_FRAGMENTPAGINGUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_purchase_failed, LAYOUT_FRAGMENTPENDINGPURCHASEFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_pending, LAYOUT_FRAGMENTPURCHASEPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_ad, LAYOUT_FRAGMENTREWARDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_ad_error, LAYOUT_FRAGMENTREWARDADERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scrolling_upgrade, LAYOUT_FRAGMENTSCROLLINGUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_alert_usage_permission, LAYOUT_FRAGMENTSYSTEMALERTUSAGEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unlicensed, LAYOUT_FRAGMENTUNLICENSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade, LAYOUT_FRAGMENTUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_success, LAYOUT_FRAGMENTUPGRADESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_to_companion_app, LAYOUT_FRAGMENTUPGRADETOCOMPANIONAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_bottomsheet_content, LAYOUT_FRAGMENTWEBVIEWBOTTOMSHEETCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_toolbar_layout, LAYOUT_HOMETOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_all_premium_features_category_app, LAYOUT_VIEWALLPREMIUMFEATURESCATEGORYAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_all_premium_features_single_wall_app_iap, LAYOUT_VIEWALLPREMIUMFEATURESSINGLEWALLAPPIAP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is presized to exactly the twelve mappers added below, and it is returned in the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // A new list and new mapper instances are built on every call, so nothing is cached between
    // calls to collectDependencies.
    result.add(new action.shared.DataBinderMapperImpl());
    result.add(new telmeto.ads_support.DataBinderMapperImpl());
    result.add(new telmeto.app.cryptowalls.DataBinderMapperImpl());
    result.add(new telmeto.billing.support.DataBinderMapperImpl());
    result.add(new telmeto.settings.DataBinderMapperImpl());
    result.add(new telmeto.settingsui.DataBinderMapperImpl());
    result.add(new telmeto.shared.DataBinderMapperImpl());
    result.add(new telmeto.shop.DataBinderMapperImpl());
    result.add(new telmeto.teldevex.DataBinderMapperImpl());
    result.add(new telmeto.wallpaperui.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telmeto.firestoreui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.fragment_boot gives
   * local number 5, the view's tag must equal "layout/fragment_boot_0", and a
   * CoordinatorLayoutBinding is returned; a tag of "layout/fragment_boot_1" throws
   * IllegalArgumentException naming the received tag, and a layoutId missing from the table
   * returns null without the tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown id, which is why membership is tested with > 0
    // instead of a separate key lookup.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to belong here, so an unknown layout never fails
      // on a missing tag.
      final Object tag = view.getTag();
      // A null tag raises a plain RuntimeException before any case runs, so every case below may
      // assume a non-null tag; a wrong but present tag gets IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout path plus the suffix _0, compared with
      // String.equals, so a tag object that is not a String never matches and reaches the throw.
      // Which binding class a layout gets is set only by its case here, not by the layout name.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACCESSIBILITYPERMISSION: {
          if ("layout/fragment_accessibility_permission_0".equals(tag)) {
            return new AccessibilityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accessibility_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCREDITSLAYOUT: {
          if ("layout/fragment_add_credits_layout_0".equals(tag)) {
            return new BuyCreditsBinding(component, view);
          }
          // As in every case, the throw follows the if, so a wrong tag never falls through into
          // the next case.
          throw new IllegalArgumentException("The tag for fragment_add_credits_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPKILLSWITCHTRIGGERED: {
          if ("layout/fragment_app_kill_switch_triggered_0".equals(tag)) {
            return new AppUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_kill_switch_triggered is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPUPDATEREQUIRED: {
          if ("layout/fragment_app_update_required_0".equals(tag)) {
            return new ButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_update_required is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOT: {
          if ("layout/fragment_boot_0".equals(tag)) {
            return new CoordinatorLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_boot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYLICENSEUPSELL: {
          if ("layout/fragment_buy_license_upsell_0".equals(tag)) {
            return new OverviewContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_license_upsell is invalid. Received: " + tag);
        }
        // The feature meter layouts, local numbers 7 to 10, each accept only their own tag: a
        // layoutId of fragment_feature_meter_item gives 9, and a view tagged
        // "layout/fragment_feature_meter_0" would be rejected there with IllegalArgumentException
        // rather than bound as number 7.
        case  LAYOUT_FRAGMENTFEATUREMETER: {
          if ("layout/fragment_feature_meter_0".equals(tag)) {
            return new SolmeNixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feature_meter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEATUREMETERERROR: {
          if ("layout/fragment_feature_meter_error_0".equals(tag)) {
            return new SolmeNixErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feature_meter_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEATUREMETERITEM: {
          if ("layout/fragment_feature_meter_item_0".equals(tag)) {
            return new SolmeNixItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feature_meter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEATUREMETEROVERVIEW: {
          if ("layout/fragment_feature_meter_overview_0".equals(tag)) {
            return new SolmeNixOverviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feature_meter_overview is invalid. Received: " + tag);
        }
        // fragment_home, local number 11, resolves to FrameBinding; changing which class a layout
        // produces means editing only its case, not either table.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGING: {
          if ("layout/fragment_home_paging_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_paging is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETABS: {
          if ("layout/fragment_home_tabs_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTALLCOMPANIONAPP: {
          if ("layout/fragment_install_companion_app_0".equals(tag)) {
            return new ExtendedFabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_install_companion_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENSECHECK: {
          if ("layout/fragment_license_check_0".equals(tag)) {
            return new OnboardingSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENSEKEYROOT: {
          if ("layout/fragment_license_key_root_0".equals(tag)) {
            return new ItemTitleImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license_key_root is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENSEDKEYAPP: {
          if ("layout/fragment_licensed_key_app_0".equals(tag)) {
            return new FabTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_licensed_key_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETWORKERROR: {
          if ("layout/fragment_network_error_0".equals(tag)) {
            return new ButtonsImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGACCEPTTERMS: {
          if ("layout/fragment_onboarding_accept_terms_0".equals(tag)) {
            return new OnboardingSlideBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_accept_terms is invalid. Received: " + tag);
        }
        // fragment_paging_upgrade here and fragment_upgrade in case 28 construct two different
        // classes, UpgradeScreenBinding2 and UpgradeScreenBinding, so the two class names are not
        // interchangeable.
        case  LAYOUT_FRAGMENTPAGINGUPGRADE: {
          if ("layout/fragment_paging_upgrade_0".equals(tag)) {
            return new UpgradeScreenBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paging_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGPURCHASEFAILED: {
          if ("layout/fragment_pending_purchase_failed_0".equals(tag)) {
            return new PendingPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_purchase_failed is invalid. Received: " + tag);
        }
        // fragment_purchase_pending (22) and fragment_pending_purchase_failed (21) are separate
        // layouts whose tags differ in word order; each tag is accepted only by its own case.
        case  LAYOUT_FRAGMENTPURCHASEPENDING: {
          if ("layout/fragment_purchase_pending_0".equals(tag)) {
            return new ImageActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDAD: {
          if ("layout/fragment_reward_ad_0".equals(tag)) {
            return new ProgressOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDADERROR: {
          if ("layout/fragment_reward_ad_error_0".equals(tag)) {
            return new ActionCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_ad_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCROLLINGUPGRADE: {
          if ("layout/fragment_scrolling_upgrade_0".equals(tag)) {
            return new PremiumFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scrolling_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMALERTUSAGEPERMISSION: {
          if ("layout/fragment_system_alert_usage_permission_0".equals(tag)) {
            return new PermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_alert_usage_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNLICENSED: {
          if ("layout/fragment_unlicensed_0".equals(tag)) {
            return new TwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unlicensed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPGRADE: {
          if ("layout/fragment_upgrade_0".equals(tag)) {
            return new UpgradeScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPGRADESUCCESS: {
          if ("layout/fragment_upgrade_success_0".equals(tag)) {
            return new ReviewThanksBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPGRADETOCOMPANIONAPP: {
          if ("layout/fragment_upgrade_to_companion_app_0".equals(tag)) {
            return new FabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade_to_companion_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEWBOTTOMSHEETCONTENT: {
          if ("layout/fragment_webview_bottomsheet_content_0".equals(tag)) {
            return new WebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_bottomsheet_content is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETOOLBARLAYOUT: {
          if ("layout/home_toolbar_layout_0".equals(tag)) {
            return new PremiumCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALLPREMIUMFEATURESCATEGORYAPP: {
          if ("layout/view_all_premium_features_category_app_0".equals(tag)) {
            return new LinearLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_all_premium_features_category_app is invalid. Received: " + tag);
        }
        // The last case, local number 34; a number present in INTERNAL_LAYOUT_ID_LOOKUP without a
        // case here would leave the switch silently and reach the null return below.
        case  LAYOUT_VIEWALLPREMIUMFEATURESSINGLEWALLAPPIAP: {
          if ("layout/view_all_premium_features_single_wall_app_iap_0".equals(tag)) {
            return new LinearContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_all_premium_features_single_wall_app_iap is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, signalling that this mapper
    // does not bind the layout.
    return null;
  }

  /**
   * Multi-view variant: a null or empty array gives null; for a known layout id only views[0] is
   * checked and a null tag there throws; every other path returns null, as no case constructs a
   * binding here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test must come before views[0] is read, or an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, with 0 meaning the layout is not one of this
    // module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the lookup in getDataBinder, from tag string to R.layout id. Example:
   * "layout/fragment_home_0" returns R.layout.fragment_home, while a null tag, or one absent from
   * the map such as "layout/fragment_home_1", returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key; the null test below avoids a
    // NullPointerException on unboxing and turns the miss into 0, the same no-match value the
    // layout table uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a BR id in InnerBrLookup; only id 0 is present, giving "_all", and any
   * other id returns null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class: the JVM runs its static block on first use of sKeys, so this table is built only
   * when convertBrIdToString is first called, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-id map, likewise built on first use by getLayoutId. It holds the same 34
   * tags the getDataBinder switch accepts, so a tag it resolves leads to a case that accepts that
   * tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Keys are the exact tags compared in getDataBinder; values are R.layout ids that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into local numbers. Example: "layout/fragment_reward_ad_0"
      // gives R.layout.fragment_reward_ad, which maps to 23, the case that builds
      // ProgressOverlayBinding.
      sKeys.put("layout/fragment_accessibility_permission_0", R.layout.fragment_accessibility_permission);
      sKeys.put("layout/fragment_add_credits_layout_0", R.layout.fragment_add_credits_layout);
      sKeys.put("layout/fragment_app_kill_switch_triggered_0", R.layout.fragment_app_kill_switch_triggered);
      sKeys.put("layout/fragment_app_update_required_0", R.layout.fragment_app_update_required);
      sKeys.put("layout/fragment_boot_0", R.layout.fragment_boot);
      sKeys.put("layout/fragment_buy_license_upsell_0", R.layout.fragment_buy_license_upsell);
      sKeys.put("layout/fragment_feature_meter_0", R.layout.fragment_feature_meter);
      sKeys.put("layout/fragment_feature_meter_error_0", R.layout.fragment_feature_meter_error);
      sKeys.put("layout/fragment_feature_meter_item_0", R.layout.fragment_feature_meter_item);
      sKeys.put("layout/fragment_feature_meter_overview_0", R.layout.fragment_feature_meter_overview);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_paging_0", R.layout.fragment_home_paging);
      sKeys.put("layout/fragment_home_tabs_0", R.layout.fragment_home_tabs);
      sKeys.put("layout/fragment_install_companion_app_0", R.layout.fragment_install_companion_app);
      sKeys.put("layout/fragment_license_check_0", R.layout.fragment_license_check);
      sKeys.put("layout/fragment_license_key_root_0", R.layout.fragment_license_key_root);
      sKeys.put("layout/fragment_licensed_key_app_0", R.layout.fragment_licensed_key_app);
      sKeys.put("layout/fragment_network_error_0", R.layout.fragment_network_error);
      sKeys.put("layout/fragment_onboarding_accept_terms_0", R.layout.fragment_onboarding_accept_terms);
      sKeys.put("layout/fragment_paging_upgrade_0", R.layout.fragment_paging_upgrade);
      sKeys.put("layout/fragment_pending_purchase_failed_0", R.layout.fragment_pending_purchase_failed);
      sKeys.put("layout/fragment_purchase_pending_0", R.layout.fragment_purchase_pending);
      sKeys.put("layout/fragment_reward_ad_0", R.layout.fragment_reward_ad);
      sKeys.put("layout/fragment_reward_ad_error_0", R.layout.fragment_reward_ad_error);
      sKeys.put("layout/fragment_scrolling_upgrade_0", R.layout.fragment_scrolling_upgrade);
      sKeys.put("layout/fragment_system_alert_usage_permission_0", R.layout.fragment_system_alert_usage_permission);
      sKeys.put("layout/fragment_unlicensed_0", R.layout.fragment_unlicensed);
      sKeys.put("layout/fragment_upgrade_0", R.layout.fragment_upgrade);
      sKeys.put("layout/fragment_upgrade_success_0", R.layout.fragment_upgrade_success);
      sKeys.put("layout/fragment_upgrade_to_companion_app_0", R.layout.fragment_upgrade_to_companion_app);
      sKeys.put("layout/fragment_webview_bottomsheet_content_0", R.layout.fragment_webview_bottomsheet_content);
      sKeys.put("layout/home_toolbar_layout_0", R.layout.home_toolbar_layout);
      sKeys.put("layout/view_all_premium_features_category_app_0", R.layout.view_all_premium_features_category_app);
      // HashMap.put with a repeated key would replace the earlier value, so each tag must appear
      // only once in this block.
      sKeys.put("layout/view_all_premium_features_single_wall_app_iap_0", R.layout.view_all_premium_features_single_wall_app_iap);
    }
  }
}
