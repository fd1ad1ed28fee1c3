/*
 * Turns each list of design obnovel results into a remix shown in the feed header.
 * RemixSelectionFunction picks the remix and two labels, and remixProvider supplies the header
 * item already present. When there is no such item, or it is a WallpaperPreviewFeedItem and no
 * parallax image applies, a new item is built and appended to the grouped section in listHolder,
 * and then refreshAction runs. Otherwise the existing item's LiveData fields are updated in place.
 * Last, model.indicatorIcon shows a checked circle when the shown remix matches the system
 * wallpaper in currentWallpaperHolder.
 */
package telmeto.feed.root

import telmeto.wallpapers.model.PreviewType
import androidx.lifecycle.MutableLiveData
import app.di2.CompanionState
import app.favorites.FavoritesStore
import app.solmenix.SolmeNixManager
import app.solmenix.SolmeNixState
import app.feed.FeedConfig
import app.feed.FeedItem
import app.feed.WallpaperItemFactory
import feed.items.TypeFilter
import androidx.lifecycle.y_2
import app.feed.items.PreviewFeedItem
import app.feed.items.BaseFeedItem
import app.feed.items.GroupedFeedItem
import app.feed.items.SelectablePreviewFeedItem
import app.feed.items.WallpaperPreviewFeedItem
import app.prefs.live.updateValue as setLiveValue
import app.prefs.base.ValueHolder
import app.prefs3.ExtraSettings
import render.RenderMode
import app.update2.requireValue
import app.upgrade2.UpgradeStrings
import app.wallpaper.WallpaperController
import app.wallpaper.design.CurrentSystemWallpaperInfo
import app.wallpaper.design.WallpaperDesignObnovelResult
import app.wallpaper.design.WallpaperRemix
import app.wallpaper.design.WallpaperRemixImage
import app.wallpaper.design.WallpaperRemixParallax
import app.wallpapers.RefreshRemix
import art.cryptowalls.playstore.R
import remix.wallpaper.mapper.toPreviewWallpaperRemixImage
import wallpaper.remix.WallpaperRepository

