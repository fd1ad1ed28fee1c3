/*
 * Turns each navigation request into a NavigateData or, for four requests, starts a screen
 * directly. A NavigateData holds an R.id destination, an optional argument Bundle, a third value
 * that is always null here, and a trailing int. The int is 6 when no bundle is given and 4 when
 * one is, including openWallpaperPreview's possibly null bundle. openKillSwitch and
 * openAppUpdateRequired use 2. Arguments go into Bundles under fixed string keys: enums as name()
 * or ordinal(), targets as their route string. The only shared state is appState, which
 * openUpgrade reads to choose among three upgrade screens.
 */
package app.navigation;

import telmeto.bottomsheet.BottomSheetFragmentActivity;
import telmeto.error.ErrorCategory;
import telmeto.error.ErrorStatusCode;
import telmeto.error.NetworkErrorFragment;
import telmeto.feature.FeatureFlag;
import telmeto.feature.SolmeNixFragment;
import telmeto.feature.UnlockOption;
import telmeto.feed.category.WallpaperCategoryFragment;
import telmeto.feed.mywallpapers.MyWallpaperItemsFragment;
import telmeto.navigation.NavigationTarget;
import telmeto.permission.AccessibilityPermissionFragment;
import telmeto.permission.AccessibilityPermissionReason;
import telmeto.permission.SystemAlertWindowPermissionFragment;
import telmeto.permission.SystemAlertWindowPermissionReason;
import telmeto.render.WallpaperService;
import telmeto.teldevex.ui.TeldeVexFragment;
import telmeto.upsell.BuyLicenseUpsellFragment;
import telmeto.wallpaperui.tutorial.TutorialFragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.service.quicksettings.TileService;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.ads.AdError;
import app.nav.NavigateData;
import app.onboarding.AcceptTermsBottomSheet;
import app.prefs4.SettingsFlows;
import app.settings.BaseSettingsFragment;
import app.settings.schedule.SettingsUtils;
import app.support.ContextHelper;
import app.upgrade.UpgradeFragment2;
import app.wallpaper.design.WallpaperId;

import art.cryptowalls.playstore.R;

