/*
 * Compares pairs of feed items for list diffing through two methods: b tells whether two items are
 * the same entry, and a tells whether a pair shows the same content. Each method tests pairs of
 * concrete FeedItem types in a fixed order and returns false for any pairing it does not list,
 * including two items of different types. Identity is usually whole-item p_2.b or a match on type
 * alone, while content narrows to the one value a card shows, such as its preview images, an id or
 * a label. The class holds no state.
 */
package app.feed;

import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperRemixImage;

import eo.p_2;

import app.feed.items.AudioPreviewFeedItem;
import app.feed.items.CurrentLockAndHomeScreenFeedItem;
import app.feed.items.CurrentLockAndHomeScreenImageFeedItem;
import app.feed.items.EmptyFeedItem;
import app.feed.items.SolmeNixStatusFeedItem;
import app.feed.items.FooterFeedItem;
import app.feed.items.GroupedFeedItem;
import app.feed.items.GroupedHeadingFeedItem;
import app.feed.items.HeadingFeedItem;
import app.feed.items.HtmlHeadingFeedItem;
import app.feed.items.ImagePreviewBorderedFeedItem;
import app.feed.items.InfoFeedItem;
import app.feed.items.DraleVikFeedItem;
import app.feed.items.MyPhotosFeedItem;
import app.feed.items.ParallaxPreviewBorderedFeedItem;
import app.feed.items.SelectablePreviewFeedItem;
import app.feed.items.SeparatorFeedItem;
import app.feed.items.SetWallpaperAppFeedItem;
import app.feed.items.SignInFeedItem;
import app.feed.items.SimpleFeedItem;
import app.feed.items.ToolbarPlaceholderFeedItem;
import app.feed.items.UnlockTierFeedItem;
import app.feed.items.UnlockTierImageFeedItem;
import app.feed.items.WallpaperColorPreviewFeedItem;
import app.feed.items.WallpaperImagePreviewFeedItem;
import app.feed.items.WallpaperImageRandomFeedItem;
import app.feed.items.WallpaperParallaxPreviewFeedItem;
import app.feed.items.WallpaperPreviewFeedItem;

/**
 * With no fields, one instance can serve any number of lists, and WallpaperItemDiffCallbackFactory
 * creates a new one on each request.
 */
