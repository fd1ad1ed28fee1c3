package telmeto.feed.root

import androidx.lifecycle.Observer
import app.di2.CompanionState
import app.wallpaper.WallpaperController
import app.favorites.FavoritesStore
import app.solmenix.SolmeNixState
import app.feed.items.SelectablePreviewFeedItem
import app.feed.items.WallpaperPreviewFeedItem
import kotlin.jvm.internal.Ref
import app.update2.requireValue
import wallpaper.remix.WallpaperRepository
import app.prefs3.ExtraSettings
import remix.wallpaper.mapper.isTierUnlocked

internal class RemixActionObserver<T>(
    private val solmeNixIconMap: RemixProvider,
    private val feedItemsRoot: Ref.BooleanRef,
    private val model: RootFeedViewModel,
    private val solmeNixState: SolmeNixState,
    private val wallpaperController: WallpaperController,
    private val extraSettings: ExtraSettings,
    private val wallpaperRepository: WallpaperRepository,
    private val favoritesStore: FavoritesStore,
    private val companionState: CompanionState
) : Observer<Unit> {
    /**
     * Does nothing when the provider returns no preview item.
     */
    override fun onChanged(t: Unit) {
        val previewItem = solmeNixIconMap.invoke()
        if (previewItem != null) {
            val isSubscribed = model.featureGate.premiumState.value
            val result: RootFeedViewModel.FeedStage
            // A null subscription state gives Empty, and nothing is applied, downloaded or
            // shown.
            if (isSubscribed != null) {
                // Any item that is not a SelectablePreviewFeedItem is cast to
                // WallpaperPreviewFeedItem. Other types throw ClassCastException.
                val remixId = if (previewItem is SelectablePreviewFeedItem) {
                    previewItem.remix.requireValue().remixId
                } else {
                    (previewItem as WallpaperPreviewFeedItem).content.requireValue().remixId
                }
                val remix = model.wallpaperObnovel.first { it.remixId == remixId }
                val contentTier = remix.remixId
                val isPremium = remix.isTierUnlocked(model.solmeNixManager)
                val currentWallpaper = wallpaperRepository.getCurrentWallpaper().value
                // The order of checks matters. A tier matching the current wallpaper returns
                // Idle before the subscription check, so no paywall opens for it.
                result = if (contentTier == currentWallpaper?.remixId) {
                    RootFeedViewModel.FeedStage.Idle
                } else if (!isSubscribed) {
                    // For non-subscribers the preview remix is set only when the tier is unlocked.
                    // The feature meter opens in both cases.
                    if (isPremium) {
                        wallpaperRepository.selectRemix(contentTier)
                    }
                    model.triggerSolmeNix(remix.contentTier?.let { app.text2.SolmeNixLabels.toFeatureFromContentTier(it) }, false)
                    RootFeedViewModel.FeedStage.Loaded
                } else if (!isPremium) {
                    // A subscribed user with a locked tier gets the feature meter with the
                    // auto reward ad.
                    model.triggerSolmeNix(remix.contentTier?.let { app.text2.SolmeNixLabels.toFeatureFromContentTier(it) }, true)
                    RootFeedViewModel.FeedStage.Loading
                } else {
                    wallpaperRepository.loadWallpaper(contentTier, null, "Use shuffle Remix")
                    model.toastDisplayController.show(wallpaper.text.WallpaperTextUtils.usingWallpaperText(model.stringRepository, previewItem as app.feed.items.BaseFeedItem))
                    RootFeedViewModel.FeedStage.Error
                }
            } else {
                result = RootFeedViewModel.FeedStage.Empty
            }
            // Only Loaded sets the shared flag, and no result clears it.
            if (result == RootFeedViewModel.FeedStage.Loaded) {
                feedItemsRoot.element = true
            }
        }
    }
}
