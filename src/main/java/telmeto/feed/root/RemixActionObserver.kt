package telmeto.feed.root

import androidx.lifecycle.Observer
import app.di2.CompanionState
import app.wallpaper.WallpaperController
import kotlin.collections.listOf as designIdsOf
import app.favorites.FavoritesStore
import app.solmenix.SolmeNixState
import app.feed.items.SelectablePreviewFeedItem
import app.feed.items.WallpaperPreviewFeedItem
import kotlin.jvm.internal.Ref
import mapper.toWallpaperRemix
import wallpaper.remix.WallpaperRepository
import app.prefs3.ExtraSettings
import toast.useRemixToast
import unlock.isTierUnlocked

class RemixActionObserver<T>(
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
            val isSubscribed = model.subscriptionState.isSubscribed().value
            val result: RootFeedViewModel.UseRemixResult
            // A null subscription state gives NotReady, and nothing is applied, downloaded or
            // shown.
            if (isSubscribed != null) {
                // Any item that is not a SelectablePreviewFeedItem is cast to
                // WallpaperPreviewFeedItem. Other types throw ClassCastException.
                val remixDataOrContent = if (previewItem is SelectablePreviewFeedItem) {
                    previewItem.content
                } else {
                    (previewItem as WallpaperPreviewFeedItem).content
                }
                val remix = toWallpaperRemix(remixDataOrContent)
                val contentTier = remix.contentTier()
                val isPremium = remix.isTierUnlocked(model.timeRepository)
                val currentWallpaper = model.wallpaperRepository.getCurrentWallpaper().value
                // The order of checks matters. A tier matching the current wallpaper returns
                // AlreadySet before the subscription check, so no paywall opens for it.
                result = if (contentTier == currentWallpaper?.contentTier()) {
                    RootFeedViewModel.UseRemixResult.AlreadySet
                } else if (!isSubscribed) {
                    // For non-subscribers the preview remix is set only when the tier is unlocked.
                    // The paywall opens in both cases.
                    if (isPremium) {
                        model.wallpaperRepository.setPreviewRemix(contentTier)
                    }
                    model.openPaywallEvent.value = Unit
                    RootFeedViewModel.UseRemixResult.PaywallShown
                } else if (!isPremium) {
                    // A subscribed user with a locked tier starts a download. designId must be
                    // non-null here, or this throws.
                    model.downloadDesigns(designIdsOf(remix.designId!!), false)
                    RootFeedViewModel.UseRemixResult.DownloadStarted
                } else {
                    model.wallpaperRepository.selectRemix(contentTier, null, "Use shuffle Remix")
                    model.toastDisplayController.show(useRemixToast(model.messages, previewItem))
                    RootFeedViewModel.UseRemixResult.Applied
                }
            } else {
                result = RootFeedViewModel.UseRemixResult.NotReady
            }
            // Only PaywallShown sets the shared flag, and no result clears it.
            if (result == RootFeedViewModel.UseRemixResult.PaywallShown) {
                feedItemsRoot.element = true
            }
        }
    }
}
