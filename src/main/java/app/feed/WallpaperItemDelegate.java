/*
 * Contract for one kind of feed card: it chooses a view type and an id for an item, creates and
 * binds its BaseHolder with the shared FeedBindingDataHolder and the feed's AsyncListDiffer, and
 * handles the holder when it is recycled.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;

import telmeto.feed.holder.BaseHolder;

public interface WallpaperItemDelegate {
    void bind(BaseHolder holder, FeedItem feedItem, FeedBindingDataHolder feedBindingDataHolder, AsyncListDiffer<FeedItem> itemDiffer);

    BaseHolder createViewHolder(ViewGroup viewGroup, int i, FeedBindingDataHolder feedBindingDataHolder, AsyncListDiffer<FeedItem> itemDiffer, ItemDiffCallbackBase itemDiffCallbackBase, LayoutInflater layoutInflater);

    Integer getItemId(FeedItem feedItem);

    int getViewType(FeedItem feedItem, int i);

    void recycleViewHolder(BaseHolder holder);
}
