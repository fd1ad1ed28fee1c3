/*
 * Immutable snapshot of the preview's button inputs: a monetization method, several boolean flags,
 * two costs and a feature flag. Click listeners such as ApplyUnlockClickListener read its fields
 * directly, and because every field is final, a changed state means a new instance. Equality,
 * hashing and the text form walk all twelve fields in declaration order.
 */
package wallpaper.preview;

import telmeto.feature.FeatureFlag;
import telmeto.upgrade.MonetizationMethod;

public final class WallpaperPreviewButtonViewStates {
    public final MonetizationMethod monetizationMethod;
    public final boolean isDefaultWallpaperApp;
    public final boolean isWallpaperUnlocked;
    public final boolean isCurrentSystemWallpaper;
    public final boolean hasColorAlts;
    /**
     * No range is enforced on either cost; the values are stored and compared exactly as given.
     */
    public final int designCost;
    public final int assetsCost;
    public final boolean isLoading;
    public final boolean showIsUnlicensed;
    public final boolean isInstantApp;
    public final boolean isWallpaperTierUnlocked;
    public final FeatureFlag feature;

    public WallpaperPreviewButtonViewStates(MonetizationMethod monetizationMethod, boolean isDefaultWallpaperApp,
            boolean isWallpaperUnlocked, boolean isCurrentSystemWallpaper, boolean hasColorAlts, int designCost,
            int assetsCost, boolean isLoading, boolean showIsUnlicensed, boolean isInstantApp,
            boolean isWallpaperTierUnlocked, FeatureFlag feature) {
        // Only monetizationMethod is passed to eo.p_2.g. feature is stored without that call and
        // may be null, which hashCode maps to 0.
        eo.p_2.g(monetizationMethod, "monetizationMethod");
        this.monetizationMethod = monetizationMethod;
        this.isDefaultWallpaperApp = isDefaultWallpaperApp;
        this.isWallpaperUnlocked = isWallpaperUnlocked;
        this.isCurrentSystemWallpaper = isCurrentSystemWallpaper;
        this.hasColorAlts = hasColorAlts;
        this.designCost = designCost;
        this.assetsCost = assetsCost;
        this.isLoading = isLoading;
        this.showIsUnlicensed = showIsUnlicensed;
        this.isInstantApp = isInstantApp;
        this.isWallpaperTierUnlocked = isWallpaperTierUnlocked;
        this.feature = feature;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WallpaperPreviewButtonViewStates)) {
            return false;
        }
        WallpaperPreviewButtonViewStates other = (WallpaperPreviewButtonViewStates) o;
        // The two object fields go through eo.p_2.b and the ten primitives use ==, and evaluation
        // stops at the first mismatch.
        return eo.p_2.b(monetizationMethod, other.monetizationMethod)
                && isDefaultWallpaperApp == other.isDefaultWallpaperApp
                && isWallpaperUnlocked == other.isWallpaperUnlocked
                && isCurrentSystemWallpaper == other.isCurrentSystemWallpaper
                && hasColorAlts == other.hasColorAlts
                && designCost == other.designCost
                && assetsCost == other.assetsCost
                && isLoading == other.isLoading
                && showIsUnlicensed == other.showIsUnlicensed
                && isInstantApp == other.isInstantApp
                && isWallpaperTierUnlocked == other.isWallpaperTierUnlocked
                && eo.p_2.b(feature, other.feature);
    }

    @Override
    public int hashCode() {
        // Each boolean adds 1 or 0 and each int adds its value, and every addition except the last
        // field's is followed by a multiply by 31.
        int result = (monetizationMethod != null ? monetizationMethod.hashCode() : 0) * 31;
        result = (result + (isDefaultWallpaperApp ? 1 : 0)) * 31;
        result = (result + (isWallpaperUnlocked ? 1 : 0)) * 31;
        result = (result + (isCurrentSystemWallpaper ? 1 : 0)) * 31;
        // Three fields are folded in one line. designCost is multiplied by 31 six more times
        // before the end, so raising it by 1 shifts the hash by 887503681, with int overflow
        // wrapping; assetsCost is multiplied five times, which gives 28629151.
        result = (((result + (hasColorAlts ? 1 : 0)) * 31 + designCost) * 31 + assetsCost) * 31;
        result = (result + (isLoading ? 1 : 0)) * 31;
        result = (result + (showIsUnlicensed ? 1 : 0)) * 31;
        result = (result + (isInstantApp ? 1 : 0)) * 31;
        result = (result + (isWallpaperTierUnlocked ? 1 : 0)) * 31;
        // A null feature adds 0, so for all-false, zero-cost states with no feature the hash is
        // the monetization method's hash times 31 to the 11th power, wrapped to int.
        return result + (feature != null ? feature.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Output reads WallpaperPreviewButtonViewStates(monetizationMethod=..., ..., feature=...),
        // with booleans printed as true or false and a null feature printed as null.
        return new StringBuilder("WallpaperPreviewButtonViewStates(monetizationMethod=").append(monetizationMethod)
                .append(", isDefaultWallpaperApp=").append(isDefaultWallpaperApp)
                .append(", isWallpaperUnlocked=").append(isWallpaperUnlocked)
                .append(", isCurrentSystemWallpaper=").append(isCurrentSystemWallpaper)
                .append(", hasColorAlts=").append(hasColorAlts)
                .append(", designCost=").append(designCost)
                .append(", assetsCost=").append(assetsCost)
                .append(", isLoading=").append(isLoading)
                .append(", showIsUnlicensed=").append(showIsUnlicensed)
                .append(", isInstantApp=").append(isInstantApp)
                .append(", isWallpaperTierUnlocked=").append(isWallpaperTierUnlocked)
                .append(", feature=").append(feature).append(")").toString();
    }
}
