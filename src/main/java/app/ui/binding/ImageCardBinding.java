package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.FeedEventsListener;
import app.feed.items.SetWallpaperAppFeedItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listeners.PositionClickListener;

import art.cryptowalls.playstore.R;

/**
 * Binds a card holding a preview image and a label. The flag bits are described above executeBindings().
 */
public class ImageCardBinding extends PreviewLabelBinding implements PositionClickListener.ItemClickCallback {

    public static final SparseIntArray indexes;

    public final CardView cardView;
    public final View.OnClickListener clickListener;

    static {
        indexes = new SparseIntArray();
        // The image takes slot 2. Slots 0 and 1 hold cardView and the label, giving the 3 slots
        // asked for below.
        ImageCardBinding.indexes.put(R.id.image, 2);
    }

    // dirty flag
    public long dirtyFlags = -1L;

    public ImageCardBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ImageCardBinding.indexes));
    }

    // The views are mapped once and handed on to the super constructor
    private ImageCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new PositionClickListener(this, 1);
        // This sets dirtyFlags to 0x4 alone, replacing the -1L start value, so the first pass of
        // executeBindings() is a full rebind.
        invalidateAll();
    }

    // 0x1 marks the preview data, 0x2 the feed actions and 0x4 a full rebind
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SetWallpaperAppFeedItem previewData = this.previewData;
        // 0x5 is the preview-data bit plus full rebind, so the label is set again whenever preview
        // data is replaced.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.label, null);
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.cardView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No LiveData is observed here, so there is nothing to mark.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (5 == variableId) {
            this.setPreviewData((SetWallpaperAppFeedItem) variable);
        } else {
            if (7 != variableId) {
                return false;
            }
            this.setFeedActions((FeedEventsListener) variable);
        }
        return true;
    }

    @Override
    public void setPreviewData(final SetWallpaperAppFeedItem previewData) {
        this.previewData = previewData;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public void setFeedActions(final FeedEventsListener feedActions) {
        this.feedActions = feedActions;
        synchronized (this) {
            // Feed actions are read only at click time, so this bit triggers no view work in executeBindings().
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        // A null feedActions makes the click do nothing.
        final FeedEventsListener mFeedActions = this.feedActions;
        if (mFeedActions != null) {
            mFeedActions.onResume2();
        }
    }
}
