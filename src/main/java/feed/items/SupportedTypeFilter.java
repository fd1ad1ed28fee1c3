/*
 * A one-argument Kotlin predicate over FeedItem. invoke casts its argument, calls matches and
 * boxes the result as Boolean. The two shared instances differ only in variant, which selects the
 * instanceof test that matches applies.
 */
package feed.items;

import app.feed.FeedItem;
import app.feed.items.CurrentLockAndHomeScreenFeedItem;
import app.feed.items.CurrentLockAndHomeScreenImageFeedItem;
import app.feed.items.FooterFeedItem;
import app.feed.items.HeaderFeedItem;
import app.feed.items.ProgressFeedItem;
import app.feed.items.SimpleFeedItem;
import app.feed.items.UnlockTierFeedItem;
import app.feed.items.UnlockTierImageFeedItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A predicate over feed items chosen by variant. 0 keeps the current-wallpaper cards, and any
 * other value keeps the six item types tested in matches.
 */
public final class SupportedTypeFilter extends Lambda implements Function1 {
    public final int variant;

    public SupportedTypeFilter(int variant) {
        // super(1) sets the Kotlin Lambda arity to one, matching Function1.
        super(1);
        this.variant = variant;
    }

    public static final SupportedTypeFilter DEFAULT_FILTER = new SupportedTypeFilter(0);
    public static final SupportedTypeFilter ALTERNATE_FILTER = new SupportedTypeFilter(1);

    @Override
    public Object invoke(Object obj) {
        switch (variant) {
            case 0:
                // An argument that is not a FeedItem fails this cast with ClassCastException
                // before matches runs.
                return Boolean.valueOf(matches((FeedItem) obj));
            default:
                return Boolean.valueOf(matches((FeedItem) obj));
        }
    }

    public final boolean matches(FeedItem feedItem) {
        int variant = this.variant;
        boolean z = true;
        switch (variant) {
            case 0:
                // A null item throws from checkNotNullParameter, naming the parameter "it", so
                // null never yields false.
                Intrinsics.checkNotNullParameter(feedItem, "it");
                // The two cards that WallpaperItemFactory.createFooterItem builds for the current wallpaper.
                return (feedItem instanceof CurrentLockAndHomeScreenFeedItem) || (feedItem instanceof CurrentLockAndHomeScreenImageFeedItem);
            default:
                Intrinsics.checkNotNullParameter(feedItem, "it");
                // z starts true and is cleared only when the item is none of the six listed types.
                // instanceof also accepts subclasses, so any subtype of a listed class passes, and
                // an unlock-tier item gives false unless it extends one of them.
                if (!(feedItem instanceof CurrentLockAndHomeScreenFeedItem) && !(feedItem instanceof ProgressFeedItem) && !(feedItem instanceof HeaderFeedItem) && !(feedItem instanceof CurrentLockAndHomeScreenImageFeedItem) && !(feedItem instanceof SimpleFeedItem) && !(feedItem instanceof FooterFeedItem)) {
                    z = false;
                }
                return z;
        }
    }
}
