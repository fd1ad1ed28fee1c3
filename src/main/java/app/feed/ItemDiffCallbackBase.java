/*
 * Fixes the compared item type to FeedItem for feed diff callbacks.
 */
package app.feed;

import androidx.recyclerview.widget.r_2;

public abstract class ItemDiffCallbackBase extends r_2.e_2<FeedItem> {
}
