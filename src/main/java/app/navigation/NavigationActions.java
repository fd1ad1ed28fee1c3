/*
 * Declares the app's navigation entry points. Most methods return a NavigateData for a caller to
 * carry out. The four void methods start their screen themselves from the TileService, Activity or
 * Fragment they are given. NavigationDefaults supplies static helpers that fill in omitted
 * arguments and then delegate to the interface.
 */
package app.navigation;

import android.app.Activity;
import android.service.quicksettings.TileService;

import telmeto.error.ErrorStatusCode;
import telmeto.navigation.NavigationTarget;
import telmeto.permission.AccessibilityPermissionReason;
import telmeto.permission.SystemAlertWindowPermissionReason;
import app.nav.NavigateData;
import app.wallpaper.design.WallpaperId;
import gesture.GestureType;

import androidx.fragment.app.Fragment;

public interface NavigationActions {

    NavigateData openAccountSettings();

    NavigateData openAccessibilityPermission(AccessibilityPermissionReason reason);

    NavigateData openAddCredits();

    NavigateData openAppUpdateRequired();

    NavigateData openBasicGesturePicker(GestureType gesture);

    NavigateData openBuyLicenseUpsell(BuyLicenseUpsellNavigationArguments args);

    NavigateData openDarkWallpapers();

    NavigateData openDebugSettings();

    NavigateData openSolmeNix(SolmeNixNavigationArguments args);

    NavigateData openSolmeNixError(SolmeNixErrorArguments args);

    NavigateData openSolmeNixOverview();

    NavigateData openFlickEffectsSettings();

    NavigateData openFlickEffectsUnsupported();

    void openFromQuickSettingsTile(TileService tileService);

    NavigateData openGesturesSettings();

    NavigateData openHelpSettings();

    NavigateData openHomeFeed();

    NavigateData openInstallCompanionApp();

    NavigateData openKillSwitch();

    NavigateData openLicensedKeyApp();

    NavigateData openMyWallpapers(boolean previewStyleBorder);

    NavigateData openNetworkError(ErrorStatusCode errorStatusCode);

    NavigateData openOverview();

    NavigateData openPendingPurchaseFailed();

    NavigateData openSydeNex();

    /**
     * In AppNavigator only referrerRoot is required; referrerLeaf may be null.
     */
    NavigateData openRewardAd(int rewardAdHandle, NavigationTarget referrerRoot, NavigationTarget referrerLeaf);

    NavigateData openRewardAdError(RewardAdErrorArguments args);

    NavigateData openScheduledChangeSettings();

    NavigateData openSettingsRoot(String settingsItemKey);

    NavigateData openSystemAlertWindowPermission(SystemAlertWindowPermissionReason reason);

    NavigateData openThemeSettings();

    NavigateData openTeldeVex(GestureType gesture);

    NavigateData openTutorial(boolean isRerun);

    void openUpdateOverviewSheet(Activity activity);

    NavigateData openUpgrade(String promoCategory, String upgradeReferrer, boolean showInterstitial);

    NavigateData openUpgradeSuccess();

    NavigateData openUpgradeToCompanionApp();

    NavigateData openUnlicensed();

    NavigateData openWallpaperCategory(WallpaperId.WallpaperCategoryId categoryId, boolean previewStyleBorder);

    void openWallpaperPicker(Activity activity);

    NavigateData openWallpaperPreview(WallpaperPreviewNavigationArguments args);

    void showBottomSheet(Fragment host);

    /**
     * Each helper tests bits of mask to see which arguments the caller left out; the trailing
     * Object parameter is not read.
     */
    final class NavigationDefaults {
        public static NavigateData openUpgrade$default(NavigationActions navigationActions, String promoCategory, String upgradeReferrer, boolean showInterstitial, int mask, Object obj) {
            // Bit 4 marks showInterstitial as omitted and forces it to false, so mask 4 with true
            // still yields false. promoCategory and upgradeReferrer always pass through unchanged.
            if ((mask & 4) != 0) {
                showInterstitial = false;
            }
            return navigationActions.openUpgrade(promoCategory, upgradeReferrer, showInterstitial);
        }

        public static NavigateData openNetworkError$default(NavigationActions navigationActions, ErrorStatusCode errorStatusCode, int mask, Object obj) {
            // Bit 1 marks the status code as omitted and substitutes NoConnection. With that bit
            // clear the given value, null included, is passed on, and AppNavigator's version
            // rejects null.
            return navigationActions.openNetworkError((mask & 1) != 0 ? ErrorStatusCode.NoConnection : errorStatusCode);
        }

        public static NavigateData openSettingsRoot$default(NavigationActions navigationActions, String settingsItemKey, int mask, Object obj) {
            // Ignores both mask and settingsItemKey and always passes null, so the settings root
            // opens without settings_item_key whatever key was given.
            return navigationActions.openSettingsRoot(null);
        }
    }
}
