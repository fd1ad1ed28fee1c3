/*
 * Connects a ParallaxPreviewBorderedFeedItem to its card layout and turns clicks into presenter
 * calls. Each setter and each LiveData emission ORs a bit into dirtyFlags and requests a rebind;
 * executeBindings then takes and clears the flags under the lock and reapplies only the views
 * whose mask matches. The item's currentWallpaperRemix LiveData is registered as local field 0, so
 * each new value reaches onFieldChange and refreshes the border and the preview button. Clicks
 * arrive at onItemClick through PositionClickListener, with index 1 for the card and 2 for the
 * profile image.
 */
package app.ui.binding;

import telmeto.feed.FeedBindingAdaptersKt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.feed.FeedEventsListener;
import app.feed.items.ParallaxPreviewBorderedFeedItem;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;

import art.cryptowalls.playstore.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import ui.listeners.PositionClickListener;

/**
 * Binds a ParallaxPreviewBorderedFeedItem card. Dirty bits are 0x1 for an emission of the observed
 * currentWallpaperRemix, 0x2 Presenter, 0x4 SingleColumn, 0x8 AuthorCard and 0x10 full rebind. No
 * mask in executeBindings() includes 0x2, because Presenter is read only when a click happens.
 */
public class AuthorCardBinding extends AbstractAuthorCardBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x10
     * before any rebind. Every other read and write takes the lock on this.
     */
    public long dirtyFlags = -1;

    /**
     * Outer view at binding slot 0; executeBindings sizes its width from the item.
     */
    public final ConstraintLayout root;

    /**
     * Text view at binding slot 4, showing AuthorCard.label.
     */
    public final TextView label;

    /**
     * Listener instances are created once in the constructor and attached on a full rebind, so
     * rebinding reuses them.
     */
    public final View.OnClickListener avatarClickListener;

    public final View.OnClickListener cardClickListener;

    /**
     * mapBindings walks the inflated tree and collects 5 tagged views into an array indexed by
     * tag; the private constructor casts each slot.
     */
    public AuthorCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    // Views found by mapBindings, indexed by their binding tag
    private AuthorCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because only the currentWallpaperRemix LiveData is observed. Slot 2
        // goes to avatar, slot 3 to profileImage and slot 1 to card.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (CircleImageView) bindings[3], (CardView) bindings[1]);
        // mapBindings found these views by their tags, so the tags are cleared once mapped; the
        // root is instead tagged with this binding under R.id.dataBinding so the binding can be
        // found from the view.
        this.avatar.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.label = (TextView) bindings[4];
        this.label.setTag(null);
        this.profileImage.setTag(null);
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // executeBindings() attaches avatarClickListener (index 2) to profileImage and cardClickListener (index
        // 1) to the card. onItemClick switches on these indexes.
        this.avatarClickListener = new PositionClickListener(this, 2);
        this.cardClickListener = new PositionClickListener(this, 1);
        // Called after the listeners are built, because the full rebind it schedules attaches
        // them.
        invalidateAll();
    }

    /**
     * Both paths need the presenter, the card and the card's wallpaperRemix to be non-null. Any
     * null makes the click do nothing. A card click reports the remix id to selectWallpaper,
     * and a profile image click passes it to onPlayClicked.
     */
    @Override
    public final void onItemClick(int index, View view) {
        // action callback
        if (index == 1) {
            // The fields are copied into locals so the null checks and the call use the same
            // references, even if a setter runs in between.
            final FeedEventsListener PresenterImplJavaLangObjectNullJavaLangObjectNull2 = Presenter;
            final ParallaxPreviewBorderedFeedItem AuthorCardJavaLangObjectNullJavaLangObjectNull1 = AuthorCard;
            boolean PresenterImplJavaLangObjectNullboolean1 = false;

            boolean AuthorCardJavaLangObjectNullboolean2 = false;
            PresenterImplJavaLangObjectNullboolean1 = (PresenterImplJavaLangObjectNullJavaLangObjectNull2) != (null);
            AuthorCardJavaLangObjectNullboolean2 = (AuthorCardJavaLangObjectNullJavaLangObjectNull1) != (null);
            if (PresenterImplJavaLangObjectNullboolean1 && AuthorCardJavaLangObjectNullboolean2) {
                final WallpaperRemix AuthorCardWallpaperRemix1 = AuthorCardJavaLangObjectNullJavaLangObjectNull1.wallpaperRemix;
                if (AuthorCardWallpaperRemix1 != null) {
                    // categoryId and designId come straight from the card; only the remix id
                    // depends on wallpaperRemix being set.
                    PresenterImplJavaLangObjectNullJavaLangObjectNull2.selectWallpaper(AuthorCardWallpaperRemix1.getRemixId(), AuthorCardJavaLangObjectNullJavaLangObjectNull1.categoryId, AuthorCardJavaLangObjectNullJavaLangObjectNull1.designId, false);
                }
            }
        } else if (index == 2) {
            final FeedEventsListener PresenterImplJavaLangObjectNullJavaLangObjectNull0 = Presenter;
            final ParallaxPreviewBorderedFeedItem AuthorCardJavaLangObjectNullJavaLangObjectNull = AuthorCard;
            // prepare presenter access
            boolean PresenterImplJavaLangObjectNullboolean0 = false;
            boolean AuthorCardJavaLangObjectNullboolean1 = false;

            // presenter is not null
            PresenterImplJavaLangObjectNullboolean0 = (PresenterImplJavaLangObjectNullJavaLangObjectNull0) != (null);
            AuthorCardJavaLangObjectNullboolean1 = (AuthorCardJavaLangObjectNullJavaLangObjectNull) != (null);
            if (PresenterImplJavaLangObjectNullboolean0 && AuthorCardJavaLangObjectNullboolean1) {
                final WallpaperRemix AuthorCardWallpaperRemix0 = AuthorCardJavaLangObjectNullJavaLangObjectNull.wallpaperRemix;
                if (AuthorCardWallpaperRemix0 != null) {
                    // Only the remix id is passed on this path; the card's categoryId and designId
                    // are not used.
                    PresenterImplJavaLangObjectNullJavaLangObjectNull0.onPlayClicked(AuthorCardWallpaperRemix0.getRemixId());
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags in one synchronized block means bits set by a setter during
        // this pass land in the fresh field and cause another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The variables are read once into locals, so every view in this pass sees the same
        // values.
        final boolean SingleColumnBoolean = SingleColumn;
        final ParallaxPreviewBorderedFeedItem AuthorCard = this.AuthorCard;

        float CardPreviewHeight = 0;
        // Height depends on SingleColumn and is recomputed on a full rebind (0x10) or a
        // SingleColumn change (0x4). Example: SingleColumn true takes the single-column dimension
        // from resources, and false takes the regular one.
        if ((dirtyFlags & 0x14L) != 0) {
            if (SingleColumnBoolean) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            CardPreviewHeight = (SingleColumnBoolean) ? this.card.getResources().getDimension(R.dimen.wallpaper_feed_preview_height_single_column) : this.card.getResources().getDimension(R.dimen.wallpaper_feed_preview_height);
        }

        int AuthorCardPreviewWidth = 0;
        CharSequence AuthorCardLabel = null;
        boolean AuthorCardFixedPreviewItemWidthBoolean = false;
        WallpaperRemix AuthorCardCurrentWallpaperRemixValue = null;
        WallpaperId.WallpaperRemixId AuthorCardWallpaperRemixRemixId = null;
        // Mask 0x19 covers the LiveData emission, a new AuthorCard and a full rebind; any of them
        // rereads the remix value and id. Label, width and the fixed flag are read only under
        // 0x18, so a bare emission (flags 0x1) leaves them at their defaults and also skips the
        // views that use them.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x18L) != 0 && AuthorCard != null) {
                AuthorCardPreviewWidth = AuthorCard.previewWidth;
                AuthorCardLabel = AuthorCard.label;
                AuthorCardFixedPreviewItemWidthBoolean = AuthorCard.fixedPreviewItemWidth;
            }
            // With a null card this registers null, which drops any earlier registration for local
            // field 0; the width then stays 0, the label null and both remix values null.
            final LiveData<WallpaperRemix> AuthorCardCurrentWallpaperRemix = (AuthorCard != null) ? AuthorCard.currentWallpaperRemix : null;
            final WallpaperRemix AuthorCardWallpaperRemix = (AuthorCard != null) ? AuthorCard.wallpaperRemix : null;
            // observe the current remix so later changes rebind this item
            updateLiveDataRegistration(0, AuthorCardCurrentWallpaperRemix);
            // getValue returns null until the LiveData holds a value; the adapters then receive
            // null as the current remix.
            AuthorCardCurrentWallpaperRemixValue = (AuthorCardCurrentWallpaperRemix != null) ? AuthorCardCurrentWallpaperRemix.getValue() : null;
            AuthorCardWallpaperRemixRemixId = (AuthorCardWallpaperRemix != null) ? AuthorCardWallpaperRemix.getRemixId() : null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both adapters take the current remix and this card's own remix id, and run on any of
            // 0x1, 0x8 or 0x10.
            FeedBindingAdaptersKt.feedBorderColor(this.avatar, AuthorCardCurrentWallpaperRemixValue, AuthorCardWallpaperRemixRemixId);
            FeedBindingAdaptersKt.setWallpaperPreviewButton(this.profileImage, AuthorCardCurrentWallpaperRemixValue, AuthorCardWallpaperRemixRemixId);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            FeedBindingAdaptersKt.setViewWidth(this.root, AuthorCardFixedPreviewItemWidthBoolean, AuthorCardPreviewWidth);
            TextViewBindingAdapter.setText(this.label, AuthorCardLabel);
        }
        // The listeners do not change after construction, so they are attached only on the full
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.profileImage.setOnClickListener(avatarClickListener);
            this.card.setOnClickListener(cardClickListener);
        }
        // When this mask misses, CardPreviewHeight stays 0, but the call is skipped as well.
        if ((dirtyFlags & 0x14L) != 0) {
            FeedBindingAdaptersKt.setViewHeight(this.card, CardPreviewHeight);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, means a rebind is outstanding.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every mask in executeBindings() (0x10, 0x14, 0x18, 0x19), so this forces all
            // views to be applied.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeAuthorCardCurrentWallpaperRemix((androidx.lifecycle.LiveData<WallpaperRemix>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeAuthorCardCurrentWallpaperRemix(androidx.lifecycle.LiveData<WallpaperRemix> AuthorCardCurrentWallpaperRemix, int fieldId) {
        // fieldId 0 stands for a change of the whole LiveData value. It sets bit 0x1 and returns
        // true so the framework schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 7, 13 and 9 are the same numbers each matching setter passes to
        // notifyPropertyChanged. Unknown ids return false, so the caller learns the variable does
        // not belong to this layout.
        switch (variableId) {
            case 7: {
                setPresenter((FeedEventsListener) variable);
                return true;
            }
            case 13: {
                // The Boolean is unboxed, so the caller must pass a non-null value.
                setSingleColumn((Boolean) variable);
                return true;
            }
            case 9: {
                setAuthorCard((ParallaxPreviewBorderedFeedItem) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(FeedEventsListener Presenter) {
        // The new presenter takes effect at the next click, because onItemClick reads the field
        // directly.
        this.Presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setSingleColumn(boolean SingleColumn) {
        this.SingleColumn = SingleColumn;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setAuthorCard(ParallaxPreviewBorderedFeedItem AuthorCard) {
        this.AuthorCard = AuthorCard;
        synchronized (this) {
            // Bit 0x8 makes the next pass reread the label, the width and both remix values, and
            // re-register the LiveData of the new card.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}