public final class WallpaperItemDiffCallback extends ItemDiffCallbackBase {
    // Compares the displayed content of two feed items.
    @Override
    public boolean a(Object obj, Object obj2) {
        // Both arguments are cast to FeedItem, so input of any other type throws
        // ClassCastException.
        FeedItem feedItem = (FeedItem) obj;
        FeedItem feedItem2 = (FeedItem) obj2;
        // Branches that compare one derived value set these two locals and fall through to the
        // single p_2.b call at the end, while every other branch returns directly.
        Object oldValue;
        Object newValue;
        // Toolbar placeholders compare only their topInset, using ==.
        if ((feedItem instanceof ToolbarPlaceholderFeedItem) && (feedItem2 instanceof ToolbarPlaceholderFeedItem)) {
            return ((ToolbarPlaceholderFeedItem) feedItem).topInset == ((ToolbarPlaceholderFeedItem) feedItem2).topInset;
        } else if ((feedItem instanceof WallpaperImagePreviewFeedItem) && (feedItem2 instanceof WallpaperImagePreviewFeedItem)) {
            // Image previews compare only the previewImages of each remix holder's current value,
            // and an empty holder contributes null.
            WallpaperRemixImage wallpaperRemixImage = ((WallpaperImagePreviewFeedItem) feedItem).remix.getValue();
            oldValue = wallpaperRemixImage != null ? wallpaperRemixImage.previewImages : null;
            WallpaperRemixImage wallpaperRemixImage2 = ((WallpaperImagePreviewFeedItem) feedItem2).remix.getValue();
            newValue = wallpaperRemixImage2 != null ? wallpaperRemixImage2.previewImages : null;
        } else if ((feedItem instanceof AudioPreviewFeedItem) && (feedItem2 instanceof AudioPreviewFeedItem)) {
            // Audio previews follow the same rule but read their images through getPreviewImages
            // on a WallpaperRemix.
            WallpaperRemix wallpaperRemix = ((AudioPreviewFeedItem) feedItem).remix.getValue();
            oldValue = wallpaperRemix != null ? wallpaperRemix.getPreviewImages() : null;
            WallpaperRemix wallpaperRemix2 = ((AudioPreviewFeedItem) feedItem2).remix.getValue();
            newValue = wallpaperRemix2 != null ? wallpaperRemix2.getPreviewImages() : null;
        } else if ((feedItem instanceof WallpaperParallaxPreviewFeedItem) && (feedItem2 instanceof WallpaperParallaxPreviewFeedItem)) {
            // Parallax previews pass the whole wallpaperRemix to p_2.b, whereas the bordered
            // parallax branch below compares only remix ids, so for bordered cards the id alone
            // decides.
            return p_2.b(((WallpaperParallaxPreviewFeedItem) feedItem).wallpaperRemix, ((WallpaperParallaxPreviewFeedItem) feedItem2).wallpaperRemix);
        } else if ((feedItem instanceof ParallaxPreviewBorderedFeedItem) && (feedItem2 instanceof ParallaxPreviewBorderedFeedItem)) {
            return p_2.b(((ParallaxPreviewBorderedFeedItem) feedItem).wallpaperRemix.getRemixId(), ((ParallaxPreviewBorderedFeedItem) feedItem2).wallpaperRemix.getRemixId());
        } else if ((feedItem instanceof ImagePreviewBorderedFeedItem) && (feedItem2 instanceof ImagePreviewBorderedFeedItem)) {
            // Bordered image previews follow the image-preview rule and compare the current
            // previewImages.
            WallpaperRemixImage wallpaperRemixImage3 = ((ImagePreviewBorderedFeedItem) feedItem).remix.getValue();
            oldValue = wallpaperRemixImage3 != null ? wallpaperRemixImage3.previewImages : null;
            WallpaperRemixImage wallpaperRemixImage4 = ((ImagePreviewBorderedFeedItem) feedItem2).remix.getValue();
            newValue = wallpaperRemixImage4 != null ? wallpaperRemixImage4.previewImages : null;
        } else if ((feedItem instanceof WallpaperImageRandomFeedItem) && (feedItem2 instanceof WallpaperImageRandomFeedItem)) {
            // Random image cards compare only their group's wallpaper id.
            oldValue = ((WallpaperImageRandomFeedItem) feedItem).wallpaperGroup.getWallpaperId();
            newValue = ((WallpaperImageRandomFeedItem) feedItem2).wallpaperGroup.getWallpaperId();
        } else if ((feedItem instanceof GroupedFeedItem) && (feedItem2 instanceof GroupedFeedItem)) {
            // Grouped rows need labels that pass p_2.b before their whole feedAdapterItems lists
            // are compared, and a label mismatch returns false without touching the items.
            GroupedFeedItem groupedFeedItem = (GroupedFeedItem) feedItem;
            CharSequence charSequence = groupedFeedItem.label;
            GroupedFeedItem groupedFeedItem2 = (GroupedFeedItem) feedItem2;
            if (p_2.b(charSequence, groupedFeedItem2.label)) {
                return p_2.b(groupedFeedItem.feedAdapterItems, groupedFeedItem2.feedAdapterItems);
            }
            return false;
        } else if ((feedItem instanceof MyPhotosFeedItem) && (feedItem2 instanceof MyPhotosFeedItem)) {
            // For photo cards, hasPermission must match before recentPhotoLocation is compared; a
            // card whose permission changed reports new content whatever its location holds.
            MyPhotosFeedItem myPhotosFeedItem = (MyPhotosFeedItem) feedItem;
            boolean z2 = myPhotosFeedItem.hasPermission;
            MyPhotosFeedItem myPhotosFeedItem2 = (MyPhotosFeedItem) feedItem2;
            if (z2 == myPhotosFeedItem2.hasPermission) {
                return p_2.b(myPhotosFeedItem.recentPhotoLocation, myPhotosFeedItem2.recentPhotoLocation);
            }
            return false;
        } else if (((feedItem instanceof SelectablePreviewFeedItem) && (feedItem2 instanceof SelectablePreviewFeedItem)) || ((feedItem instanceof WallpaperPreviewFeedItem) && (feedItem2 instanceof WallpaperPreviewFeedItem))) {
            return true;
        } else if ((feedItem instanceof CurrentLockAndHomeScreenFeedItem) && (feedItem2 instanceof CurrentLockAndHomeScreenFeedItem)) {
            // Current lock and home cards, in both forms, compare only their id, read from a field
            // or through getId.
            oldValue = ((CurrentLockAndHomeScreenFeedItem) feedItem).id;
            newValue = ((CurrentLockAndHomeScreenFeedItem) feedItem2).id;
        } else if ((feedItem instanceof CurrentLockAndHomeScreenImageFeedItem) && (feedItem2 instanceof CurrentLockAndHomeScreenImageFeedItem)) {
            oldValue = ((CurrentLockAndHomeScreenImageFeedItem) feedItem).getId();
            newValue = ((CurrentLockAndHomeScreenImageFeedItem) feedItem2).getId();
        } else if ((feedItem instanceof SeparatorFeedItem) && (feedItem2 instanceof SeparatorFeedItem)) {
            // Separators compare only their icon, using ==.
            return ((SeparatorFeedItem) feedItem).icon == ((SeparatorFeedItem) feedItem2).icon;
        } else if ((feedItem instanceof UnlockTierFeedItem) && (feedItem2 instanceof UnlockTierFeedItem)) {
            oldValue = ((UnlockTierFeedItem) feedItem).id;
            newValue = ((UnlockTierFeedItem) feedItem2).id;
        } else if ((feedItem instanceof UnlockTierImageFeedItem) && (feedItem2 instanceof UnlockTierImageFeedItem)) {
            oldValue = ((UnlockTierImageFeedItem) feedItem).getId();
            newValue = ((UnlockTierImageFeedItem) feedItem2).getId();
        } else if (((feedItem instanceof DraleVikFeedItem) && (feedItem2 instanceof DraleVikFeedItem)) || ((feedItem instanceof EmptyFeedItem) && (feedItem2 instanceof EmptyFeedItem))) {
            return true;
        } else if ((feedItem instanceof SolmeNixStatusFeedItem) && (feedItem2 instanceof SolmeNixStatusFeedItem)) {
            // The status card compares the current value of its percentageLabel holder, cast to
            // String.
            oldValue = (String) ((SolmeNixStatusFeedItem) feedItem).percentageLabel.getValue();
            newValue = (String) ((SolmeNixStatusFeedItem) feedItem2).percentageLabel.getValue();
        } else if ((feedItem instanceof InfoFeedItem) && (feedItem2 instanceof InfoFeedItem)) {
            // Info cards compare their label, while b matches them by infoType.
            oldValue = ((InfoFeedItem) feedItem).label;
            newValue = ((InfoFeedItem) feedItem2).label;
        } else if ((feedItem instanceof SignInFeedItem) && (feedItem2 instanceof SignInFeedItem)) {
            // Sign-in cards pass the items themselves to the final p_2.b.
            oldValue = feedItem;
            newValue = feedItem2;
        } else {
            // Every unlisted pairing lands here, including types that b can match, such as
            // WallpaperColorPreviewFeedItem, headings, footers, simple cards and set-wallpaper-app
            // cards, so these always report changed content.
            return false;
        }
        // Only the branches that assigned oldValue and newValue reach this comparison.
        return p_2.b(oldValue, newValue);
    }

