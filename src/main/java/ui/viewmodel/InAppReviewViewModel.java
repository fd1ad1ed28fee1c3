/*
 * Exposes one-shot LiveData events for the in-app review flow. requestReviewIfEligible first
 * signals that a review was requested. When the settings flag allows it, it then emits navigation
 * arguments to preview the current wallpaper; when the flag does not allow it, the prompter is
 * marked as prompted instead.
 */
package ui.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;

import app.livedata.SingleLiveData;

import app.navigation.WallpaperPreviewNavigationArguments;

import app.preview.WallpaperPreviewConfig;

import app.review.ReviewPrompter;

import app.prefs4.SettingsFlows;

import app.wallpaper.design.WallpaperRemix;

import wallpaper.remix.WallpaperRepository;

public final class InAppReviewViewModel extends ViewModel {
    public final SettingsFlows appState;

    public final ReviewPrompter inAppReviewManager;

    public final WallpaperRepository wallpaperManager;

    public final SingleLiveData<Boolean> reviewEligibility;

    public final SingleLiveData<Unit> reviewRequested;

    public final SingleLiveData<WallpaperPreviewNavigationArguments> wallpaperUiState;

    public final void requestReviewIfEligible() {
        reviewRequested.l(Unit.INSTANCE);
        if (isReviewAllowed()) {
            SingleLiveData<WallpaperPreviewNavigationArguments> wallpaperUiState = this.wallpaperUiState;
            // This assumes the repository holds a current wallpaper; a null value throws
            // NullPointerException on asset.getDesignId().
            WallpaperRemix asset = wallpaperManager.getCurrentWallpaper().getValue();
            WallpaperPreviewConfig previewConfig = new WallpaperPreviewConfig(asset.getDesignId(), asset.getRemixId(), null, null);
            // The preview targets the current wallpaper's design and remix ids; the remaining
            // arguments are fixed.
            WallpaperPreviewNavigationArguments arguments = new WallpaperPreviewNavigationArguments(previewConfig, true, false, 4);
            wallpaperUiState.l(arguments);
        }
        // The flag is read again here rather than reused, so this branch follows its value at this
        // moment.
        if (!isReviewAllowed()) {
            inAppReviewManager.markPrompted();
        }
    }

    public InAppReviewViewModel(SettingsFlows appState,
                                ReviewPrompter inAppReviewManager,
                                WallpaperRepository currentWallpaperManager) {
        super();
        this.appState = appState;
        this.inAppReviewManager = inAppReviewManager;
        this.wallpaperManager = currentWallpaperManager;
        reviewEligibility = new SingleLiveData<>();
        reviewRequested = new SingleLiveData<>();
        wallpaperUiState = new SingleLiveData<>();
    }

    public final boolean isReviewAllowed() {
        // The flag's current value is unboxed, so a null value throws NullPointerException.
        return (Boolean) appState.observeFlagB().value();
    }

}
