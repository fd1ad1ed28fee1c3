/*
 * Binds a tilting wallpaper preview card. A feed item's six LiveData values, its label, width and
 * preview type, a highlight flag and a drawable source are pushed into the card's image, badge,
 * avatar, title and size through feed binding adapters. Setters and LiveData changes each OR in a
 * dirty bit and lead to a rebind. executeBindings copies and clears the bits under the lock, reads
 * and re-registers only the LiveData whose bits are set, then runs only the adapters whose masks
 * match. Click listeners attached on the full rebind call onItemClick, which reads the presenter
 * and the current remix when tapped.
 */
package app.ui.binding;

import telmeto.feed.FeedBindingAdaptersKt;
import telmeto.image.TiltingImageView;
import telmeto.wallpapers.model.PreviewType;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import art.cryptowalls.playstore.R;

import ui.listeners.PositionClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperRemixImage;

import drawable.DrawableSource;

import app.feed.FeedEventsListener;

import app.feed.items.ImagePreviewBorderedFeedItem;

import app.sensor.RotationScaleInfo;

public class WallpaperFeedItemBinding extends AbstractTiltingCardBinding
        implements PositionClickListener.ItemClickCallback {
    /**
     * Bits 0x1 to 0x20 are the item's LiveData slots 0 to 5: horizontal tilt inversion, rotation
     * info, remix, dim amount, current remix and vertical tilt inversion. Then 0x40 is presenter,
     * 0x80 highlighted, 0x100 the feed item, 0x200 tiltData and 0x400 a full rebind. The presenter
     * bit drives no step because onItemClick reads presenter at click time. The field starts all
     * set until the constructor's invalidateAll sets it to 0x400.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout cardContainer;

    public final View badgeView;

    public final TextView titleText;

    public final View.OnClickListener previewClickListener;

    public final View.OnClickListener cardClickListener;

    public WallpaperFeedItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the container layout, 1 the card, 2 the tilting image, 3 the badge, 4
        // the icon, 5 the avatar and 6 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private WallpaperFeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to super is the number of LiveData slots, matching ids 0 to 5 used with
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6, (ImageView) bindings[4], (TiltingImageView) bindings[2],
                (CircleImageView) bindings[5], (CardView) bindings[1]);

        // Clearing each view's tag removes the layout's binding tags once every view is held in a
        // field.
        icon.setTag(null);
        cardContainer = (ConstraintLayout) bindings[0];
        cardContainer.setTag(null);
        badgeView = (View) bindings[3];
        badgeView.setTag(null);
        titleText = (TextView) bindings[6];
        titleText.setTag(null);
        tiltingImage.setTag(null);
        avatar.setTag(null);
        card.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // These ids are the cases onItemClick handles: 2 for the avatar, 1 for the card.
        previewClickListener = new PositionClickListener(this, 2);
        cardClickListener = new PositionClickListener(this, 1);
        // Setting the full-rebind bit makes the first executeBindings run every step, including
        // attaching the listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int paramInt, View paramView) {
        FeedEventsListener feedEventsListener;
        ImagePreviewBorderedFeedItem imagePreviewBorderedFeedItem;
        // Both ids act only when presenter, the feed item, its remix LiveData and that LiveData's
        // current value are all non-null; otherwise the click is dropped. Id 1 calls
        // selectWallpaper and id 2 onPlayClicked; any other id does nothing.
        if (paramInt != 1) {
            if (paramInt == 2) {
                feedEventsListener = presenter;
                imagePreviewBorderedFeedItem = tiltingCard;
                paramInt = 0;
                if (feedEventsListener != null) {
                    paramInt = 1;
                }
                if (paramInt != 0 && imagePreviewBorderedFeedItem != null) {
                    LiveData<WallpaperRemixImage> remix = imagePreviewBorderedFeedItem.remix;
                    paramInt = 0;
                    if (remix != null) {
                        paramInt = 1;
                    }
                    if (paramInt != 0) {
                        // The value is read at click time, so a tap uses the latest remix even if
                        // no rebind has run since it changed.
                        WallpaperRemixImage remixImage = remix.getValue();
                        paramInt = 0;
                        if (remixImage != null) {
                            paramInt = 1;
                        }
                        if (paramInt != 0) {
                            feedEventsListener.onPlayClicked(remixImage.getRemixId());
                        }
                    }
                }
            }
        } else {
            feedEventsListener = presenter;
            imagePreviewBorderedFeedItem = tiltingCard;
            paramInt = 0;
            if (feedEventsListener != null) {
                paramInt = 1;
            }
            if (paramInt != 0 && imagePreviewBorderedFeedItem != null) {
                LiveData<WallpaperRemixImage> remix = imagePreviewBorderedFeedItem.remix;
                paramInt = 0;
                if (remix != null) {
                    paramInt = 1;
                }
                if (paramInt != 0) {
                    WallpaperRemixImage remixImage = remix.getValue();
                    paramInt = 1;
                    if (remixImage == null) {
                        paramInt = 0;
                    }
                    if (paramInt != 0) {
                        // Passes the remix id, the item's category id and the remix image's design
                        // id, with false as the last argument.
                        feedEventsListener.selectWallpaper(remixImage.getRemixId(),
                                imagePreviewBorderedFeedItem.categoryId, remixImage.designId,
                                false);
                    }
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            // Copying and then clearing under the lock means a setter or LiveData change during
            // this pass sets new bits and leads to another pass rather than being lost.
            this.dirtyFlags = 0L;
        }
        boolean bool = this.highlighted;
        ImagePreviewBorderedFeedItem imagePreviewBorderedFeedItem = this.tiltingCard;
        float f2 = 0.0F;
        DrawableSource drawableSource = this.tiltData;

        // 0x480 is highlighted or a full rebind. For example, setHighlighted(true) gives l = 0x80,
        // so the single-column height dimension is read here and applied to the card at the end.
        if ((l & 0x480L) != 0L) {
            long l6 = l;
            if ((l & 0x480L) != 0L) {
                if (bool) {
                    l6 = l | 0x1000;
                } else {
                    l6 = l | 0x800;
                }
            }

            Resources resources1;
            int i1;
            if (bool) {
                resources1 = card.getResources();
                i1 = R.dimen.wallpaper_feed_preview_height_single_column;
            } else {
                resources1 = card.getResources();
                i1 = R.dimen.wallpaper_feed_preview_height;
            }
            // getDimension returns pixels for the chosen dimension resource. f2 stays 0 when
            // neither bit is set, but then setViewHeight is not called.
            f2 = resources1.getDimension(i1);
            l = l6;
        }

        Boolean tiltInvertHorizontal;
        RotationScaleInfo rotationScaleInfo;
        boolean bool2;
        int i2;
        CharSequence charSequence;
        PreviewType previewType;
        WallpaperRemixImage wallpaperRemixImage;
        WallpaperId.WallpaperRemixId wallpaperRemixId;
        Integer integer;
        WallpaperRemix wallpaperRemix;
        Boolean bool3;
        // 0x73f is any LiveData bit, the feed item, tiltData or a full rebind. Without any of
        // them, every value is left null, false or 0.
        if ((l & 0x73fL) != 0L) {
            // Each LiveData block runs for its own bit, a new feed item (0x100) or a full rebind
            // (0x400). For example, a dim amount change gives l = 0x8, so only the 0x508 block
            // reads and only setTintAlpha runs.
            if ((l & 0x501L) != 0L) {
                LiveData<Boolean> liveData;
                if (imagePreviewBorderedFeedItem != null) {
                    liveData = imagePreviewBorderedFeedItem.tiltInvertHorizontal;
                } else {
                    liveData = null;
                }
                // Registering observes the current LiveData in slot 0 and drops the one from a
                // previous item. Passing null only drops it, which is what happens with a null
                // feed item.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    // getValue can be null before the LiveData holds a value; that null is passed
                    // on to the adapter.
                    tiltInvertHorizontal = liveData.getValue();
                } else {
                    tiltInvertHorizontal = null;
                }
            } else {
                tiltInvertHorizontal = null;
            }

            if ((l & 0x502L) != 0L) {
                LiveData<RotationScaleInfo> liveData;
                if (imagePreviewBorderedFeedItem != null) {
                    liveData = imagePreviewBorderedFeedItem.rotationScaleInfo;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    rotationScaleInfo = liveData.getValue();
                } else {
                    rotationScaleInfo = null;
                }
            } else {
                rotationScaleInfo = null;
            }

            // Label, fixed-width flag and default width are plain fields, so they are read only
            // for a new item or a full rebind. With no item they fall back to null, false and 0.
            if ((l & 0x500L) != 0L && imagePreviewBorderedFeedItem != null) {
                bool2 = imagePreviewBorderedFeedItem.fixedPreviewItemWidth;
                i2 = imagePreviewBorderedFeedItem.defaultWidth;
                charSequence = imagePreviewBorderedFeedItem.label;
            } else {
                i2 = 0;
                charSequence = null;
                bool2 = false;
            }

            if ((l & 0x704L) != 0L && imagePreviewBorderedFeedItem != null) {
                previewType = imagePreviewBorderedFeedItem.previewType;
            } else {
                previewType = null;
            }

            // 0x714 is the union of the masks of the two steps that need the remix: the drawable
            // step (0x704, which adds tiltData) and the border and avatar step (0x514, which adds
            // the current remix).
            if ((l & 0x714L) != 0L) {
                LiveData<WallpaperRemixImage> liveData;
                if (imagePreviewBorderedFeedItem != null) {
                    liveData = imagePreviewBorderedFeedItem.remix;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    wallpaperRemixImage = liveData.getValue();
                } else {
                    wallpaperRemixImage = null;
                }
                // Only the 0x514 step needs the remix id, so a tiltData change alone (0x200) reads
                // the remix but leaves the id null.
                if ((l & 0x514L) != 0L && wallpaperRemixImage != null) {
                    wallpaperRemixId = wallpaperRemixImage.getRemixId();
                } else {
                    wallpaperRemixId = null;
                }
            } else {
                wallpaperRemixImage = null;
                wallpaperRemixId = null;
            }

            if ((l & 0x508L) != 0L) {
                LiveData<Integer> liveData;
                if (imagePreviewBorderedFeedItem != null) {
                    liveData = imagePreviewBorderedFeedItem.dimAmount;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    integer = liveData.getValue();
                } else {
                    integer = null;
                }
            } else {
                integer = null;
            }

            if ((l & 0x514L) != 0L) {
                LiveData<WallpaperRemix> liveData;
                if (imagePreviewBorderedFeedItem != null) {
                    liveData = imagePreviewBorderedFeedItem.currentWallpaperRemix;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    wallpaperRemix = liveData.getValue();
                } else {
                    wallpaperRemix = null;
                }
            } else {
                wallpaperRemix = null;
            }

            if ((l & 0x520L) != 0L) {
                LiveData<Boolean> liveData;
                if (imagePreviewBorderedFeedItem != null) {
                    liveData = imagePreviewBorderedFeedItem.tiltInvertVertical;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    bool3 = liveData.getValue();
                } else {
                    bool3 = null;
                }
            } else {
                bool3 = null;
            }
        } else {
            wallpaperRemix = null;
            bool2 = false;
            integer = null;
            rotationScaleInfo = null;
            i2 = 0;
            charSequence = null;
            tiltInvertHorizontal = null;
            bool3 = null;
            wallpaperRemixImage = null;
            wallpaperRemixId = null;
            previewType = null;
        }

        // Border colour and avatar button both take the current remix and this item's remix id.
        if ((l & 0x514L) != 0L) {
            FeedBindingAdaptersKt.feedBorderColor(icon, wallpaperRemix, wallpaperRemixId);
            FeedBindingAdaptersKt.setWallpaperPreviewButton(avatar, wallpaperRemix, wallpaperRemixId);
        }
        if ((l & 0x500L) != 0L) {
            FeedBindingAdaptersKt.setViewWidth(cardContainer, bool2, i2);
            TextViewBindingAdapter.setText(titleText, charSequence);
        }
        if ((l & 0x508L) != 0L) {
            FeedBindingAdaptersKt.setTintAlpha(badgeView, integer);
        }
        if ((l & 0x502L) != 0L) {
            FeedBindingAdaptersKt.setRotationInfo(tiltingImage, rotationScaleInfo);
        }
        if ((l & 0x501L) != 0L) {
            FeedBindingAdaptersKt.setTiltInvertHorizontal(tiltingImage, tiltInvertHorizontal);
        }
        if ((l & 0x520L) != 0L) {
            FeedBindingAdaptersKt.setTiltInvertVertical(tiltingImage, bool3);
        }
        // Runs on a new item, tiltData, remix or full rebind; previewType comes from the item and
        // drawableSource from the tiltData variable.
        if ((l & 0x704L) != 0L) {
            FeedBindingAdaptersKt.setDrawableUri(tiltingImage, wallpaperRemixImage, previewType,
                    drawableSource);
        }

        // The listeners never change, so they are attached only on the full rebind.
        if ((l & 0x400L) != 0L) {
            avatar.setOnClickListener(previewClickListener);
            card.setOnClickListener(cardClickListener);
        }

        // Uses the height chosen at the top from highlighted.
        if ((l & 0x480L) != 0L) {
            FeedBindingAdaptersKt.setViewHeight(card, f2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int paramInt, Object paramObject, int paramInt2) {
        boolean bool = false;
        // Called with a LiveData slot id from 0 to 5 when that LiveData changes. Each case ORs in
        // the matching bit (slot n gives 1 << n, so slot 3 gives 0x8) and returns true so the
        // library schedules a rebind. Only field id 0 counts; any other field id or an unknown
        // slot returns false.
        switch (paramInt) {
            default:
                return false;

            case 5: {
                LiveData<?> liveData = (LiveData<?>) paramObject;
                if (paramInt2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20;
                        bool = true;
                    }
                }
                return bool;
            }

            case 4: {
                LiveData<?> liveData = (LiveData<?>) paramObject;
                if (paramInt2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10;
                        bool = true;
                    }
                }
                return bool;
            }

            case 3: {
                LiveData<?> liveData = (LiveData<?>) paramObject;
                if (paramInt2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8;
                        bool = true;
                    }
                }
                return bool;
            }

            case 2: {
                LiveData<?> liveData = (LiveData<?>) paramObject;
                if (paramInt2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4;
                        bool = true;
                    }
                }
                return bool;
            }

            case 1: {
                LiveData<?> liveData = (LiveData<?>) paramObject;
                if (paramInt2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2;
                        bool = true;
                    }
                }
                return bool;
            }

            // Slot 0 falls out of the switch and is handled after it, setting 0x1.
            case 0:
                break;
        }

        LiveData<?> liveData = (LiveData<?>) paramObject;
        if (paramInt2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                bool = true;
            }
        }
        return bool;
    }

    @Override
    public boolean setVariable(int bindingVariableId, Object paramObject) {
        // Ids: 7 is the presenter, 13 highlighted, 9 the feed item and 3 tiltData; other ids
        // return false. The highlighted value must be a non-null Boolean, since it is unboxed.
        if (7 == bindingVariableId) {
            setPresenter((FeedEventsListener) paramObject);
        } else if (13 == bindingVariableId) {
            setHighlighted((Boolean) paramObject);
        } else if (9 == bindingVariableId) {
            setTiltingCard((ImagePreviewBorderedFeedItem) paramObject);
        } else {
            if (3 != bindingVariableId)
                return false;
            setTiltData((DrawableSource) paramObject);
        }

        return true;
    }

    @Override
    public void setTiltData(DrawableSource drawableSource) {
        // Each setter stores the value before setting its bit, so the rebind it requests reads the
        // new value.
        this.tiltData = drawableSource;
        synchronized (this) {
            this.dirtyFlags |= 0x200;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setPresenter(FeedEventsListener feedEventsListener) {
        this.presenter = feedEventsListener;
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setTiltingCard(ImagePreviewBorderedFeedItem imagePreviewBorderedFeedItem) {
        this.tiltingCard = imagePreviewBorderedFeedItem;
        synchronized (this) {
            this.dirtyFlags |= 0x100;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            this.dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
}