internal class DesignRemixListConsumer(
    private val remixProvider: RemixProvider,
    private val remixSelection: RemixSelectionFunction,
    private val listHolder: kotlin.jvm.internal.Ref.ObjectRef<GroupedFeedItem?>,
    private val refreshAction: FeedStateBuilder,
    private val currentWallpaperHolder: kotlin.jvm.internal.Ref.ObjectRef<CurrentSystemWallpaperInfo?>,
    private val model: RootFeedViewModel,
    private val wallpaperItemFactory: WallpaperItemFactory,
    upgradeStrings: UpgradeStrings,
    solmeNixState: SolmeNixState,
    wallpaperController: WallpaperController,
    extraSettings: ExtraSettings,
    feedConfig: FeedConfig,
    wallpaperRepository: WallpaperRepository,
    favoritesStore: FavoritesStore,
    refreshRemix: RefreshRemix,
    solmeNixManager: SolmeNixManager,
    companionState: CompanionState,
) : (List<WallpaperDesignObnovelResult>) -> Unit {
    fun updateUseButtonIcon(designObnovel: List<WallpaperDesignObnovelResult>) {
        val NO_ERROR_CODE = RootFeedViewModel.Companion.NO_ERROR_CODE
        // feedConfig must already be set before any list arrives, or this !! throws a
        // NullPointerException.
        val config = model.feedConfig!!
        val existing = remixProvider.invoke()
        // A null from remixSelection, for example after 100 rejected draws, leaves the header item
        // and the indicator icon untouched.
        remixSelection.invoke(designObnovel, existing)?.let { (remix, fromName, toName) ->
            val parallaxImage =
                if (remix is WallpaperRemixParallax && model.appState.observeStateLowerG().value() == RenderMode.SingleImageDynamic) {
                    remix.toPreviewWallpaperRemixImage(
                        PreviewType.SINGLE_COLUMN)
                } else {
                    null
                }
            // the item shown in the header: the existing one, or a newly added one
            val feedItem: FeedItem
            // Example: the header holds a WallpaperPreviewFeedItem but the render mode is no
            // longer SingleImageDynamic, so parallaxImage is null; a new SelectablePreviewFeedItem
            // goes to listAdd and the preview item is not updated.
            if (existing == null || (existing is WallpaperPreviewFeedItem && parallaxImage == null)) {
                feedItem = when (parallaxImage) {
                    null -> {
                        val remixLiveData = y_2<WallpaperRemix>(remix)
                        val nameLiveData = y_2<String>(fromName)
                        // The favorite flag is read once from the remix id of the value just
                        // stored, so it reflects the favorites at build time.
                        SelectablePreviewFeedItem(
                            remixLiveData,
                            nameLiveData,
                            toName,
                            wallpaperItemFactory.isFeedFlagEnabled(),
                            model.indicatorIcon,
                            wallpaperItemFactory.favoritesRepository.isFavorite(remixLiveData.requireValue().remixId),
                            null,
                            0
                        )
                    }

                    else -> {
                        val contentLiveData = y_2<WallpaperRemixImage>(parallaxImage)
                        val titleLiveData = y_2<String>(fromName)
                        WallpaperPreviewFeedItem(
                            contentLiveData,
                            titleLiveData,
                            toName,
                            model.indicatorIcon,
                            PreviewType.SINGLE_COLUMN,
                            wallpaperItemFactory.sensorRepository.rotationScale,
                            model.notificationsEnabled,
                            model.adsEnabled,
                            model.gridColumnsLiveData,
                            wallpaperItemFactory.isFeedFlagEnabled(),
                            wallpaperItemFactory.favoritesRepository.isFavorite(contentLiveData.requireValue().remixId),
                            null,
                            0
                        )
                    }
                }
                // Only this branch rebuilds the section and calls refreshAction; the in-place
                // branch below just sets LiveData values.
                listAdd(feedItem)
            } else {
                // existing is non-null here, and the cast below throws a ClassCastException if the
                // header holds a FeedItem that is not a BaseFeedItem.
                feedItem = existing
                (existing as BaseFeedItem).title.setLiveValue(fromName)
                // There is no else branch, so any other BaseFeedItem subtype gets only the title
                // update.
                when (existing) {
                    is SelectablePreviewFeedItem -> {
                        // update name, remix
                        existing.remix.setLiveValue(remix)
                    }

                    is WallpaperPreviewFeedItem -> {
                        // Without a parallax image, a new item replaces an existing
                        // WallpaperPreviewFeedItem instead.
                        if (parallaxImage != null) {
                            existing.content.setLiveValue(parallaxImage)
                        }
                    }
                }
            }

            // Example: if the shown remix id equals the remixId in currentWallpaperHolder,
            // ic_check_circle_outline is chosen. Because when compares with equals, a null id on
            // both sides also picks the checked icon.
            val icon = when (feedItem) {
                is SelectablePreviewFeedItem -> {
                    when (feedItem.remix.value?.remixId) {
                        currentWallpaperHolder.element?.wallpaperInfo?.remixId -> R.drawable.ic_check_circle_outline
                        else -> R.drawable.ic_circle_outline
                    }
                }

                is WallpaperPreviewFeedItem -> {
                    when (feedItem.content.value?.remixId) {
                        currentWallpaperHolder.element?.wallpaperInfo?.remixId -> R.drawable.ic_check_circle_outline
                        else -> R.drawable.ic_circle_outline
                    }
                }

                else -> R.drawable.ic_circle_outline
            }
            // This is the same indicatorIcon object passed to the new items' constructors above.
            model.indicatorIcon.value = icon
        }
    }

    /**
     * Copies the current section's items, drops each one TypeFilter.DEFAULT_FILTER matches, and
     * appends item at the end. It then regroups the list through RootFeedViewModel.groupFeedItems
     * and stores it as a new "feedHeader" section. With no section yet, the list starts empty
     * before item is added.
     */
    private fun listAdd(item: FeedItem) {

        val newSubListItems: MutableList<app.feed.FeedItem> =
            listHolder.element?.feedAdapterItems?.run {
                // toMutableList makes a copy, so removeAll never alters the list held by the
                // current section.
                toMutableList().apply { removeAll { TypeFilter.DEFAULT_FILTER.matches(it) } }
            } ?: mutableListOf()
        newSubListItems.add(item)
        val newListCreated =
            RootFeedViewModel.groupFeedItems(model, newSubListItems)
        val feedAup: GroupedFeedItem = wallpaperItemFactory.createGroupedSection(newListCreated,
            "feedHeader")
        // The holder gets the new section before refreshAction runs, so the refresh reads it.
        listHolder.element = feedAup
        refreshAction.invoke()
    }

    /**
     * This is the function-type entry point; it forwards each delivered list unchanged.
     */
    override operator fun invoke(it: List<WallpaperDesignObnovelResult>) {
        updateUseButtonIcon(it)
    }
}
