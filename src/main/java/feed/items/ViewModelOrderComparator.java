/*
 * Wraps a RootFeedViewModel so that feed items can be sorted by its item-order map, which it reads
 * again on each comparison rather than copying.
 */
package feed.items;

import telmeto.feed.root.RootFeedViewModel;

import app.feed.FeedItem;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import kotlin.jvm.internal.Reflection;

public final class ViewModelOrderComparator<T> implements Comparator {
    public final RootFeedViewModel viewModel;

    public ViewModelOrderComparator(RootFeedViewModel rootFeedViewModel) {
        this.viewModel = rootFeedViewModel;
    }

    // Orders feed items by the rank the view model assigns to each item's class.
    @Override
    public final int compare(Object object, Object object2) {
        // The lookup uses each item's exact runtime class, so a subclass needs its own entry. A
        // class missing from the map yields null, which compareValues sorts before any rank: null
        // against 3 gives a negative result.
        return ComparisonsKt.compareValues((Integer) this.viewModel.getItemOrder().get(Reflection.getOrCreateKotlinClass(((FeedItem) object).getClass())), (Integer) this.viewModel.getItemOrder().get(Reflection.getOrCreateKotlinClass(((FeedItem) object2).getClass())));
    }
}
