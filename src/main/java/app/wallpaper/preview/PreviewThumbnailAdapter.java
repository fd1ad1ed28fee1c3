/*
 * Shows preview thumbnails in a RecyclerView, driven by a LiveData of NftPreviewViewState. The
 * constructor observes that LiveData and passes each state's item list to an AsyncListDiffer,
 * which computes the diff and then updates this adapter. getItemCount and onBindViewHolder read
 * from the differ's current list. Each bind first resets the holder to a shrunk, unselected look.
 * It then reads the latest state: the holder at selectedPreviewPosition gets runnables that pad,
 * raise, scale up and offset its views, and every other holder gets runnables that undo those
 * changes. onAttachedToRecyclerView fills in cornerRadius and elevation in pixels, which
 * ScaleInRunnable reads when it runs.
 */
package app.wallpaper.preview;

import telmeto.wallpapers.model.PreviewType;

import android.content.Context;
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

import app.binding.PreviewThumbnailBinding;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import drawable.DrawableSource;

import resources.ResourceRepository;

import app.support.ContextHelper;

import wallpaper.preview.ThumbnailStyle;

public final class PreviewThumbnailAdapter extends RecyclerView.Adapter<PreviewThumbnailAdapter.PreviewViewHolder> {

    public final ThumbnailStyle previewThumbnailConfig;
    public final LiveData<NftPreviewViewState> viewState;
    public final ResourceRepository resourceRepository;
    public final PreviewThumbnailListener listener;
    public final DrawableSource glideErrorListener;
    /**
     * This is created from the parent's context on the first onCreateViewHolder and reused for
     * every later holder.
     */
    public LayoutInflater inflater;
    public final LifecycleOwner lifecycleOwner;
    public final AsyncListDiffer<NftPreviewThumbnailItem> differ;
    /**
     * This stays null until onAttachedToRecyclerView runs; ScaleInRunnable skips the padding while
     * it is null.
     */
    public Integer cornerRadius;
    /**
     * Like cornerRadius, this is null before attachment, and ScaleInRunnable then leaves the card
     * elevation unchanged.
     */
    public Float elevation;

    /**
     * Both checks use full equality, so any change to an item counts as a different item. DiffUtil
     * then reports a removal and an insertion instead of an in-place change.
     */
    public static final class PreviewDiffCallback extends DiffUtil.ItemCallback {

        /**
         * A single instance, created in the static initializer, is shared by every adapter.
         */
        public static final PreviewDiffCallback instance;

        public PreviewDiffCallback() {
            super();
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // The casts mean the differ may only ever hold NftPreviewThumbnailItem values.
            return Intrinsics.areEqual((NftPreviewThumbnailItem)oldItem, (NftPreviewThumbnailItem)newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return this.areItemsTheSame(oldItem, newItem);
        }

        static {
            final PreviewThumbnailAdapter.PreviewDiffCallback previewDiffCallback = new PreviewThumbnailAdapter.PreviewDiffCallback();
            instance = previewDiffCallback;
        }
    }

    public final class PreviewViewHolder extends RecyclerView.ViewHolder {

