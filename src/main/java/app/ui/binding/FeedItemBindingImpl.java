/*
 * Binds one wallpaper parallax feed item and an expanded flag to a card whose views are found
 * once, in the constructor, by mapBindings. Each setter stores its value, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, and it updates only the views whose inputs changed. Bit 0x8 is set only by invalidateAll
 * and covers one-time work such as attaching the two click listeners. Clicks reach onItemClick,
 * which reads viewModel and item when the tap happens, so a click does not wait for a pending
 * rebind.
 */
package app.ui.binding;

import action.databinding.DataBindingAdapters;

import telmeto.feed.FeedBindingAdaptersKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.FeedEventsListener;
import app.feed.items.WallpaperParallaxPreviewFeedItem;
import app.wallpaper.design.WallpaperRemix;

import art.cryptowalls.playstore.R;

import ui.listeners.PositionClickListener;

/**
 * Implements ItemClickCallback so that both listeners built in the constructor report back to
 * onItemClick on this binding.
 */
public class FeedItemBindingImpl extends ExpandableItemBindingBase implements PositionClickListener.ItemClickCallback {

    /**
     * Gives views that have an id but no binding expression a fixed slot in the mapBindings array;
     * R.id.remixIcon goes to slot 12, the last of the 13 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remixIcon, 12);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final ImageView badgeIcon;
    public final TextView authorText;
    public final ImageView starIcon;
    public final ImageView premiumIcon;
    public final ConstraintLayout contentLayout;
    // listeners
    public final View.OnClickListener previewClickListener;
    public final View.OnClickListener cardClickListener;

    public FeedItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 11 come from views carrying binding tags in the layout and slot 12 comes from
        // sViewsWithIds, so the size 13 must be the highest index plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange can always
        // return false. Each cast must match the view at that slot in the layout, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (CardView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, which leaves the
        // tag free for other code; the view in slot 12 was found by id and has no such marker.
        this.rootLayout.setTag(null);
        this.starIcon = (ImageView) bindings[10];
        this.starIcon.setTag(null);
        this.premiumIcon = (ImageView) bindings[11];
        this.premiumIcon.setTag(null);
        this.authorText = (TextView) bindings[2];
        this.authorText.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.badgeIcon = (ImageView) bindings[9];
        this.badgeIcon.setTag(null);
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        this.actionsLayout.setTag(null);
        this.cardView.setTag(null);
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding on the root
        // view return it later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        previewClickListener = new PositionClickListener(this, 2);
        // Flag numbers 1 and 2 are the cases onItemClick switches on.
        cardClickListener = new PositionClickListener(this, 1);
        // This call comes last, after both listeners exist, so that the first binding pass can
        // attach them. It replaces the all-ones start value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here, rather than ORing, drops any earlier bits. Bit 0x8 alone still
                // reaches every branch of executeBindings, because each of the masks it tests,
                // 0xa, 0xc and 0x8, includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, so a bit set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged: 7 for viewModel, 13 for
        // expanded and 9 for item. An unknown id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException, and a null for id 13 fails when the Boolean is
        // unboxed.
        if (7 == variableId) {
            setViewModel((FeedEventsListener) variable);
        }
        else if (13 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (9 == variableId) {
            setItem((WallpaperParallaxPreviewFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FeedEventsListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested by any branch of executeBindings, so this rebind changes no
            // view. onItemClick still picks up the new listener on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setItem(WallpaperParallaxPreviewFeedItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x4 marks the item-driven texts, icons, visibility and width for the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the card height dimension again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields, so a field change can never trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during the rest
        // of this pass sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent
        // snapshot even if a setter runs meanwhile.
        boolean expandedValue = this.expanded;
        WallpaperParallaxPreviewFeedItem item = this.item;
        float cardViewHeight = 0.0F;
        boolean itemShowLayerIcon = false;
        CharSequence itemLabel = null;
        String itemGroupObnovelCountToString = null;
        Integer itemTier1DrawableRes = null;
        Integer itemTier2DrawableRes = null;
        Integer itemTier3DrawableRes = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        int itemViewWidth = 0;

        // Runs when expanded changed (0x2) or on the initial pass (0x8). For example, expanded
        // true reads wallpaper_feed_preview_height_single_column and false reads
        // wallpaper_feed_preview_height. getDimension returns the value in pixels, as a float, for
        // the current display.
        if ((dirtyFlags & 0xaL) != 0) {
            if(expandedValue) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // read cardView.getResources().getDimension(expanded ? wallpaper_feed_preview_height_single_column : wallpaper_feed_preview_height)
            Resources resources;
            int dimenRes;
            if (expandedValue) {
                resources = cardView.getResources();
                dimenRes = R.dimen.wallpaper_feed_preview_height_single_column;
            }
            else {
                resources = cardView.getResources();
                dimenRes = R.dimen.wallpaper_feed_preview_height;
            }
            cardViewHeight = resources.getDimension(dimenRes);
        }
        // Runs when item changed (0x4) or on the initial pass. With a null item every local keeps
        // its default: null texts and drawable ids, false for showLayerIcon and for the width
        // switch, and a width of 0.
        if ((dirtyFlags & 0xcL) != 0) {
            Integer itemGroupObnovelCount = null;
                if (item != null) {
                    // read item.groupObnovelCount
                    itemGroupObnovelCount = item.groupObnovelCount;
                    // read item.label
                    itemLabel = item.label;
                    // read item.tier3DrawableRes
                    itemTier3DrawableRes = item.tier3DrawableRes;
                    // read item.showLayerIcon
                    itemShowLayerIcon = item.showLayerIcon;
                    // read item.tier2DrawableRes
                    itemTier2DrawableRes = item.tier2DrawableRes;
                    // read item.tier1DrawableRes
                    itemTier1DrawableRes = item.tier1DrawableRes;
                    // The width is a constant 200 for any non-null item and is paired with true.
                    // For a null item, setViewWidth receives false and 0.
                    itemViewWidth = 200;
                    itemJavaLangObjectNull = true;
                }
            // For example, a count of 12 becomes "12" in subtitleText, while a null count leaves
            // the text null.
            if (itemGroupObnovelCount != null) {
                itemGroupObnovelCountToString = itemGroupObnovelCount.toString();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // thumbnail and titleText both follow the same showLayerIcon value, so they are shown
            // or hidden together.
            DataBindingAdapters.setIsVisible(this.thumbnail, itemShowLayerIcon);
            DataBindingAdapters.setIsVisible(this.titleText, itemShowLayerIcon);
            FeedBindingAdaptersKt.setViewWidth(this.rootLayout, itemJavaLangObjectNull, itemViewWidth);
            // Each tier icon is visible only when its drawable id is non-null, and that same id is
            // then set as the icon's image.
            DataBindingAdapters.setIsVisible(this.starIcon, itemTier2DrawableRes != null);
            DataBindingAdapters.setImageDrawable(this.starIcon, itemTier2DrawableRes);
            DataBindingAdapters.setIsVisible(this.premiumIcon, itemTier3DrawableRes != null);
            DataBindingAdapters.setImageDrawable(this.premiumIcon, itemTier3DrawableRes);
            TextViewBindingAdapter.setText(this.authorText, itemLabel);
            // badgeIcon, captionText and actionsLayout all depend on tier1DrawableRes, so the
            // three show or hide together.
            DataBindingAdapters.setIsVisible(this.badgeIcon, itemTier1DrawableRes != null);
            DataBindingAdapters.setImageDrawable(this.badgeIcon, itemTier1DrawableRes);
            TextViewBindingAdapter.setText(this.subtitleText, itemGroupObnovelCountToString);
            DataBindingAdapters.setIsVisible(this.captionText, itemTier1DrawableRes != null);
            DataBindingAdapters.setIsVisible(this.actionsLayout, itemTier1DrawableRes != null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are attached once per invalidateAll. They stay valid across item
            // changes because onItemClick reads the current fields.
            this.contentLayout.setOnClickListener(previewClickListener);
            this.cardView.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // Applies the height computed at the top of this pass, after the item-driven views
                // have been set.
                FeedBindingAdaptersKt.setViewHeight(this.cardView, cardViewHeight);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int flag, View callbackArg0) {
        // Flag 1 comes from the card click and flag 2 from the content click. Each case does
        // nothing unless viewModel, item and item.wallpaperRemix are all non-null.
        switch(flag) {
        case 1: {
            // viewModel
            FeedEventsListener viewModel = this.viewModel;
            // item
            WallpaperParallaxPreviewFeedItem item = this.item;
            // viewModel != null && item != null
            boolean viewModelJavaLangObjectNullItemJavaLangObjectNull = (viewModel) != (null) && (item) != (null);
            if (viewModelJavaLangObjectNullItemJavaLangObjectNull) {
                // item.wallpaperRemix
                WallpaperRemix itemWallpaperRemix = item.wallpaperRemix;
                if (itemWallpaperRemix != null) {
                    // Passes the remix id from wallpaperRemix, but takes the category and design
                    // ids from the item itself, with true as the fourth argument.
                    viewModel.selectWallpaper(itemWallpaperRemix.getRemixId(), item.categoryId, item.designId, true);
                }
            }
            break;
        }
        // Preview click has the same null rules as case 1 and also passes the group obnovel
        // summary.
        case 2: {
            // viewModel
            FeedEventsListener viewModel = this.viewModel;
            // item
            WallpaperParallaxPreviewFeedItem item = this.item;
            // viewModel != null && item != null
            boolean viewModelJavaLangObjectNullItemJavaLangObjectNull = (viewModel) != (null) && (item) != (null);
            if (viewModelJavaLangObjectNullItemJavaLangObjectNull) {
                // item.wallpaperRemix
                WallpaperRemix itemWallpaperRemix = item.wallpaperRemix;
                if (itemWallpaperRemix != null) {
                     // Unlike case 1, the design id here comes from wallpaperRemix rather than
                     // from the item.
                     viewModel.bindSourceWithTitle(
                                    itemWallpaperRemix.getRemixId(), item.categoryId,
                                    itemWallpaperRemix.getDesignId(), true, item.groupObnovelSummary);
                    }
            }
            break;
        }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): expanded
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): expanded ? wallpaper_feed_preview_height_single_column : wallpaper_feed_preview_height
        flag 5 (0x20L): expanded ? wallpaper_feed_preview_height_single_column : wallpaper_feed_preview_height
    flag mapping end*/
}
