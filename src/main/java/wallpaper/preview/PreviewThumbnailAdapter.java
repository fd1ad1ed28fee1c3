/*
 * Shows preview thumbnails in a RecyclerView. The list is held by an AsyncListDiffer fed from the
 * PreviewViewState LiveData observed in the constructor. Each bind fills the item binding, shrinks
 * card and title to 0.875 scale, resets colours, and then checks the state's
 * selectedPreviewPosition. The selected item gets a white title, the style's colour, the tier
 * drawable and posted grow and shift animations; the others get the lock drawable and posted
 * resets. Card padding and elevation exist only after onAttachedToRecyclerView converts dp to
 * pixels.
 */
package wallpaper.preview;

import telmeto.wallpapers.model.PreviewType;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import art.cryptowalls.playstore.R;

import kotlin.jvm.internal.Intrinsics;

import drawable.DrawableSource;

import kotlin.math.MathKt;

import resources.ResourceRepository;

import app.support.ContextHelper;

import app.ui.binding.WallpaperPreviewBinding4;

public final class PreviewThumbnailAdapter extends RecyclerView.Adapter {

    /**
     * Owns the displayed list. Item count and bound items both come from its current list, which
     * it updates after diffing in the background and notifying this adapter.
     */
    public final AsyncListDiffer<PreviewThumbnailItem> differ;

    /**
     * Pixels for 8dp, read by CardScaleAnimation; null until the adapter is attached to a
     * RecyclerView.
     */
    public Float elevation;

    public final DrawableSource glideLoadingErrorListener;

    /**
     * Pixels for 4dp rounded to an int, used as the selected card's content padding; null until
     * attached.
     */
    public Integer cornerRadius;

    /**
     * Created lazily from the first parent's context and reused for every later holder.
     */
    public LayoutInflater layoutInflater;

    /**
     * Drives both the view-state observer and each binding's lifecycle. Unlike the other
     * constructor arguments, it is not null-checked.
     */
    public final LifecycleOwner lifecycleOwner;

    public final PreviewThumbnailListener previewThumbnailListener;

    public final ResourceRepository resourceRepository;

    public final ThumbnailStyle thumbnailStyle;

