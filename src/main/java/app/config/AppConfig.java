/*
 * Declares the build configuration that the rest of the app reads: subclasses supply the product
 * name, icons, theme and color keys, tracking id and monetization switches. The few concrete
 * methods are defaults: transitions depend on the API level, and the opt-in, opt-out and promo
 * layout values are null when a build supplies none.
 */
package app.config;

import telmeto.upgrade.MonetizationMethod;

import android.os.Build;

public abstract class AppConfig {
    public abstract int getBootIcon();

    public abstract String getProductName();

    public abstract int getLogoIcon();

    public abstract String getDefaultColorKey();

    public abstract String getDefaultThemeKey();

    public abstract String getThemeName();

    public abstract String getThemeColorKey();

    public abstract String getTrackingId();

    public abstract boolean isPremiumOnly();

    public abstract MonetizationMethod getUpgradeType();

    public abstract boolean isTrialEnabled();

    public boolean supportsTransitions() {
        // Example: API 24 gives false, and API 25 or higher gives true.
        return Build.VERSION.SDK_INT >= 25;
    }

    public Boolean getOptInDefault() {
        // Boxed Boolean, so null can mean "no default" as a third value next to true and false.
        return null;
    }

    public Boolean getOptOutDefault() {
        return null;
    }

    /**
     * The promo layout the licence upsell page shows; null means this build has none.
     */
    public Integer getPromoItemUpsellLayout() {
        return null;
    }
}
