/*
 * Binds a PromoItemText and a StringSource to the promo text layout using a bitmask of dirty
 * flags: bit 1 marks a changed item, bit 2 a changed info and bit 4 a full rebind. Each setter
 * stores its value, sets its bit, notifies the property and requests a rebind. executeBindings
 * later takes and clears the flags under the lock and updates only the views affected by the set
 * bits.
 */
package app.ui.binding2;

import action.databinding.DataBindingAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.promo.PromoItemText;

import app.strings.StringSource;

import art.cryptowalls.playstore.R;

public class ItemInfoBindingImpl extends ItemInfoBinding {

    /**
     * Starts with every bit set; the constructor narrows it to 4 through invalidateAll.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ImageView imageView;

    public ItemInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills 4 slots: 0 is the root LinearLayout, 1 the subtitle, 2 the image and 3
        // the title.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ItemInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (TextView) views[3], (TextView) views[1]);
        this.mDirtyFlags = -1;
        ((LinearLayout) views[0]).setTag(null);
        this.imageView = (ImageView) views[2];
        this.imageView.setTag(null);
        ((View) views[1]).setTag(null);
        ((View) views[3]).setTag(null);
        // Tagging the root with this binding links the view back to it after the layout tags above
        // are cleared.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is included in both masks 7 and 5 used by executeBindings, so the first pass
            // binds every view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Variable id 5 is item and 14 is info, matching the ids passed to notifyPropertyChanged;
        // any other id returns false.
        if (5 == variableId) {
            setItem((PromoItemText) object);
        } else if (14 != variableId) {
            variableSet = false;
        } else {
            setInfo((StringSource) object);
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PromoItemText promoItemText) {
        this.item = promoItemText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setInfo(@Nullable StringSource stringSource) {
        this.info = stringSource;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during binding sets its
            // bit again and schedules another pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PromoItemText promoItemText = this.item;
        StringSource stringSource = this.info;
        boolean isImageGone = false;
        boolean isTitleGone = false;
        boolean isSubtitleGone = false;
        Integer imageDrawable = null;
        Integer titleText = null;
        Integer infoText = null;
        // Mask 7 covers the item, info and full bits, while mask 5 covers only item and full. An
        // info-only change (flags 2) therefore skips the visibility and image updates but still
        // reapplies the text.
        long itemOrInfoDirty = dirtyFlags & 7;
        if (itemOrInfoDirty != 0) {
            long itemDirty = dirtyFlags & 5;
            if (itemDirty != 0) {
                if (promoItemText != null) {
                    imageDrawable = promoItemText.backgroundDrawable;
                }
                isImageGone = imageDrawable == null;
            }
            if (promoItemText != null) {
                titleText = promoItemText.summary;
                // The text ids are read whenever anything is dirty because the text update below
                // needs them even for info-only changes; titleText takes summary and infoText
                // takes title.
                infoText = promoItemText.title;
            }
            if (itemDirty != 0) {
                // Each view is hidden when its value is null, so a null item hides all three
                // views.
                isTitleGone = titleText == null;
                isSubtitleGone = infoText == null;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            DataBindingAdapters.setIsGone(this.imageView, isImageGone);
            DataBindingAdapters.setImageDrawable(this.imageView, imageDrawable);
            DataBindingAdapters.setIsGone(this.titleView, isTitleGone);
            DataBindingAdapters.setIsGone(this.subtitleView, isSubtitleGone);
        }
        if (itemOrInfoDirty != 0) {
            // Text is reapplied on info changes too, because this call takes the StringSource as
            // well as the id.
            DataBindingAdapters.setStringIdHtml(this.titleView, titleText, stringSource);
            DataBindingAdapters.setStringIdHtml(this.subtitleView, infoText, stringSource);
        }
    }
}