    /**
     * Read on every bind to decide which position is drawn as selected.
     */
    public final LiveData<PreviewViewState> viewState;

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(thumbnailViewHolder, "holder");
        WallpaperPreviewBinding4 binding = thumbnailViewHolder.binding;
        // i indexes the same current list that getItemCount measured.
        binding.setThemeInfo((PreviewThumbnailItem) differ.getCurrentList().get(i));
        binding.setPreviewType(PreviewType.THUMBNAIL);
        binding.setOptionsInfo(previewThumbnailListener);
        binding.setPreviewHandler(glideLoadingErrorListener);
        binding.setLifecycleOwner(lifecycleOwner);
        FrameLayout frameLayout = binding.cardView;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "parentView");
        // Every bind starts from the unselected look, because a recycled holder may still show the
        // selected state: 0.875 scale, transparent card and light grey title.
        frameLayout.setScaleX(0.875f);
        FrameLayout frameLayout2 = binding.cardView;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "parentView");
        frameLayout2.setScaleY(0.875f);
        TextView textView = binding.titleView;
        Intrinsics.checkNotNullExpressionValue(textView, "remixLabel");
        textView.setScaleX(0.875f);
        TextView textView2 = binding.titleView;
        Intrinsics.checkNotNullExpressionValue(textView2, "remixLabel");
        textView2.setScaleY(0.875f);
        binding.cardView.setCardBackgroundColor(Color.TRANSPARENT);
        binding.titleView.setTextColor(Color.LTGRAY);
        // Runs the variable bindings now rather than on the next frame, so the views hold this
        // item's data before the selection styling.
        binding.executePendingBindings();
        PreviewViewState previewViewState = viewState.getValue();
        // A null state counts as no selection. Example: with selectedPreviewPosition 2, position 2
        // takes this branch, while positions 0, 1 and 3 get the lock drawable and resets.
        if (previewViewState != null && i == previewViewState.selectedPreviewPosition) {
            binding.titleView.setTextColor(Color.WHITE);
            binding.cardView.setCardBackgroundColor(thumbnailStyle.getSelectedIndex());
            // Below API 23 the foreground is left unchanged, and only colours and animations
            // apply.
            if (Build.VERSION.SDK_INT >= 23) {
                FrameLayout frameLayout3 = binding.cardView;
                Intrinsics.checkNotNullExpressionValue(frameLayout3, "parentView");
                frameLayout3.setForeground(thumbnailStyle.getTierDrawable());
            }
            // The animations are posted to each view's message queue, so they start after this
            // bind returns. They grow card and title back to 1.0 and move the label.
            binding.cardView.post(new CardScaleAnimation(binding, this, i));
            binding.titleView.post(new RemixLabelScaleAnimation(binding));
            binding.thumbnailView.post(new LabelTranslateAnimation(binding, this, i));
            // Returning here keeps the reset runnables below from undoing the selection.
            return;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            FrameLayout frameLayout4 = binding.cardView;
            Intrinsics.checkNotNullExpressionValue(frameLayout4, "parentView");
            frameLayout4.setForeground(thumbnailStyle.getTierLockDrawable());
        }
        // The resets undo padding and label offset only. Card and title stay at the 0.875 scale
        // set above, since nothing animates them back.
        binding.cardView.post(new CardResetAnimation(binding));
        binding.thumbnailView.post(new LabelResetAnimation(binding));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater2 = layoutInflater;
        // The first holder creation fixes the inflater's context for every later one.
        if (layoutInflater2 == null) {
            layoutInflater2 = LayoutInflater.from(viewGroup.getContext());
            layoutInflater = layoutInflater2;
        }
        // attachToParent is false because RecyclerView adds the item view itself.
        WallpaperPreviewBinding4 inflate = (WallpaperPreviewBinding4) DataBindingUtil.inflate(layoutInflater2, R.layout.item_preview_thumbnail, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "ItemPreviewThumbnailBind\u2026r(parent), parent, false)");
        return new ThumbnailViewHolder(inflate);
    }

    /**
     * Wraps one item binding, using its root as the holder's item view.
     */
    public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {

        public final WallpaperPreviewBinding4 binding;


        public ThumbnailViewHolder(WallpaperPreviewBinding4 itemPreviewThumbnailBinding) {
            super(itemPreviewThumbnailBinding.getRoot());
            binding = itemPreviewThumbnailBinding;
        }

    }

    /**
     * Observing with owner means new lists arrive only while its lifecycle is active, and the
     * observer is dropped when it is destroyed.
     */
    public PreviewThumbnailAdapter(ThumbnailStyle thumbnailStyle2, LiveData<PreviewViewState> liveData, ResourceRepository resourceRepository2, PreviewThumbnailListener previewThumbnailListener2, DrawableSource drawableSource, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(thumbnailStyle2, "previewThumbnailConfig");
        Intrinsics.checkNotNullParameter(liveData, "viewState");
        Intrinsics.checkNotNullParameter(resourceRepository2, "resourceRepository");
        Intrinsics.checkNotNullParameter(previewThumbnailListener2, "previewThumbnailListener");
        Intrinsics.checkNotNullParameter(drawableSource, "glideLoadingErrorListener");
        thumbnailStyle = thumbnailStyle2;
        viewState = liveData;
        resourceRepository = resourceRepository2;
        previewThumbnailListener = previewThumbnailListener2;
        glideLoadingErrorListener = drawableSource;
        lifecycleOwner = owner;
        // The differ must exist before observe, because observe can deliver the current state
        // straight away and the callback submits to it.
        differ = new AsyncListDiffer<>(this, ThumbnailDiffCallback.INSTANCE);
        liveData.observe(owner, new Observer() {
            @Override
            public void onChanged(Object o) {
                PreviewViewState previewViewState = (PreviewViewState) o;
                // The submit is skipped only while both the obnovel and the shown list are empty,
                // so an empty list still replaces a non-empty one.
                if (!previewViewState.wallpaperObnovel.isEmpty() || !differ.getCurrentList().isEmpty()) {
                    // submitList diffs against the current list and tells this adapter which rows
                    // changed.
                    differ.submitList(previewViewState.previewThumbnailItems);
                }
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");
        // roundToInt rounds halves up, so a conversion of 10.5 pixels gives 11.
        cornerRadius = Integer.valueOf(MathKt.roundToInt(ContextHelper.dpToPx(context, 4.0f)));
        Context context2 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "recyclerView.context");
        elevation = Float.valueOf(ContextHelper.dpToPx(context2, 8.0f));
    }

    /**
     * Both checks use full equality, so an item with any changed field counts as a different item
     * and is removed and reinserted rather than updated in place.
     */
    public static final class ThumbnailDiffCallback extends DiffUtil.ItemCallback {

        public static final ThumbnailDiffCallback INSTANCE = new ThumbnailDiffCallback();

        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            return Intrinsics.areEqual((PreviewThumbnailItem) obj, (PreviewThumbnailItem) obj2);
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            return Intrinsics.areEqual((PreviewThumbnailItem) obj, (PreviewThumbnailItem) obj2);
        }
    }

}
