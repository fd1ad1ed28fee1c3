/*
 * Binds a shop item's thumbnail, title, description and icon into a settings-row layout. A tap on
 * the row container is forwarded to a ShopEventsListener with the item's author. setVariable
 * stores the item or listener, marks a dirty bit and requests a rebind. executeBindings then
 * copies item fields into the views, and the container's click listener is attached once during
 * the full pass.
 */
package app.shop.databinding;

import action.databinding.DataBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.settings.binding.SettingsRowBinding;
import ui.listeners.PositionClickListener;
import app.feed.ShopEventsListener;
import app.pritatix.PritaTixItem;

import art.cryptowalls.playstore.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one PritaTixItem into the SettingsRowBinding fields: valueText holds the item and data the
 * listener, so both are cast back on every use.
 */
public class ShopItemBindingImpl extends SettingsRowBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Only the image container is looked up by id; the other five slots come from the layout's
     * binding tags, which the constructor clears.
     */
    public static final SparseIntArray ID_VIEWS;

    static {
        ID_VIEWS = new SparseIntArray();
        ID_VIEWS.put(R.id.shop_item_image_container, 5);
    }

    @Override
    public final void onItemClick(int viewId, View v) {
        // Both the item and the listener are read at tap time. A listener set after binding
        // therefore works without a rebind, and a tap does nothing while either is null.
        final PritaTixItem mShopItem = (PritaTixItem) valueText;
        final ShopEventsListener mListener = (ShopEventsListener) data;

        boolean feeditemNonNull = (mListener != null);
        boolean feeditemNonNull1 = (mShopItem != null);
        boolean propertyFound2 = feeditemNonNull1;
        if (feeditemNonNull && propertyFound2) {
            mListener.onShopUrlOpened(mShopItem.getAuthor());
        }
    }

    public ShopItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots: index 0 is the root LinearLayout and 5 the card found
        // through ID_VIEWS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, ShopItemBindingImpl.ID_VIEWS));
    }

    private ShopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange below
        // always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (ImageView) bindings[3], (CardView) bindings[5], (LinearLayout) bindings[0]);

        configIcon.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        actionButton.setTag(null);
        ((LinearLayout) plusButton).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The id 1 given here is not checked by onItemClick, since the row has a single clickable
        // target.
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public final View.OnClickListener mCallback;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; it lies in the 0x5 mask and is the only bit that
            // attaches the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) { return true; }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Id 5 carries the item and sets 0x1, and id 7 carries the listener and sets 0x2. For
        // example, setVariable(7, listener) leaves flags at 0x2, which matches neither the 0x5 nor
        // the 0x4 test, so no view changes.
        if (5 == variableId) {
            this.valueText = (PritaTixItem) variableValue;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        } else if (7 == variableId) {
            this.data = (ShopEventsListener) variableValue;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String shopItemDescription;
        boolean actionButtonIsGone = false;
        // Starting from null means a null item leaves the icon URL null, so the action button is
        // hidden in that case too.
        String shopItemIconUrl = null;
        String shopItemTitle;
        String shopItemThumbnailUrl;
        // The item is cast back from the valueText field each pass, so a value of any other type
        // there would fail here with a ClassCastException.
        PritaTixItem shopItem = (PritaTixItem) this.valueText;

        // 0x5 is the item bit or the full-rebind bit from invalidateAll(); a listener-only change skips this.
        if ((dirtyFlags & 0x5L) != 0) {
            if (shopItem != null) {
                shopItemThumbnailUrl = shopItem.getThumbnailUrl();
                shopItemDescription = shopItem.getDescription();
                shopItemTitle = shopItem.getTitle();
                shopItemIconUrl = shopItem.getIconUrl();
            } else {
                shopItemThumbnailUrl = null;
                shopItemDescription = null;
                shopItemTitle = null;
            }
            // Without an icon url the action button is hidden
            actionButtonIsGone = (shopItemIconUrl) == null;
        } else {
            shopItemThumbnailUrl = null;
            shopItemDescription = null;
            shopItemTitle = null;
        }
        // Null thumbnail, title, description and icon values are passed straight to the adapters
        // when the item is null. The button's visibility is set before its image.
        if ((dirtyFlags & 0x5L) != 0) {
            DataBindingAdapters.setImageDrawableFromUrl(this.configIcon, shopItemThumbnailUrl);
            TextViewBindingAdapter.setText(this.titleText, shopItemTitle);
            TextViewBindingAdapter.setText(this.subtitleText, shopItemDescription);
            DataBindingAdapters.setIsGone(this.actionButton, actionButtonIsGone);
            DataBindingAdapters.setImageDrawableFromUrl(this.actionButton, shopItemIconUrl);
        }
        // The click listener is attached only on the full pass from invalidateAll().
        if ((dirtyFlags & 0x4L) != 0) {
            ((LinearLayout) this.plusButton).setOnClickListener(mCallback);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopItem
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
