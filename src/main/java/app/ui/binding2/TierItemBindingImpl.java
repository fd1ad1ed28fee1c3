/*
 * Binds a PromoItemImage to the promo image layout using dirty flags: bit 1 marks a changed item
 * and bit 2 a full rebind. setItem only sets its bit and requests a rebind without storing the
 * item. executeBindings therefore reads no item data: whenever either bit is set, it clears the
 * root background and sets both texts to null.
 */
package app.ui.binding2;

import action.databinding.DataBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.promo.PromoItemImage;

import art.cryptowalls.playstore.R;

import eo.Intrinsics;

public class TierItemBindingImpl extends TierItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        // Registering the loading indicator's id places that view at index 4 of the array built by
        // mapBindings.
        sViewsWithIds.put(R.id.loading_indicator, 4);
    }

    public TierItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 is the root FrameLayout, 1 the image, 2 the subtitle, 3 the
        // title and 4 the loading indicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TierItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ImageView) views[1], (View) views[4], (TextView) views[3], (TextView) views[2]);
        ((View) views[1]).setTag(null);
        this.rootLayout = (FrameLayout) views[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 2 falls inside mask 3 checked in executeBindings, so the first
            // pass runs.
            this.mDirtyFlags = 2;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Only variable id 5, the item, is accepted; any other id returns false.
        if (5 == variableId) {
            setItem((PromoItemImage) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PromoItemImage promoItemImage) {
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the lock means a setItem call during binding sets its bit
            // again and triggers another pass.
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            Intrinsics.g(imageView, "imageView");
            // PromoItemImage carries no image url; it reads as empty, which loads no image.
            String imageUrl = "";
            Intrinsics.g(imageUrl, "imageUrl");
            // imageUrl is the empty string, so this branch is not taken and no exception is
            // raised.
            if (imageUrl.length() != 0) {
                NullPointerException nullPointerException = new NullPointerException(Intrinsics.j("uri"));
                Intrinsics.sanitizeStackTrace(nullPointerException, Intrinsics.class.getName());
                throw nullPointerException;
            }
            View view = this.rootLayout;
            Intrinsics.g(view, "view");
            // Resource id 0 clears any background previously set on the root view.
            view.setBackgroundResource(0);
            // Both texts are reset with a null string id on every rebind.
            DataBindingAdapters.setStringId(titleView, null);
            DataBindingAdapters.setStringId(subtitleView, null);
        }
    }
}
