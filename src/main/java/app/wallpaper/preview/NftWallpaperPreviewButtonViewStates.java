/*
 * Immutable value holder for the inputs that decide how the wallpaper preview's buttons are shown:
 * six boolean flags plus an optional FeatureFlag. equals and hashCode cover all seven fields, so
 * two states built from the same inputs are interchangeable and compare equal.
 */
package app.wallpaper.preview;

import telmeto.feature.FeatureFlag;

import app.ads.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NftWallpaperPreviewButtonViewStates {
    /**
     * May be null: the constructor does not check it, and equals, hashCode and toString each
     * accept null here.
     */
    public final FeatureFlag feature;
    public final boolean hasColorAlts;
    public final boolean isCurrentSystemWallpaper;
    public final boolean isDefaultWallpaperApp;
    public final boolean isInstantApp;
    public final boolean isLoading;
    public final boolean isWallpaperUnlocked;

    /**
     * Six positional booleans of the same type come first, so swapping two arguments still
     * compiles; this order, not the field declaration order, is the one equals, hashCode and
     * toString follow.
     */
    public NftWallpaperPreviewButtonViewStates(boolean isDefaultWallpaperApp, boolean isWallpaperUnlocked, boolean isCurrentSystemWallpaper, boolean hasColorAlts, boolean isLoading, boolean isInstantApp, FeatureFlag featureFlag) {
        this.isDefaultWallpaperApp = isDefaultWallpaperApp;
        this.isWallpaperUnlocked = isWallpaperUnlocked;
        this.isCurrentSystemWallpaper = isCurrentSystemWallpaper;
        this.hasColorAlts = hasColorAlts;
        this.isLoading = isLoading;
        this.isInstantApp = isInstantApp;
        this.feature = featureFlag;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the other object must be this exact
        // class and match on all seven fields, with feature compared null-safely by
        // Intrinsics.areEqual.
        if (this != obj) {
            if (obj instanceof NftWallpaperPreviewButtonViewStates) {
                NftWallpaperPreviewButtonViewStates nftWallpaperPreviewButtonViewStates = (NftWallpaperPreviewButtonViewStates) obj;
                if (this.isDefaultWallpaperApp == nftWallpaperPreviewButtonViewStates.isDefaultWallpaperApp && this.isWallpaperUnlocked == nftWallpaperPreviewButtonViewStates.isWallpaperUnlocked && this.isCurrentSystemWallpaper == nftWallpaperPreviewButtonViewStates.isCurrentSystemWallpaper && this.hasColorAlts == nftWallpaperPreviewButtonViewStates.hasColorAlts && this.isLoading == nftWallpaperPreviewButtonViewStates.isLoading && this.isInstantApp == nftWallpaperPreviewButtonViewStates.isInstantApp && Intrinsics.areEqual(this.feature, nftWallpaperPreviewButtonViewStates.feature)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each boolean counts as 1 or 0 and the running total is multiplied by 31 after each one;
        // only isInstantApp true gives 31, only isDefaultWallpaperApp true gives 31 to the sixth
        // power, 887503681.
        int result = (this.isDefaultWallpaperApp ? 1 : 0) * 31;
        result = (result + (this.isWallpaperUnlocked ? 1 : 0)) * 31;
        result = (result + (this.isCurrentSystemWallpaper ? 1 : 0)) * 31;
        result = (result + (this.hasColorAlts ? 1 : 0)) * 31;
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        result = (result + (this.isInstantApp ? 1 : 0)) * 31;
        FeatureFlag featureFlag = this.feature;
        // A null feature adds 0, so hashing never throws; otherwise FeatureFlag's own hashCode
        // decides this last term.
        return result + (featureFlag != null ? featureFlag.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces NftWallpaperPreviewButtonViewStates(isDefaultWallpaperApp=..., ...,
        // feature=...) in constructor order; a null feature prints as null.
        StringBuilder builder = StringBuilderFactory.create("NftWallpaperPreviewButtonViewStates(isDefaultWallpaperApp=");
        builder.append(this.isDefaultWallpaperApp);
        builder.append(", isWallpaperUnlocked=");
        builder.append(this.isWallpaperUnlocked);
        builder.append(", isCurrentSystemWallpaper=");
        builder.append(this.isCurrentSystemWallpaper);
        builder.append(", hasColorAlts=");
        builder.append(this.hasColorAlts);
        builder.append(", isLoading=");
        builder.append(this.isLoading);
        builder.append(", isInstantApp=");
        builder.append(this.isInstantApp);
        builder.append(", feature=");
        builder.append(this.feature);
        builder.append(")");
        return builder.toString();
    }
}