import gesture.GestureType;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class AppNavigator implements NavigationActions {

    /**
     * Read only by openUpgrade, and read at the moment of each call, so a changed
     * upgradeScrollEnabled value affects the next call.
     */
    public final SettingsFlows appState;

    /**
     * A null appState is rejected at construction, not later when openUpgrade first reads it.
     */
    public AppNavigator(SettingsFlows appState) {
        Intrinsics.checkNotNullParameter(appState, "appState");
        this.appState = appState;
    }

    @Override
    public NavigateData openAccountSettings() {
        return new NavigateData(R.id.settingsAccountFragment, null, null, 6);
    }

    @Override
    public NavigateData openKillSwitch() {
        // 2 leaves the options null, so the graph's action of this id applies: it clears the back stack.
        return new NavigateData(R.id.appKillSwitchTriggered, null, null, 2);
    }

    @Override
    public NavigateData openUpgradeSuccess() {
        return new NavigateData(R.id.upgradeSuccessFragment, null, null, 6);
    }

    @Override
    public NavigateData openInstallCompanionApp() {
        return new NavigateData(R.id.installCompanionAppFragment, null, null, 6);
    }

    @Override
    public NavigateData openDebugSettings() {
        return new NavigateData(R.id.settingsDebugFragment, null, null, 6);
    }

    @Override
    public NavigateData openLicensedKeyApp() {
        return new NavigateData(R.id.licensedKeyAppFragment, null, null, 6);
    }

    @Override
    public NavigateData openWallpaperPreview(WallpaperPreviewNavigationArguments args) {
        // A null args gives a null bundle, so the preview opens with no arguments; otherwise
        // WallpaperPreviewNavigationArguments.toBundle converts them.
        return new NavigateData(R.id.wallpaperPreview, args != null ? WallpaperPreviewNavigationArguments.toBundle(args, null, 1) : null, null, 4);
    }

    @Override
    public NavigateData openTutorial(boolean isRerun) {
        TutorialFragment.Companion companion = TutorialFragment.Companion;
        Bundle bundle = new Bundle();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // is_rerun is written on every call, so the destination gets an explicit false on a first
        // run as well as true on a rerun.
        bundle.putBoolean("is_rerun", isRerun);
        return new NavigateData(R.id.tutorialFragment, bundle, null, 4);
    }

    @Override
    public NavigateData openUnlicensed() {
        return new NavigateData(R.id.unlicensedFragment, null, null, 6);
    }

    @Override
    public NavigateData openAppUpdateRequired() {
        // 2 leaves the options null, so the graph's action of this id applies: it clears the back stack.
        return new NavigateData(R.id.appUpdateRequiredFragment, null, null, 2);
    }

    @Override
    public void openFromQuickSettingsTile(TileService tileService) {
        TileService tileService2 = tileService;
        Intrinsics.checkNotNullParameter(tileService2, "tileService");
        // TileService and startActivityAndCollapse exist only from API 24, so on older releases a
        // tap does nothing.
        if (Build.VERSION.SDK_INT < 24) {
            return;
        }
        try {
            // First asks the system to preview this app's WallpaperService component directly.
            // NEW_TASK is required because a service has no activity task to start into.
            tileService2.startActivityAndCollapse(new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER").putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(tileService2, WallpaperService.class)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException unused) {
            try {
                // Reached when no activity handles the direct request: the generic live wallpaper
                // chooser opens instead, and the user picks the wallpaper there.
                tileService2.startActivityAndCollapse(new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException unused2) {
                // Both launches failed; the error string is shown as a long toast, since 1 is
                // Toast.LENGTH_LONG.
                Toast.makeText(tileService2, R.string.error_launch_wallpaper_picker, 1).show();
            }
        }
    }

    @Override
    public NavigateData openAddCredits() {
        return new NavigateData(R.id.addCreditsFragment, null, null, 6);
    }

    @Override
    public NavigateData openFlickEffectsUnsupported() {
        return new NavigateData(R.id.settingsFlickEffectsUnsupportedFragment, null, null, 6);
    }

    @Override
    public NavigateData openNetworkError(ErrorStatusCode errorStatusCode) {
        Intrinsics.checkNotNullParameter(errorStatusCode, "errorStatusCode");
        NetworkErrorFragment.Companion companion = NetworkErrorFragment.Companion;
        Bundle bundle = new Bundle();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The numeric code of the status is sent, not the enum. With the NavigationDefaults helper
        // and mask bit 1 set, that is the code of ErrorStatusCode.NoConnection.
        bundle.putInt("error_status_code_key", errorStatusCode.code);
        return new NavigateData(R.id.networkErrorFragment, bundle, null, 4);
    }

    @Override
    public NavigateData openHomeFeed() {
        return new NavigateData(R.id.homeFeedFragment, null, null, 6);
    }

    @Override
    public NavigateData openOverview() {
        return new NavigateData(R.id.overviewFragment, null, null, 6);
    }

    @Override
    public NavigateData openAccessibilityPermission(AccessibilityPermissionReason reason) {
        AccessibilityPermissionFragment.Companion companion = AccessibilityPermissionFragment.Companion;
        Bundle bundle = new Bundle();
        // The reason travels as its constant name, so a null reason throws here, and renaming a
        // constant changes the string the destination receives.
        bundle.putString("arg_reason_key", reason.name());
        return new NavigateData(R.id.accessibilityPermissionFragment, bundle, null, 4);
    }

    @Override
    public NavigateData openWallpaperCategory(WallpaperId.WallpaperCategoryId categoryId, boolean previewStyleBorder) {
        WallpaperCategoryFragment.Companion companion = WallpaperCategoryFragment.Companion;
        Bundle bundle = new Bundle();
        // The category travels only as its idString. arg_preview_style_border is the same key
        // openMyWallpapers writes.
        bundle.putString("arg_wallpaper_category_id", categoryId.idString);
        bundle.putBoolean("arg_preview_style_border", previewStyleBorder);
        return new NavigateData(R.id.wallpaperCategoryFragment, bundle, null, 4);
    }

    @Override
    public NavigateData openDarkWallpapers() {
        return new NavigateData(R.id.settingsDarkWallpapersFragment, null, null, 6);
    }

    @Override
    public NavigateData openRewardAdError(RewardAdErrorArguments args) {
        try {
            ErrorCategory errorType = args.errorType;
            // A null errorType becomes a null ordinal instead of throwing. Ordinals follow
            // declaration order, so reordering ErrorCategory constants changes the number sent.
            Integer errorTypeOrdinal = errorType != null ? Integer.valueOf(errorType.ordinal()) : null;
            AdError adError = args.adError;
            String adErrorJson;
            if (adError != null) {
                // The ad error is flattened into a short JSON string: c is the code enum's
                // ordinal, m the message and d the domain. For example, code ordinal 2, message
                // "No fill" and domain "ads" give an object with c=2, m="No fill", d="ads".
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("c", adError.code.ordinal());
                jSONObject.put("m", adError.message);
                jSONObject.put("d", adError.domain);
                adErrorJson = jSONObject.toString();
                Intrinsics.checkNotNullExpressionValue(adErrorJson, "JSONObject().apply {\n   \u2026ain)\n        }.toString()");
            } else {
                adErrorJson = null;
            }
            Bundle bundle = SettingsUtils.toBundle(new Pair("error_type", errorTypeOrdinal), new Pair("ad_error", adErrorJson));
            return new NavigateData(R.id.rewardAdErrorFragment, bundle, null, 4);
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException; rethrow lets such a failure leave
            // this method unchanged without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public NavigateData openSettingsRoot(String settingsItemKey) {
        BaseSettingsFragment.Companion companion = BaseSettingsFragment.Companion;
        Bundle bundle = new Bundle();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Null and empty keys are handled alike: a bundle is still passed, but without
        // settings_item_key, so the destination never receives a null bundle.
        if (!(settingsItemKey == null || settingsItemKey.length() <= 0)) {
            bundle.putString("settings_item_key", settingsItemKey);
        }
        return new NavigateData(R.id.settingsRootFragment, bundle, null, 4);
    }

    @Override
    public NavigateData openThemeSettings() {
        return new NavigateData(R.id.settingsThemeFragment, null, null, 6);
    }

    @Override
    public NavigateData openTeldeVex(GestureType gesture) {
        TeldeVexFragment.Companion companion = TeldeVexFragment.Companion;
        Bundle bundle = new Bundle();
        // Sent by constant name, so a null gesture throws NullPointerException before any
        // NavigateData is built.
        bundle.putString("extra_gesture", gesture.name());
        return new NavigateData(R.id.teldeVexFragment, bundle, null, 4);
    }

    @Override
    public NavigateData openFlickEffectsSettings() {
        return new NavigateData(R.id.settingsFlickEffectsFragment, null, null, 6);
    }

    @Override
    public NavigateData openGesturesSettings() {
        return new NavigateData(R.id.settingsGesturesFragment, null, null, 6);
    }

    @Override
    public NavigateData openSolmeNixOverview() {
        return new NavigateData(R.id.solmeNixOverviewFragment, null, null, 6);
    }

    @Override
    public NavigateData openSydeNex() {
        return new NavigateData(R.id.sydeNexFragment, null, null, 6);
    }

    @Override
    public NavigateData openBuyLicenseUpsell(BuyLicenseUpsellNavigationArguments args) {
        BuyLicenseUpsellFragment.Companion companion = BuyLicenseUpsellFragment.Companion;
        Bundle bundle = new Bundle();
        // referrerRoot must be non-null and its route is copied as is. The leaf is optional and is
        // written only when both the leaf and its route are non-null; otherwise arg_referrer_leaf
        // is simply absent.
        bundle.putString("arg_referrer_root", args.referrerRoot.route);
        NavigationTarget navigationTarget = args.referrerLeaf;
        if (navigationTarget != null) {
            String route = navigationTarget.route;
            if (route != null) {
                bundle.putString("arg_referrer_leaf", route);
            }
        }
        // Both flags are always written, so false reaches the destination explicitly instead of as
        // a missing key.
        bundle.putBoolean("arg_auto_trigger_purchase_ui", args.autoTriggerPurchaseUi);
        bundle.putBoolean("arg_add_feature_meter_to_stack", args.addSolmeNixToStack);
        return new NavigateData(R.id.buyLicenseUpsellFragment, bundle, null, 4);
    }

    @Override
    public NavigateData openSolmeNix(SolmeNixNavigationArguments args) {
        SolmeNixFragment.Companion companion = SolmeNixFragment.Companion;
        Bundle bundle = new Bundle();
        // appUiLocation is guaranteed non-null by SolmeNixNavigationArguments' constructor.
        bundle.putBoolean("_auto_watch_reward_ad", args.autoWatchRewardAd);
        bundle.putString("_app_ui_location", args.appUiLocation.route);
        FeatureFlag feature = args.feature;
        // Optional values are left out rather than stored as null, so an absent feature or action
        // shows up as a missing key.
        if (feature != null) {
            bundle.putString("_app_feature", feature.name());
        }
        UnlockOption solmeNixAction = args.solmeNixAction;
        if (solmeNixAction != null) {
            bundle.putString("_feature_action", solmeNixAction.name());
        }
        return new NavigateData(R.id.solmeNixFragment, bundle, null, 4);
    }

    @Override
    public NavigateData openUpgradeToCompanionApp() {
        return new NavigateData(R.id.upgradeToCompanionAppFragment, null, null, 6);
    }

    @Override
    public NavigateData openPendingPurchaseFailed() {
        return new NavigateData(R.id.pendingPurchaseFailedFragment, null, null, 6);
    }

    @Override
    public NavigateData openHelpSettings() {
        return new NavigateData(R.id.settingsHelpFragment, null, null, 6);
    }

    @Override
    public NavigateData openSolmeNixError(SolmeNixErrorArguments args) {
        // errorType is read unconditionally, so a null args or errorType throws here. The ordinal
        // sent shifts if ErrorCause constants are reordered.
        Bundle bundle = SettingsUtils.toBundle(new Pair("error_type", Integer.valueOf(args.errorType.ordinal())));
        return new NavigateData(R.id.solmeNixErrorFragment, bundle, null, 4);
    }

    @Override
    public NavigateData openSystemAlertWindowPermission(SystemAlertWindowPermissionReason reason) {
        SystemAlertWindowPermissionFragment.Companion companion = SystemAlertWindowPermissionFragment.Companion;
        Bundle bundle = new Bundle();
        // Same encoding and key as openAccessibilityPermission, but for the overlay permission
        // destination.
        bundle.putString("arg_reason_key", reason.name());
        return new NavigateData(R.id.systemAlertWindowPermissionFragment, bundle, null, 4);
    }

    @Override
    public void openUpdateOverviewSheet(Activity activity) {
        Context context = activity;
        BottomSheetFragmentActivity.Companion companion = BottomSheetFragmentActivity.Companion;
        // The bottom-sheet host activity is told through extras which content layout to show and
        // that it should expand on launch.
        Intent intent = new Intent(activity, BottomSheetFragmentActivity.class);
        intent.putExtra("bottom_sheet_content_layout_id", R.layout.fragment_update_overview);
        intent.putExtra("bottom_sheet_expand_on_launch", true);
        // Started from the Activity context, so no NEW_TASK flag is needed and the sheet opens in
        // the caller's task.
        context.startActivity(intent);
    }

    @Override
    public NavigateData openMyWallpapers(boolean previewStyleBorder) {
        MyWallpaperItemsFragment.Companion companion = MyWallpaperItemsFragment.Companion;
        Bundle bundle = new Bundle();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.putBoolean("arg_preview_style_border", previewStyleBorder);
        return new NavigateData(R.id.myWallpaperItemsFragment, bundle, null, 4);
    }

    @Override
    public NavigateData openBasicGesturePicker(GestureType gesture) {
        Bundle bundle = SettingsUtils.toBundle(new Pair("_gesture", gesture.name()));
        return new NavigateData(R.id.settingsBasicGesturePickerFragment, bundle, null, 4);
    }

    @Override
    public void openWallpaperPicker(Activity activity) {
        Context context = activity;
        ComponentName componentName = new ComponentName(activity, WallpaperService.class);
        // num is the message after a successful launch; num2 is the message when both launches
        // fail.
        Integer num = Integer.valueOf(R.string.wallpaper_picker_message);
        Integer num2 = Integer.valueOf(R.string.error_launch_wallpaper_picker);
        try {
            // Same direct request as the quick-settings path. Here a successful launch is followed
            // by the wallpaper_picker_message toast through ContextHelper, and only then does the
            // method return.
            context.startActivity(new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER").putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", componentName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            if (num != null) {
                ContextHelper.toastFromResource$default(activity, num.intValue(), false, 2);
                return;
            }
            return;
        } catch (ActivityNotFoundException unused) {
            // Fall back to the generic live wallpaper chooser
            try {
                context.startActivity(new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                if (num != null) {
                    ContextHelper.toastFromResource$default(activity, num.intValue(), false, 2);
                }
            } catch (ActivityNotFoundException unused2) {
                // Neither picker could be started. Only the error toast reports it; the caller is
                // not told.
                if (num2 != null) {
                    ContextHelper.toastFromResource$default(activity, num2.intValue(), false, 2);
                }
            }
        }
    }

    @Override
    public NavigateData openRewardAd(int rewardAdHandle, NavigationTarget referrerRoot, NavigationTarget referrerLeaf) {
        Intrinsics.checkNotNullParameter(referrerRoot, "referrerRoot");
        // A null leaf is passed as a null route under reward_ad_referrer_leaf rather than dropped,
        // unlike openBuyLicenseUpsell, which omits its leaf key.
        Bundle bundle = SettingsUtils.toBundle(new Pair("reward_ad_handle", Integer.valueOf(rewardAdHandle)), new Pair("reward_ad_referrer_root", referrerRoot.route), new Pair("reward_ad_referrer_leaf", referrerLeaf != null ? referrerLeaf.route : null));
        return new NavigateData(R.id.rewardAdFragment, bundle, null, 4);
    }

    @Override
    public void showBottomSheet(Fragment host) {
        // Shown in the host's child fragment manager, so the sheet belongs to the host fragment;
        // the class name serves as the fragment tag.
        new AcceptTermsBottomSheet().show(host.getChildFragmentManager(), AcceptTermsBottomSheet.class.getName());
    }

    @Override
    public NavigateData openScheduledChangeSettings() {
        return new NavigateData(R.id.settingsScheduledChangeFragment, null, null, 6);
    }

    @Override
    public NavigateData openUpgrade(String promoCategory, String upgradeReferrer, boolean showInterstitial) {
        Intrinsics.checkNotNullParameter(promoCategory, "promoCategory");
        Intrinsics.checkNotNullParameter(upgradeReferrer, "upgradeReferrer");
        // The destination is picked in order: a true upgradeScrollEnabled wins on any API level;
        // otherwise API 23 and below get upgradeFragment and newer releases get
        // upgradePagingFragment. For example, with the flag off, API 23 gives upgradeFragment and
        // API 30 gives upgradePagingFragment. The flag is unboxed, so a null value throws.
        return new NavigateData(((Boolean) this.appState.upgradeScrollEnabled().value()).booleanValue() ? R.id.upgradeScrollFragment : Build.VERSION.SDK_INT <= 23 ? R.id.upgradeFragment : R.id.upgradePagingFragment, UpgradeFragment2.Companion.newArguments(promoCategory, upgradeReferrer, showInterstitial, new Bundle()), null, 4);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
