/*
 * A one-argument Kotlin predicate over FeedItem whose int variant picks the instanceof test that
 * matches applies. invoke casts its argument to FeedItem, calls matches and boxes the result as
 * Boolean.
 */
package feed.items;

import app.feed.FeedItem;
import app.feed.items.BaseFeedItem;
import app.feed.items.UnlockTierFeedItem;
import app.feed.items.UnlockTierImageFeedItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TypeFilter extends Lambda implements Function1 {
    public final int variant;

    public TypeFilter(int variant) {
        super(1);
        // The two shared instances below are built here with variant 0 and 1, and variant never
        // changes after construction.
        this.variant = variant;
    }

    public static final TypeFilter DEFAULT_FILTER = new TypeFilter(0);
    public static final TypeFilter ALTERNATE_FILTER = new TypeFilter(1);

    @Override
    public Object invoke(Object obj) {
        switch (variant) {
            case 0:
                return Boolean.valueOf(matches((FeedItem) obj));
            default:
                return Boolean.valueOf(matches((FeedItem) obj));
        }
    }

    public final boolean matches(FeedItem feedItem) {
        switch (variant) {
            case 0:
                // A null item throws from checkNotNullParameter rather than returning false.
                Intrinsics.checkNotNullParameter(feedItem, "it");
                // True for BaseFeedItem and every subclass of it, false for FeedItem
                // implementations outside that hierarchy.
                return feedItem instanceof BaseFeedItem;
            default:
                Intrinsics.checkNotNullParameter(feedItem, "it");
                // Variant 1, and any other non-zero value, matches only the two unlock-tier item
                // types.
                return (feedItem instanceof UnlockTierFeedItem) || (feedItem instanceof UnlockTierImageFeedItem);
        }
    }
}
