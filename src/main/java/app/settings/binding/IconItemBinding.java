/*
 * Binds one ImageView to an ImageSettingsState by building an image load request, from a resource
 * id when imageRes is set and otherwise from imageUrl. setVariable stores the state and sets bit
 * 1, invalidateAll sets bit 2, and executeBindings takes and clears both bits under the lock
 * before configuring the placeholder, the error drawable and the target view. No LiveData is
 * observed, so the image reloads only after setVariable or invalidateAll.
 */
package app.settings.binding;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.support.ContextHelper;
import art.cryptowalls.playstore.R;
import settings.ImageSettingsState;
import ui.loader.BallPulseDrawable;

import java.util.Objects;

public class IconItemBinding extends AbstractListBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    public long mDirtyFlags = -1;
    public final ImageView mboundView0;

    public IconItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single slot: the root view itself is the ImageView at index 0.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the lock, so a bit set during this pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;

        }
        final ImageSettingsState data = (ImageSettingsState) listView;
        // Mask 3 covers both bits, so either a new state or a full invalidation reloads the image.
        if ((dirtyFlags & 3L) != 0) {
            ImageView imageView = mboundView0;
            eo.p_2.g(imageView, "imageView");
            eo.p_2.g(data, "data");
            Number imageRes = data.imageRes;
            RequestCreator requestCreator;
            // A non-null imageRes takes priority over imageUrl; for example, imageRes 0 throws
            // IllegalArgumentException here rather than falling back to the URL.
            if (imageRes != null) {
                int resId = imageRes.intValue();
                Picasso picasso = Picasso.get();
                Objects.requireNonNull(picasso);
                if (resId == 0) {
                    throw new IllegalArgumentException("Resource ID must not be zero.");
                }
                requestCreator = picasso.load(resId);
            } else {
                Picasso loader = Picasso.get();
                requestCreator = loader.load(data.imageUrl);
            }
            // visible chooses between a BallPulseDrawable placeholder sized to icon_size_default
            // and tinted with the colorDivider theme colour through a MULTIPLY filter, or no
            // placeholder at all.
            if (data.visible) {
                int defaultIconSize = imageView.getResources().getDimensionPixelSize(R.dimen.icon_size_default);
                BallPulseDrawable placeholder = new BallPulseDrawable(defaultIconSize);
                Context context = imageView.getContext();
                eo.p_2.f(context, "imageView.context");
                int placeholderColor = ContextHelper.resolveAttributeColor(context, R.attr.colorDivider);
                PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(placeholderColor, PorterDuff.Mode.MULTIPLY);
                placeholder.paint.setColorFilter(colorFilter);
                // Picasso's setter rejects a conflicting earlier placeholder.
                requestCreator.placeholder(placeholder);
            }
            else {
                requestCreator.noPlaceholder();
            }
            // Colour 0 is fully transparent, so a failed load shows an empty image.
            ColorDrawable colorDrawable = new ColorDrawable(0);
            requestCreator.error(colorDrawable);
            requestCreator.into(imageView, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted and any other id returns false; the cast throws
        // ClassCastException for a value that is not an ImageSettingsState.
        if (12 == variableId) {
            listView = (ImageSettingsState) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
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

}
