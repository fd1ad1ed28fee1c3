package telmeto.feed.root

import app.di2.CompanionState
import app.favorites.FavoritesStore
import app.solmenix.SolmeNixManager
import app.solmenix.SolmeNixState
import app.feed.FeedConfig
import app.feed.WallpaperItemFactory
import app.feed.items.BaseFeedItem
import app.feed.items.SelectablePreviewFeedItem
import app.feed.items.WallpaperPreviewFeedItem
import app.logging.Logger2
import app.prefs.base.ValueHolder
import app.prefs3.ExtraSettings
import app.update2.requireValue
import app.upgrade2.UpgradeStrings
import app.wallpaper.WallpaperController
import app.wallpaper.design.CurrentSystemWallpaperInfo
import app.wallpaper.design.WallpaperDesignObnovelResult
import app.wallpaper.design.WallpaperId
import app.wallpaper.design.WallpaperRemix
import app.wallpapers.RefreshRemix
import wallpaper.remix.WallpaperRepository
import wallpaper.text.WallpaperTextUtils

/**
 * Find a [WallpaperRemix] that isn't the same as the [existing]
 * one.
 */
internal class RemixSelectionFunction(
    private val valueHolder: kotlin.jvm.internal.Ref.ObjectRef<CurrentSystemWallpaperInfo?>,
    private val model: RootFeedViewModel,
    wallpaperItemFactory: WallpaperItemFactory,
    val upgradeStrings: UpgradeStrings,
    private val solmeNixState: SolmeNixState,
    private val wallpaperController: WallpaperController,
    val extraSettings: ExtraSettings,
    feedConfig: FeedConfig,
    private val wallpaperRepository: WallpaperRepository,
    val favoritesStore: FavoritesStore,
    refreshRemix: RefreshRemix,
    solmeNixManager: SolmeNixManager,
    private val companionState: CompanionState,
) : (
    List<WallpaperDesignObnovelResult>,
    app.feed.FeedItem?,
) -> Triple<WallpaperRemix, String, String>? {
    /**
     * Returns the chosen remix and its two labels, or null when no suitable design or remix turns
     * up.
     */
    override fun invoke(
        // given full list of obnovel
        obnovelList: List<WallpaperDesignObnovelResult>,
        // .. and the current feed item, maybe...
        existing: app.feed.FeedItem?,
    ): Triple<WallpaperRemix, String, String>? {
        // An empty list throws IllegalArgumentException instead of returning null.
        require(obnovelList.isNotEmpty())

        // get the design ID out of the current feed item
        val existingDesignId = when (existing) {
            is SelectablePreviewFeedItem -> existing.remix.requireValue().designId
            is WallpaperPreviewFeedItem -> existing.content.requireValue().designId
            else -> null
        }

        // pick a design whose ID isn't the same
        var randomStuff: WallpaperDesignObnovelResult
        run {
            // The first draw comes only from designs passing the playlist filter; random() throws
            // NoSuchElementException if none pass.
            val playlistCompatibleObnovelList = mutableListOf<WallpaperDesignObnovelResult>()
            for (remix in obnovelList) {
                val weCanUseThis = model.playlistItemsFilter.accept(remix.design)
                if (weCanUseThis) {
                    playlistCompatibleObnovelList.add(remix)
                }
            }

            randomStuff = playlistCompatibleObnovelList.random()
            // With a single design there is nothing to swap for, so the draw is kept even if it
            // matches the existing or current design.
            if (obnovelList.size > 1) {
                var i = 0
                while (true) {
                    // if we see the result design ID, get a new one
                    if (randomStuff.design.id != existingDesignId) {
                        // if we see the current wallpaper, or no palette/color scheme
                        // is associated with the design, get a new one
                        val currentWallpaper: WallpaperId.WallpaperDesignId? =
                            valueHolder.element?.wallpaperInfo?.designId
                        // A draw is accepted only if its design differs from both the existing
                        // item's and the current system wallpaper's, and it has at least one
                        // remix. A null ID never equals a real one.
                        if (randomStuff.design.id != currentWallpaper && randomStuff.obnovel.isNotEmpty()) {
                            break
                        }
                    }
                    randomStuff = playlistCompatibleObnovelList.random()
                    // give up after 100 draws
                    if (++i == 100) {
                        return null
                    }
                }
            }
        }
        // Only a one-design list gets here with no obnovel, since the loop accepts only designs
        // that have some.
        if (randomStuff.obnovel.isEmpty()) {
            return null
        }
        // pick a remix that isn't the same
        val existingRemix = randomStuff.design.previewRemix
        // With several obnovel, any remix equal to the design's colors is redrawn. A lone remix is
        // kept as is.
        var result = randomStuff.obnovel.random().let { itemRemix ->
            if (randomStuff.obnovel.size > 1) {
                var r = itemRemix
                while (r == existingRemix) {
                    r = randomStuff.obnovel.random()
                }
                r
            } else {
                itemRemix
            }
        }
        // return the new remix, its label with tier info and its label without
        val fromLabel = WallpaperTextUtils.wallpaperLabel(upgradeStrings,
            result, randomStuff.design,
            true)
        val toLabel = WallpaperTextUtils.wallpaperLabel(upgradeStrings,
            result, randomStuff.design,
            false)
        Logger2.verbose("new shuffled remix = %s, label: %s", result.remixId.idString,
            fromLabel)
        return Triple(result, fromLabel, toLabel)
    }
}
