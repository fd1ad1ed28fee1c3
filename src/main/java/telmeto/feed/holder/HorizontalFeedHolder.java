/*
 * Hosts a nested horizontal RecyclerView inside a feed row. The constructor builds a
 * FeedAdapterHorizontal from the injected collaborators, the feed source's adapter manager and a
 * holder made by its factory, then sets a horizontal LinearLayoutManager, a margin decoration and
 * a ScrollKeyTracker. getScrollKey turns the bound GroupedFeedItem's wallpaper id into the key
 * under which that tracker and ScrollRestoreTask save and restore the list's position in the
 * shared ScrollStateHolder.
 */
package telmeto.feed.holder;

import telmeto.feed.FeedAdapterHorizontal;

import android.content.Context;

import androidx.lifecycle.y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import art.cryptowalls.playstore.R;

import app.ui.binding.ListBinding;

import decoration.MarginItemDecoration;

import app.wallpaper.design.WallpaperDesignItem;
import app.wallpaper.design.WallpaperId;

import app.solmenix.DimmingState;

import app.feed.FeedBindingDataHolder;
import app.feed.FeedItem;
import app.feed.ItemDiffCallbackBase;
import app.feed.ScrollKeyTracker;
import app.feed.ScrollStateHolder;

import app.feed.items.GroupedFeedItem;

import java.util.List;

import render.RenderTimeDelta;

import resources.ResourceRepository;

import app.prefs4.SettingsFlows;

import app.upgrade2.UpgradeStrings;

import app.time.TimestampSource;

import app.preferences.UserPreferences;

/**
 * A view holder for {@link ListBinding} layouts that shows
 * a horizontal list of feed items and tracks its scroll
 * position per scroll key.
 */
public final class HorizontalFeedHolder extends BaseHolder implements ScrollStateHolder.ScrollKeyProvider {
    public final ListBinding viewBinding;

    /**
     * Within this class it is used only during construction, for the adapter manager and the
     * factory that makes the adapter's holder.
     */
    public final FeedBindingDataHolder feedSource;

    public final UserPreferences userPreferences;
    public final SettingsFlows appState;
    public final RenderTimeDelta renderTimeDelta;
    public final DimmingState featureGate;
    /**
     * Shared with ScrollRestoreTask, which reads its scrollStates by key and removes that key from
     * restoredKeys.
     */
    public final ScrollStateHolder scrollStateStore;

    public HorizontalFeedHolder(ListBinding viewBinding,
                                y_2<List<FeedItem>> list,
                                FeedBindingDataHolder feedSource,
                                ItemDiffCallbackBase diffCallback,
                                UpgradeStrings stringRepository,
                                UserPreferences userPreferences,
                                SettingsFlows appState,
                                TimestampSource timeRepository,
                                RenderTimeDelta renderTimeDelta,
                                DimmingState featureGate,
                                ResourceRepository resourceRepository,
                                ScrollStateHolder scrollStateStore) {
        super(viewBinding);
        this.viewBinding = viewBinding;
        this.feedSource = feedSource;
        this.userPreferences = userPreferences;
        this.appState = appState;
        this.renderTimeDelta = renderTimeDelta;
        this.featureGate = featureGate;
        this.scrollStateStore = scrollStateStore;

        RecyclerView wallpaperHorizontalList = viewBinding.recyclerView;
        // Each holder instance builds its own adapter around the list passed in.
        FeedAdapterHorizontal adapter = new FeedAdapterHorizontal(list,
                feedSource.getFeedItemAdapterManager(),
                diffCallback,
                stringRepository,
                userPreferences,
                appState,
                timeRepository,
                renderTimeDelta,
                featureGate,
                resourceRepository,
                feedSource.getFactory().createHolder());
        wallpaperHorizontalList.setAdapter(adapter);
        Context context = viewBinding.getRoot().getContext();
        // reverseLayout false keeps the first item at the start edge.
        wallpaperHorizontalList.setLayoutManager(new LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false));
        wallpaperHorizontalList.addItemDecoration(new MarginItemDecoration(R.dimen.margin_small, 1));

        // Same RecyclerView as wallpaperHorizontalList, read again from the binding.
        RecyclerView recyclerView = viewBinding.recyclerView;
        // The tracker receives this holder as its key provider, so it asks getScrollKey for the
        // key of whichever item is bound at the time.
        recyclerView.addOnScrollListener(new ScrollKeyTracker(this.scrollStateStore, this));
    }

    @Override
    public String getScrollKey() {
        // Stays null when the model, its wallpaperGroup or the group's id is missing;
        // ScrollRestoreTask then leaves the list as it is.
        String key = null;
        GroupedFeedItem item = viewBinding.model;
        if (item != null) {
            WallpaperDesignItem wallpaperGroup = item.wallpaperGroup;
            if (wallpaperGroup != null) {
                WallpaperId wallpaperId = wallpaperGroup.getWallpaperId();
                if (wallpaperId != null) {
                    key = wallpaperId.getIdString();
                }
            }
        }
        return key;
    }
}
