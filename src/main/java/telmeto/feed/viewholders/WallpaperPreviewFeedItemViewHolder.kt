/*
 * Binds a wallpaper preview card, first swapping in an alternate remix and then sizing the preview
 * image. The holder looks through the adapter differ's current list for a random wallpaper item
 * whose id matches the design of the bound remix. If that item offers an alternate remix, it
 * rebuilds the card's view model from it and applies it at once. The image is then sized from the
 * card now bound: a square bound for its preview type while animating, otherwise filling its
 * parent. The base rotating holder binds last.
 */
package telmeto.feed.viewholders

import telmeto.feed.items.RotatingFeedItemViewHolder
import telmeto.wallpapers.model.PreviewType
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.AsyncListDiffer
import app.display.refresh.RefreshRateController
import app.feed.FeedItem
import app.feed.items.WallpaperImageRandomFeedItem
import app.solmenix.DimmingState
import app.preferences.UserPreferences
import app.prefs4.SettingsFlows
import app.sensor.FlickInfo
import app.time.TimestampSource
import app.ui.binding.FeedItemBinding
import app.upgrade2.UpgradeStrings
import art.cryptowalls.playstore.R
import render.RenderTimeDelta
import kotlin.math.roundToInt

/**
 *  View holder for wallpaper previews that swaps in a matching remix from the feed and
 *  sizes the image by the item's preview type.
 */
class WallpaperPreviewFeedItemViewHolder constructor(
    val binding8: FeedItemBinding,
    private val stringRepository: UpgradeStrings,
    targetRefreshRateController: RefreshRateController,
    flickInfo: LiveData<FlickInfo>,
    userPreferences: UserPreferences,
    timeRepository: TimestampSource,
    private val appState: SettingsFlows,
    renderTimeDelta: RenderTimeDelta,
    featureGate: DimmingState,
    private val differ: AsyncListDiffer<FeedItem>,
) : RotatingFeedItemViewHolder(
    binding = binding8,
    flickInfo = flickInfo,
    userPreferences = userPreferences,
    timeRepository = timeRepository,
    appState = appState,
    renderTimeDelta = renderTimeDelta,
    featureGate = featureGate,
    targetRefreshRateController = targetRefreshRateController,
    previewImageView = binding8.previewImage,
    parentView = binding8.cardView,
) {


    override fun onBindItem() {

        // This is a linear scan over the differ's whole current list, and the first match wins.
        // Only WallpaperImageRandomFeedItem entries are compared, by wallpaper id against the
        // remix's designId.
        val similarWall = differ.currentList.filterIsInstance<WallpaperImageRandomFeedItem>()
            .find {
                it.wallpaperGroup.getWallpaperId() ==
                        binding8.feedItem?.remix?.value?.designId
            }

        // If no match is found, or the match has no alternate for the current remix, the card
        // keeps its existing item.
        similarWall?.let { oldWall ->
            oldWall.findAlternateRemix(binding8.feedItem?.remix?.value)?.let { newRemix ->
                binding8.setFeedItem(oldWall.toViewModel(newRemix, stringRepository))
                // Pushes the new item into the bound views immediately, so the views already show
                // the swapped remix when the sizing and the base binding below run.
                binding8.executePendingBindings()
            }
        }

        // Resize the preview image by its preview type
        val imageView = binding8.previewImage
        val context = imageView.context
        // Read after the possible swap, so the size follows the preview type and animation state
        // of the new item.
        val item = binding8.feedItem
        // A missing item or one that should not animate falls to the else branch and fills its
        // parent.
        when (item != null && item.shouldAnimate(appState)) {
            true -> {
                // Preview types other than single and multi column give null here. In that case no
                // size is set and the previous layout stays.
                val bounds = item.previewType?.let {
                    when (it) {
                        PreviewType.SINGLE_COLUMN -> {
                            context.resources.getDimension(
                                R.dimen.feed_preview_image_bound_single_column
                            )
                        }
                        PreviewType.MULTI_COLUMN -> {
                            context.resources.getDimension(
                                R.dimen.feed_preview_image_bound
                            )
                        }
                        else -> null
                    }
                }

                // The Float pixel dimension is rounded once and used for both sides. For example,
                // 88.4 gives an 88 by 88 image.
                bounds?.roundToInt()?.let {
                    // Size the image to the bound of its preview type
                    val layoutParams: FrameLayout.LayoutParams =
                        imageView.layoutParams as FrameLayout.LayoutParams
                    // The parent must supply FrameLayout.LayoutParams for the cast above to
                    // succeed.
                    layoutParams.height = it
                    layoutParams.width = it
                    // Reassigning the params triggers a relayout with the new size.
                    imageView.layoutParams = layoutParams

                }
            }
            else -> {
                // Let the image fill its parent
                val layoutParams: ViewGroup.LayoutParams =
                    imageView.layoutParams as ViewGroup.LayoutParams
                layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
                layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
                // Setting the params back applies the match-parent size.
                imageView.layoutParams = layoutParams
            }
        }

        // Called only after the remix swap and the sizing, so the base binding works on the final
        // item and image size.
        super.onBindItem()
    }
}
