/*
 * Gives one build fixed values for the AppConfig queries: resource ids for icons and the promo
 * layout, theme and color keys, and switches that turn off premium-only mode, trial and upgrades.
 * Transitions are on for every API level, opt-in defaults to true and opt-out to false. Only the
 * device id is kept, and the tracking id is built from it on each call.
 */
package app.config;

import telmeto.upgrade.MonetizationMethod;

import art.cryptowalls.playstore.R;

import app.common.BillingKey;

import device.DeviceId;

import kotlin.jvm.internal.Intrinsics;

public final class StoreAppConfig extends AppConfig {
  public final DeviceId deviceId;

  public StoreAppConfig(String applicationId, DeviceId deviceId, BillingKey billingKey) {
    // A null for any of the three arguments throws here, before any field is set.
    Intrinsics.checkNotNullParameter(applicationId, "applicationId");
    Intrinsics.checkNotNullParameter(deviceId, "deviceId");
    Intrinsics.checkNotNullParameter(billingKey, "billingKey");
    this.deviceId = deviceId;
  }

  @Override
  public String getProductName() {
    return "cw~solcurves";
  }

  @Override
  public int getBootIcon() {
    return R.drawable.app_boot;
  }

  @Override
  public int getLogoIcon() {
    return R.drawable.ic_logo_xl;
  }

  @Override
  public String getDefaultColorKey() {
    // This must match getThemeColorKey; both return the same key, so the default and the themed
    // color agree.
    return "cw~solcurves_1_color_0000";
  }

  @Override
  public String getDefaultThemeKey() {
    return "cw~solcurves_1";
  }

  @Override
  public String getThemeName() {
    // This is the same string as getDefaultThemeKey, so the theme name and the default theme key
    // stay in step.
    return "cw~solcurves_1";
  }

  @Override
  public String getThemeColorKey() {
    return "cw~solcurves_1_color_0000";
  }

  @Override
  public String getTrackingId() {
    // Appends a fixed suffix to the device id: "abc" gives "abc.4645". If getDeviceName returns null,
    // the result is "null.4645".
    return deviceId.getDeviceName() + ".4645";
  }

  @Override
  public boolean isPremiumOnly() {
    return false;
  }

  @Override
  public MonetizationMethod getUpgradeType() {
    // NONE goes with isPremiumOnly and isTrialEnabled both being false: this build offers no
    // upgrade path.
    return MonetizationMethod.NONE;
  }

  @Override
  public boolean isTrialEnabled() {
    return false;
  }

  @Override
  public Integer getPromoItemUpsellLayout() {
    // The value is non-null, so the upsell page of this build shows the promo layout.
    return art.cryptowalls.playstore.R.layout.view_promo_item_upsell;
  }

  @Override
  public Boolean getOptInDefault() {
    return true;
  }

  @Override
  public Boolean getOptOutDefault() {
    return false;
  }

  @Override
  public boolean supportsTransitions() {
    // This replaces the API 25 check in AppConfig, so transitions are reported as supported even
    // on older devices.
    return true;
  }
}
