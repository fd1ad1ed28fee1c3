package telmeto.feed.holder;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.ScrollStateHolder;

/**
 * Restores the saved scroll state of the horizontal list
 * for the holder's scroll key, or scrolls it back to
 * position {@code 0} when no state is saved.
 */
public final class ScrollRestoreTask implements Runnable {
    public final HorizontalFeedHolder delegator;

    public ScrollRestoreTask(final HorizontalFeedHolder owner) {
        this.delegator = owner;
    }

    @Override
    public final void run() {
        HorizontalFeedHolder holder = delegator;
        ScrollStateHolder scrollStateStore = holder.scrollStateStore;
        RecyclerView recyclerView = holder.viewBinding.recyclerView;
        ScrollStateHolder.ScrollKeyProvider scrollKeyProvider = holder;
        String key = scrollKeyProvider.getScrollKey();
        // A null key means no model, group or id, so nothing changes.
        if (key != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Without a layout manager nothing is restored and the key stays tracked.
            if (layoutManager != null) {
                Parcelable state = scrollStateStore.scrollStates.get(key);
                if (state != null) {
                    layoutManager.onRestoreInstanceState(state);
                } else {
                    layoutManager.scrollToPosition(0);
                }
                // Removed from trackedKeys whether or not saved state existed.
                scrollStateStore.restoredKeys.remove(key);
            }
        }
    }
}