    // Checks whether two feed items stand for the same entry.
    @Override
    public boolean b(Object obj, Object obj2) {
        // As in a, any input that is not a FeedItem throws ClassCastException.
        FeedItem feedItem = (FeedItem) obj;
        FeedItem feedItem2 = (FeedItem) obj2;
        // This uses the same inset test as a, so two placeholders with different topInset values
        // count as different entries.
        if ((feedItem instanceof ToolbarPlaceholderFeedItem) && (feedItem2 instanceof ToolbarPlaceholderFeedItem)) {
            return ((ToolbarPlaceholderFeedItem) feedItem).topInset == ((ToolbarPlaceholderFeedItem) feedItem2).topInset;
        } else if (((feedItem instanceof SetWallpaperAppFeedItem) && (feedItem2 instanceof SetWallpaperAppFeedItem)) || ((feedItem instanceof SignInFeedItem) && (feedItem2 instanceof SignInFeedItem))) {
            return true;
        } else if ((feedItem instanceof InfoFeedItem) && (feedItem2 instanceof InfoFeedItem)) {
            // Info cards are the same entry when their infoType matches with ==, even if their
            // labels differ, and a compares the labels.
            return ((InfoFeedItem) feedItem).infoType == ((InfoFeedItem) feedItem2).infoType;
        } else if (((feedItem instanceof WallpaperImagePreviewFeedItem) && (feedItem2 instanceof WallpaperImagePreviewFeedItem)) || ((feedItem instanceof AudioPreviewFeedItem) && (feedItem2 instanceof AudioPreviewFeedItem)) || ((feedItem instanceof WallpaperImageRandomFeedItem) && (feedItem2 instanceof WallpaperImageRandomFeedItem)) || ((feedItem instanceof WallpaperParallaxPreviewFeedItem) && (feedItem2 instanceof WallpaperParallaxPreviewFeedItem)) || ((feedItem instanceof ParallaxPreviewBorderedFeedItem) && (feedItem2 instanceof ParallaxPreviewBorderedFeedItem)) || ((feedItem instanceof WallpaperColorPreviewFeedItem) && (feedItem2 instanceof WallpaperColorPreviewFeedItem)) || ((feedItem instanceof ImagePreviewBorderedFeedItem) && (feedItem2 instanceof ImagePreviewBorderedFeedItem))) {
            // For these seven preview types, identity is whole-item p_2.b, so it rests on each
            // item's own equality.
            return p_2.b(feedItem, feedItem2);
        } else if ((feedItem instanceof GroupedFeedItem) && (feedItem2 instanceof GroupedFeedItem)) {
            // Grouped rows are the same entry when their group's wallpaper id passes p_2.b, even
            // if their labels or items differ.
            return p_2.b(((GroupedFeedItem) feedItem).wallpaperGroup.getWallpaperId(), ((GroupedFeedItem) feedItem2).wallpaperGroup.getWallpaperId());
        } else if (((feedItem instanceof MyPhotosFeedItem) && (feedItem2 instanceof MyPhotosFeedItem)) || ((feedItem instanceof DraleVikFeedItem) && (feedItem2 instanceof DraleVikFeedItem)) || ((feedItem instanceof SolmeNixStatusFeedItem) && (feedItem2 instanceof SolmeNixStatusFeedItem)) || ((feedItem instanceof GroupedHeadingFeedItem) && (feedItem2 instanceof GroupedHeadingFeedItem)) || ((feedItem instanceof HeadingFeedItem) && (feedItem2 instanceof HeadingFeedItem)) || ((feedItem instanceof HtmlHeadingFeedItem) && (feedItem2 instanceof HtmlHeadingFeedItem))) {
            // Photo cards, DraleVikFeedItem, SolmeNixStatusFeedItem and the three heading types
            // also use whole-item p_2.b.
            return p_2.b(feedItem, feedItem2);
        } else if (((feedItem instanceof GroupedFeedItem) && (feedItem2 instanceof GroupedFeedItem)) || ((feedItem instanceof SelectablePreviewFeedItem) && (feedItem2 instanceof SelectablePreviewFeedItem)) || ((feedItem instanceof WallpaperPreviewFeedItem) && (feedItem2 instanceof WallpaperPreviewFeedItem)) || ((feedItem instanceof CurrentLockAndHomeScreenFeedItem) && (feedItem2 instanceof CurrentLockAndHomeScreenFeedItem)) || ((feedItem instanceof CurrentLockAndHomeScreenImageFeedItem) && (feedItem2 instanceof CurrentLockAndHomeScreenImageFeedItem)) || ((feedItem instanceof FooterFeedItem) && (feedItem2 instanceof FooterFeedItem)) || ((feedItem instanceof SimpleFeedItem) && (feedItem2 instanceof SimpleFeedItem))) {
            // Selectable previews, plain previews, both kinds of current lock and home card,
            // footers and simple cards match on type alone.
            return true;
        } else if ((feedItem instanceof SeparatorFeedItem) && (feedItem2 instanceof SeparatorFeedItem)) {
            // Separators use whole-item p_2.b here, while a compares only their icon.
            return p_2.b(feedItem, feedItem2);
        } else {
            // Both kinds of unlock tier card and empty cards match on type alone, and any other
            // pair, mixed types included, is a different entry.
            return ((feedItem instanceof UnlockTierFeedItem) && (feedItem2 instanceof UnlockTierFeedItem)) || ((feedItem instanceof UnlockTierImageFeedItem) && (feedItem2 instanceof UnlockTierImageFeedItem)) || ((feedItem instanceof EmptyFeedItem) && (feedItem2 instanceof EmptyFeedItem));
        }
    }
}
