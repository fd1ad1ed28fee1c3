/*
 * RecyclerView scroll listener that marks the current scroll key as scrolled on horizontal
 * movement. Once scrolling stops, it asks ScrollStateHolder to capture the layout manager state
 * for that key.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollKeyTracker extends RecyclerView.OnScrollListener {
    public final ScrollStateHolder scrollStateHolder;
    public final ScrollStateHolder.ScrollKeyProvider scrollKeyProvider;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        eo.p_2.g(recyclerView, "recyclerView");
        String scrollKey = scrollKeyProvider.getScrollKey();
        // Only dx counts, so purely vertical scrolling never marks the key.
        if (scrollKey != null && dx != 0) {
            scrollStateHolder.restoredKeys.add(scrollKey);
        }
    }

    public ScrollKeyTracker(ScrollStateHolder scrollStateHolder, ScrollStateHolder.ScrollKeyProvider scrollKeyProvider) {
        this.scrollStateHolder = scrollStateHolder;
        this.scrollKeyProvider = scrollKeyProvider;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // restoreState does nothing unless the key was marked in onScrolled.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            scrollStateHolder.restoreState(recyclerView, scrollKeyProvider);
        }
    }
}
