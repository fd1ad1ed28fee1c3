/*
 * Binds a tutorial intro item: from an IntroTutorialItem it fills two text views and a thumbnail,
 * and passes the container to setIsInvisible depending on whether the item has a logo drawable id.
 * setItem stores the item, sets a dirty bit and requests a rebind. executeBindings copies and
 * clears the bits under the lock. It then applies all four views whenever the item changed or a
 * full rebind is pending.
 */
package app.ui.binding;

import action.databinding.DataBindingAdapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import art.cryptowalls.playstore.R;

import tutorial.IntroTutorialItem;

public class ThumbnailItemBinding extends ThumbnailItemBindingBase {
    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind. The constructor replaces the initial all-set
     * value with 2.
     */
    public long dirtyFlags = -1L;


    public ThumbnailItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root layout, 1 and 4 the two text views, 2 the container frame and
        // 3 the thumbnail.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ThumbnailItemBinding(DataBindingComponent bindingComponent, View root, Object[] arrayOfObject) {
        super(bindingComponent, root, 0,
                ((FrameLayout) arrayOfObject[2]),
                ((TextView) arrayOfObject[4]),
                ((TextView) arrayOfObject[1]),
                ((ImageView) arrayOfObject[3]));
        container.setTag((Object) null);
        ConstraintLayout mboundView0 = (ConstraintLayout) arrayOfObject[0];
        mboundView0.setTag((Object) null);
        titleText.setTag((Object) null);
        subtitleText.setTag((Object) null);
        thumbnail.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        Integer icon;
        String heading;
        String subtitle;
        boolean bool;
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IntroTutorialItem introTutorialItem = this.item;
        icon = null;
        subtitle = null;
        // Values are read only for a new item or a full rebind; a null item leaves every value
        // null.
        if ((l & 0x3) != 0L) {
            if (introTutorialItem != null) {
                heading = introTutorialItem.title;
                icon = introTutorialItem.logoDrawableId;
                subtitle = introTutorialItem.summary;
            } else {
                heading = null;
                subtitle = null;
            }
            // Invisibility follows only the logo id. For example, an item whose logoDrawableId is
            // null gives bool true, so setIsInvisible gets true even when the texts are set.
            if (icon == null) {
                bool = true;
            } else {
                bool = false;
            }
        } else {
            bool = false;
            heading = null;
            icon = null;
        }
        if ((l & 0x3) != 0L) {
            DataBindingAdapters.setIsInvisible(container, bool);
            TextViewBindingAdapter.setText(titleText, subtitle);
            TextViewBindingAdapter.setText(subtitleText, heading);
            // The boxed icon id, which may be null, is passed as is to setImageDrawable.
            DataBindingAdapters.setImageDrawable(thumbnail, icon);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int paramInt, Object paramObject, int paramInt2) {
        return false;
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject) {
        boolean bool = false;
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == paramInt) {
            setItem((IntroTutorialItem) paramObject);
            bool = true;
        }
        return bool;
    }

    @Override
    public void setItem(IntroTutorialItem introTutorialItem) {
        this.item = introTutorialItem;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}
