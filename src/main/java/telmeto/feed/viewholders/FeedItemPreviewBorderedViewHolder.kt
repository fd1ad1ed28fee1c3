/*
 * Sizes a tilting card's image before the base rotating view holder binds it. When the bound card
 * should animate, the image is set to a square whose side comes from the dimension for its single
 * or multi column preview type. A card that is missing or should not animate gets an image that
 * fills its parent. The sizing is done first so the base binding works with the final layout.
 */
package telmeto.feed.viewholders

import telmeto.feed.items.RotatingFeedItemViewHolder
import telmeto.wallpapers.model.PreviewType
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import app.ui.binding.AbstractTiltingCardBinding
import app.display.refresh.RefreshRateController
import app.solmenix.DimmingState
import app.preferences.UserPreferences
import app.prefs4.SettingsFlows
import app.sensor.FlickInfo
import app.time.TimestampSource
import art.cryptowalls.playstore.R
import render.RenderTimeDelta
import kotlin.math.roundToInt

/**
 *  View holder for feed previews whose image is sized by the item's preview type.
 */
class FeedItemPreviewBorderedViewHolder constructor(
    val binding7: AbstractTiltingCardBinding,
    targetRefreshRateController: RefreshRateController,
    flickInfo: LiveData<FlickInfo>,
    userPreferences: UserPreferences,
    timeRepository: TimestampSource,
    private val appState: SettingsFlows,
    renderTimeDelta: RenderTimeDelta,
    featureGate: DimmingState,
) : RotatingFeedItemViewHolder(
    binding = binding7,
    flickInfo = flickInfo,
    userPreferences = userPreferences,
    timeRepository = timeRepository,
    appState = appState,
    renderTimeDelta = renderTimeDelta,
    featureGate = featureGate,
    targetRefreshRateController = targetRefreshRateController,
    previewImageView = binding7.tiltingImage,
    parentView = binding7.card,
) {

    override fun onBindItem() {
        val imageView = binding7.tiltingImage
        val context = imageView.context
        val item = binding7.tiltingCard
        // A null card goes to the else branch, so an unbound holder fills its parent instead of
        // keeping a stale size.
        when (item != null && item.shouldAnimate(appState)) {
            true -> {
                // A null preview type, or any type other than the two columns, yields null bounds.
                // The image then keeps whatever size its view already has.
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

                // getDimension returns pixels as a Float. For example, 120.6 rounds to 121, and
                // that one value sets both the height and the width.
                bounds?.roundToInt()?.let {
                    // Size the image to the bound of its preview type
                    val layoutParams: FrameLayout.LayoutParams =
                        imageView.layoutParams as FrameLayout.LayoutParams
                    layoutParams.height = it
                    layoutParams.width = it
                    // Assigning the params back makes the view request a new layout. Changing the
                    // fields alone would not.
                    imageView.layoutParams = layoutParams

                }
            }
            else -> {
                // Let the image fill its parent
                val layoutParams: ViewGroup.LayoutParams =
                    imageView.layoutParams as ViewGroup.LayoutParams
                // Only the ViewGroup fields are touched here, so this branch works whatever layout
                // the parent uses.
                layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
                layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
                imageView.layoutParams = layoutParams
            }
        }

        // Runs after either branch, so the base binding sees the image at its new size.
        super.onBindItem()
    }
}