        public final PreviewThumbnailBinding binding;
        public PreviewViewHolder(PreviewThumbnailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public PreviewThumbnailAdapter(ThumbnailStyle previewThumbnailConfig, LiveData<NftPreviewViewState> viewState, ResourceRepository resourceRepository, PreviewThumbnailListener previewThumbnailListener, DrawableSource glideLoadingErrorListener, LifecycleOwner lifecycleOwner) {
        super();
        Intrinsics.checkNotNullParameter(previewThumbnailConfig, "previewThumbnailConfig");
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        Intrinsics.checkNotNullParameter(previewThumbnailListener, "previewThumbnailListener");
        Intrinsics.checkNotNullParameter(glideLoadingErrorListener, "glideLoadingErrorListener");
        this.previewThumbnailConfig = previewThumbnailConfig;
        this.viewState = viewState;
        this.resourceRepository = resourceRepository;
        this.listener = previewThumbnailListener;
        this.glideErrorListener = glideLoadingErrorListener;
        this.lifecycleOwner = lifecycleOwner;
        // The differ is bound to this adapter and dispatches its insert, remove and move
        // notifications to it.
        this.differ = new AsyncListDiffer<NftPreviewThumbnailItem>(this, PreviewDiffCallback.instance);
        // LiveData delivers changes only while lifecycleOwner is at least STARTED, and removes
        // this observer when the owner is destroyed.
        viewState.observe(lifecycleOwner, new Observer<NftPreviewViewState>() {
            @Override
            public void onChanged(NftPreviewViewState newState) {
                // Nothing to submit while there are no obnovel and nothing is shown yet.
                if (newState.wallpaperObnovel.isEmpty()) {
                    Collection<NftPreviewThumbnailItem> currentList = PreviewThumbnailAdapter.this.differ.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "differ.currentList");
                    if (currentList.isEmpty()) {
                        return;
                    }
                }
                // When there are no obnovel but items are already on screen, this still submits
                // and can clear the shown list. Submitting a null list also clears it.
                PreviewThumbnailAdapter.this.differ.submitList(newState.previewThumbnailItems);
            }

        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list the differ last applied, not the newest viewState, so it
        // matches what onBindViewHolder indexes.
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(PreviewViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final PreviewThumbnailBinding binding = holder.binding;
        // The position indexes the differ's current list, so it must be below getItemCount.
        binding.setItemData((NftPreviewThumbnailItem)this.differ.getCurrentList().get(position));
        binding.setPreviewType(PreviewType.THUMBNAIL);
        binding.setItemState(this.listener);
        binding.setWallpaperItem(this.glideErrorListener);
        // The owner lets the layout's LiveData bindings, such as showLabel, update while the owner
        // is active.
        binding.setLifecycleOwner(this.lifecycleOwner);
        FrameLayout parentView = binding.cardView;
        Intrinsics.checkNotNullExpressionValue(parentView, "parentView");
        // Holders are recycled and may still carry the selected look from an earlier position. So
        // every bind starts with card and label at 0.875 scale, a transparent background and the
        // unselected text color.
        parentView.setScaleX(0.875f);
        FrameLayout parentView2 = binding.cardView;
        Intrinsics.checkNotNullExpressionValue(parentView2, "parentView");
        parentView2.setScaleY(0.875f);
        TextView remixLabel = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(remixLabel, "remixLabel");
        remixLabel.setScaleX(0.875f);
        TextView remixLabel2 = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(remixLabel2, "remixLabel");
        remixLabel2.setScaleY(0.875f);
        binding.cardView.setCardBackgroundColor(0);
        binding.titleText.setTextColor(-3355444);
        // This flushes the pending data-binding work now, so the direct styling that follows is
        // applied after the bound values.
        binding.executePendingBindings();
        // This reads the newest state, which can be newer than the list the differ currently
        // holds. Before the first value it is null, and every item is drawn unselected.
        NftPreviewViewState currentState = (NftPreviewViewState)this.viewState.getValue();
        // Example: with selectedPreviewPosition 2, the holder at position 2 takes this branch, and
        // the holders at 0, 1 and 3 take the else branch.
        if (currentState != null && position == currentState.selectedPreviewPosition) {
            binding.titleText.setTextColor(-1);
            binding.cardView.setCardBackgroundColor(this.previewThumbnailConfig.getSelectedIndex());
            // View.setForeground needs API 23. On older devices neither branch sets a foreground.
            if (Build.VERSION.SDK_INT >= 23) {
                FrameLayout parentView4 = binding.cardView;
                Intrinsics.checkNotNullExpressionValue(parentView4, "parentView");
                parentView4.setForeground(this.previewThumbnailConfig.getTierLockDrawable());
            }
            // Posting defers the work until after this bind, on the view's message queue, so the
            // scale animation starts from the 0.875 set above.
            binding.cardView.post(new ScaleInRunnable(binding, this, position));
            binding.titleText.post(new LabelScaleRunnable(binding));
            binding.thumbnailImage.post(new TierIconSlideRunnable(binding, this, position));
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                FrameLayout parentView3 = binding.cardView;
                Intrinsics.checkNotNullExpressionValue(parentView3, "parentView");
                parentView3.setForeground(this.previewThumbnailConfig.getTierDrawable());
            }
            // The card and label keep the 0.875 scale set above; only the padding and the image
            // offset are reset.
            binding.cardView.post(new ResetCardRunnable(binding));
            binding.thumbnailImage.post(new ResetTierIconRunnable(binding));
        }
    }

    @Override
    public PreviewThumbnailAdapter.PreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final PreviewThumbnailAdapter.PreviewViewHolder previewViewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }
        // attachToParent is false because RecyclerView adds the holder's root view itself.
        final PreviewThumbnailBinding binding2 = (PreviewThumbnailBinding)DataBindingUtil.inflate(this.inflater, R.layout.item_nft_preview_thumbnail, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding2, "ItemNftPreviewThumbnailB\u2026r(parent), parent, false)");
        previewViewHolder = new PreviewThumbnailAdapter.PreviewViewHolder(binding2);
        return previewViewHolder;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");
        // 4 dp is converted with ContextHelper.dpToPx and rounded to the nearest int, because
        // content padding takes whole pixels.
        this.cornerRadius = MathKt.roundToInt(ContextHelper.dpToPx(context, 4f));
        Context activity2 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(activity2, "recyclerView.context");
        // 8 dp is kept as a float because setCardElevation takes pixels as a float.
        this.elevation = Float.valueOf(ContextHelper.dpToPx(activity2, 8f));
    }
}
