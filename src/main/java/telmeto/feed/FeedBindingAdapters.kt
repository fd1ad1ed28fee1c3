/*
 * Binds feed item data to views. It picks a preview view for each kind of wallpaper remix and
 * loads preview images through Glide into tilting image views. It also applies tints, icons, tilt
 * settings and sizes, and keeps views in step with LiveData. Image data goes from the remix to an
 * image variant chosen by preview type, then to a branch chosen by image kind; URL images load at
 * once or wait for layout through a layout-change listener. Each LiveData binding goes through
 * observeFor, which keeps one observer per view in a shared tag slot tied to the data holder's
 * lifecycle owner, so a recycled view stops following the data of its previous item.
 */
package telmeto.feed

import action.widget.TextViewEx
import telmeto.image.TiltingImageView
import telmeto.image.glide.GlideApp
import telmeto.image.setDrawableUri
import telmeto.render.ui.PreviewMode
import telmeto.wallpapers.model.PreviewType
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.feed.FeedBindingDataHolder
import app.feed.ImageLoadListener
import app.feed.ImageViewTiltTarget
import app.feed.LayoutTiltImageLoader
import app.feed.TiltImageListener
import app.feed.items.SelectablePreviewFeedItem
import app.image2.BitmapImage
import app.image2.ColorImage
import app.image2.DrawableImage
import app.image2.UrlImage
import app.logging.Logger2
import app.player.state.PlayerState
import app.prefs.live.DisplayInfo
import app.sensor.RotationScaleInfo
import app.support.ContextHelper
import app.wallpaper.design.WallpaperId
import app.wallpaper.design.WallpaperRemix
import app.wallpaper.design.WallpaperRemixColor
import app.wallpaper.design.WallpaperRemixImage
import app.wallpaper.design.WallpaperRemixParallax
import art.cryptowalls.playstore.R
import colors.ColorResolver
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.hdodenhof.circleimageview.CircleImageView
import drawable.DrawableSource
import kotlin.math.roundToInt

/**
 * Replaces whatever the container holds with one preview view picked by remix type. Any other
 * remix type throws NoWhenBranchMatchedException, so a new one must be handled here.
 */
fun addWallpaperPreview(
    container: ViewGroup,
    wallpaperRemix: WallpaperRemix,
    dataHolder: FeedBindingDataHolder
) {
    val view: View
    // Clearing first keeps the container at one preview; without it every rebind would stack
    // another view on top of the old ones.
    container.removeAllViews()
    view = when (wallpaperRemix) {
        is WallpaperRemixParallax -> {
            // The controller gets a new MutableLiveData holding just this remix, unlike
            // setShuffleItem, which hands over the item's own LiveData.
            dataHolder.renderFactory.createWallpaperController(container.context,
                    MutableLiveData(wallpaperRemix),
                    dataHolder.previewImageBucket,
                    dataHolder.renderFactory,
                    dataHolder.lifecycleOwner,
                    PreviewMode.FEED_PREVIEW)
        }
        is WallpaperRemixColor -> {
            ImageView(container.context).apply {
                setImageDrawable(ColorDrawable(wallpaperRemix.color))
            }
        }
        is WallpaperRemixImage -> {
            ImageView(container.context).apply {
                setDrawableUri(this, wallpaperRemix.previewImages.multiColumn)
                // Center crop fills the whole container with the multi-column image, trimming
                // whichever side overflows.
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
    container.addView(view)
}

/**
 * Clears the view when the remix, its preview images or the preview type is missing, so a recycled
 * view shows no stale image. Otherwise it picks an image variant and loads it according to its
 * kind.
 */
@Keep
fun setDrawableUri(
    imageView: TiltingImageView,
    wallpaperRemixImage: WallpaperRemix?,
    previewType: PreviewType?,
    drawableSource: DrawableSource?
) {
    if (wallpaperRemixImage == null || previewType == null ||
            wallpaperRemixImage.previewImages == null) {
        imageView.setImageDrawable(null)
        return
    }

    // The null check above already returned when previewImages was null, so the assertion holds on
    // this path.
    val previewImages = wallpaperRemixImage.previewImages!!
    val image = when(previewType) {
        // A thumbnail falls back to the multi-column image, so a remix with no thumb still shows
        // something in thumbnail slots.
        PreviewType.THUMBNAIL -> previewImages.thumb ?: previewImages.multiColumn
        PreviewType.MULTI_COLUMN -> previewImages.multiColumn
        PreviewType.SINGLE_COLUMN -> previewImages.singleColumn
    }
    when (image) {
        is UrlImage -> {
            // Thumbnails load right away, whether or not the view has been laid out yet.
            if (previewType == PreviewType.THUMBNAIL) {
                // animated obnovel with translation info are loaded into a tilt target
                if (wallpaperRemixImage.isAnimated &&
                        wallpaperRemixImage is WallpaperRemixImage &&
                        wallpaperRemixImage.animatedLayer?.translationInfo != null) {
                    // Animated obnovel with translation info go into a tilt target with fitCenter.
                    // The return keeps the plain load below from also targeting this view.
                    GlideApp.with(imageView).load(image.url)
                            .placeholder(ColorDrawable(wallpaperRemixImage.colors.loadingColor))
                            .fitCenter()
                            .transition(withCrossFade(DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                            .error(R.drawable.wallpaper_placeholder)
                            .into(ImageViewTiltTarget(imageView, wallpaperRemixImage))
                    return
                }
                // The plain thumbnail load uses centerInside, so the whole image fits inside the
                // view, and passes the drawable source to its listener.
                GlideApp.with(imageView).load(image.url)
                        .placeholder(ColorDrawable(wallpaperRemixImage.colors.loadingColor))
                        .centerInside()
                        .transition(withCrossFade(DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                        .error(R.drawable.wallpaper_placeholder)
                        .listener(ImageLoadListener(drawableSource, wallpaperRemixImage, imageView))
                        .into(imageView)
                return
            }
            // The other preview types load only when the view has a settled layout: it has been
            // laid out and has no layout pending. Otherwise the load is deferred below.
            if (imageView.isLaidOut && !imageView.isLayoutRequested) {
                if (wallpaperRemixImage.isAnimated &&
                        wallpaperRemixImage is WallpaperRemixImage &&
                        wallpaperRemixImage.animatedLayer?.translationInfo != null) {
                    // This matches the thumbnail tilt-target load, but it runs only once layout
                    // has settled.
                    GlideApp.with(imageView).load(image.url)
                            .placeholder(ColorDrawable(wallpaperRemixImage.colors.loadingColor))
                            .fitCenter()
                            .transition(withCrossFade(DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                            .error(R.drawable.wallpaper_placeholder)
                            .into(ImageViewTiltTarget(imageView, wallpaperRemixImage))
                    return
                }
                // Unlike the thumbnail path, no scale transform is set here, and the listener also
                // receives the chosen image.
                GlideApp.with(imageView).load(image.url)
                        .placeholder(ColorDrawable(wallpaperRemixImage.colors.loadingColor))
                        .transition(withCrossFade(DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                        .error(R.drawable.wallpaper_placeholder)
                        .listener(TiltImageListener(wallpaperRemixImage, imageView, image, drawableSource))
                        .into(imageView)
            } else {
                // wait for the layout before loading the image
                val layoutChangeListener = LayoutTiltImageLoader(
                        wallpaperRemixImage, imageView, image, drawableSource)
                // The listener registered here does the deferred load once the view is laid out.
                imageView.addOnLayoutChangeListener(layoutChangeListener)
            }
        }
        is DrawableImage -> {
            // Resource, bitmap and color images are set on the view directly, without Glide, the
            // placeholder or the crossfade.
            imageView.setImageResource(image.drawableRes)
        }
        is BitmapImage -> {
            imageView.setImageBitmap(image.bitmap)
        }
        is ColorImage -> {
            imageView.setImageDrawable(ColorDrawable(image.color))
        }
        else -> {
            // Clearing covers any other image kind, so the view never keeps an image from its
            // previous item.
            imageView.setImageDrawable(null)
        }
    }
}

/**
 * Roll drives the horizontal offset scale and pitch drives the vertical one. A null info leaves
 * both scales unchanged.
 */
@Keep
fun setRotationInfo(imageView: TiltingImageView, rotationInfo: RotationScaleInfo?) {
    if (rotationInfo != null) {
        imageView.offsetXScale = rotationInfo.rollScale
        imageView.offsetYScale = rotationInfo.pitchScale
    }
}

@Keep
fun setShuffleItem(
    container: ViewGroup,
    shuffleFeedItem: SelectablePreviewFeedItem,
    dataHolder: FeedBindingDataHolder
) {
    container.removeAllViews()
    // The remix is read once. Only the parallax branch gets the LiveData itself and can follow
    // later changes; the color and image views are built from this snapshot.
    val remix = shuffleFeedItem.remix.value
    val view = when(remix) {
        is WallpaperRemixParallax -> {
            dataHolder.renderFactory.createWallpaperController(container.context,
                    shuffleFeedItem.remix,
                    dataHolder.previewImageBucket,
                    dataHolder.renderFactory,
                    dataHolder.lifecycleOwner,
                    PreviewMode.FEED_PREVIEW)
        }
        is WallpaperRemixColor -> {
            ImageView(container.context).apply {
                setImageDrawable(ColorDrawable(remix.color))
            }
        }
        is WallpaperRemixImage -> {
            ImageView(container.context).apply {
                setDrawableUri(this, remix.previewImages.multiColumn)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
        else -> throw IllegalArgumentException("WallpaperRemixMock is unsupported")
    }
    container.addView(view)
}

@Keep
fun setTintAlpha(view: View, backgroundAlpha: Int?) {
    if (backgroundAlpha != null) {
        // The alpha is used on black, and Color.argb takes it in the range 0 to 255: 128 gives
        // roughly half-transparent black.
        view.setBackgroundColor(Color.argb(backgroundAlpha, 0, 0, 0))
    }
}

@Keep
fun setMaterialButtonIcon(materialButton: MaterialButton, iconRes: Int?) {
    if (iconRes != null) {
        materialButton.setIconResource(iconRes)
    }
}

@Keep
fun feedBorderColor(imageView: ImageView, wallpaperRemix: WallpaperRemix?, selectedId: WallpaperId.WallpaperRemixId?) {
    if (wallpaperRemix != null && selectedId != null) {
        // Remix ids are compared by equality. The selected remix gets the current border color and
        // every other remix gets the default one.
        imageView.imageTintList = ColorStateList.valueOf(if (wallpaperRemix.remixId == selectedId) {
                ColorResolver.resolveColor(imageView.context, R.color.feed_border_color_current)
            } else {
                ColorResolver.resolveColor(imageView.context, R.color.feed_border_color_default)
            })
    }
}

@Keep
fun setAudioPlaybackIcon(imageView: ImageView, audioId: String?, dataHolder: FeedBindingDataHolder?) {
    // Missing arguments return before observeFor, so no observer is added or replaced for this
    // view in that case.
    if (audioId == null || dataHolder == null) {
        return
    }

    // Each bind replaces the observer that the view's previous bind added.
    dataHolder.audioPlaybackState?.observeFor(imageView, dataHolder.lifecycleOwner, Observer {
        // The cast throws ClassCastException if the playback state ever emits a value that is not
        // a PlayerState.
        val playerState = it as PlayerState
        val currentAudio = dataHolder.currentAudioMetadata?.value
        // no id is read from the current audio, so only a null audioId would match
        val isCurrent = audioId == null
        // The icon is hidden only while the current item is buffering; that is the opposite of
        // setBufferingVisibility's rule, so the icon and the buffering animation take turns.
        imageView.visibility = if (playerState == PlayerState.Buffering && isCurrent) View.GONE else View.VISIBLE
        val resId = when {
            // Pause shows only while the current item is playing; every other state shows play.
            playerState == PlayerState.Playing && isCurrent->
                R.drawable.ic_round_pause_circle_outline_24
            else ->
                R.drawable.ic_round_play_circle_outline_24
        }
        imageView.setImageResource(resId)
    })
}

@Keep
fun setBufferingVisibility(lottieAnimationView: LottieAnimationView, audioId: String?, dataHolder: FeedBindingDataHolder?) {
    // Missing arguments leave the view's previous observer, if any, in place.
    if (audioId == null || dataHolder == null) {
        return
    }

    dataHolder.audioPlaybackState?.observeFor(lottieAnimationView, dataHolder.lifecycleOwner, Observer {
        val playerState = it as PlayerState
        val currentAudio = dataHolder.currentAudioMetadata?.value
        // no id is read from the current audio, so only a null audioId would match
        val isCurrent = audioId == null
        // The animation is visible only while the current item buffers and is gone otherwise.
        lottieAnimationView.visibility = if (playerState == PlayerState.Buffering && isCurrent) View.VISIBLE else View.GONE
    })
}

@Keep
fun setDrawableUriLD(imageView: TiltingImageView, remixData: LiveData<WallpaperRemixImage>?, previewType: PreviewType?, drawableSource: DrawableSource?, dataHolder: FeedBindingDataHolder) {
    // A null LiveData leaves the view as it is, without clearing it.
    remixData ?: return
    remixData.observeFor(imageView, dataHolder.lifecycleOwner, Observer {
        // Each emission reruns the whole image binding, including the null handling and the choice
        // of variant and load path.
        setDrawableUri(imageView, it, previewType, drawableSource)
    })
}

/**
 * Observes for [view] after removing the observer that the view's previous bind added, so a reused
 * view follows only the LiveData it is bound to now.
 */
private fun <T> LiveData<T>.observeFor(view: View, owner: LifecycleOwner, observer: Observer<T>) {
    // The tag is absent on a view's first bind, so the safe cast yields null and nothing is
    // removed.
    @Suppress("UNCHECKED_CAST")
    (view.getTag(R.id.liveDataObserver) as? Pair<LiveData<Any?>, Observer<Any?>>)?.let { (data, old) ->
        data.removeObserver(old)
    }
    // The pair is stored under a dedicated id key, so this slot cannot clash with other tags on
    // the view, and the next bind can find both the LiveData and the observer to remove.
    view.setTag(R.id.liveDataObserver, this to observer)
    // Registration comes after removal, so the view never has two live observers from this helper.
    // LiveData sends the latest value once the owner is at least started.
    observe(owner, observer)
}

fun setViewWidth(view: View, hasWidth: Boolean, dpWidth: Int) {
    // Assigning layoutParams back, not just changing the field, makes the view request a new
    // layout. The view must already have layout params.
    view.layoutParams = view.layoutParams.apply {
        width = if (hasWidth)
            // The dp value becomes pixels and is rounded, so a result of 200.6 pixels gives 201.
            ContextHelper.dpToPx(view.context, dpWidth.toFloat()).roundToInt()
        else
            ViewGroup.LayoutParams.MATCH_PARENT
    }
}

fun setViewHeight(view: View, height: Float) {
    view.layoutParams = view.layoutParams.apply {
        // The height is taken as pixels and truncated toward zero, so 99.9 gives 99.
        this.height = height.toInt()
    }
}

@Keep
fun setWallpaperPreviewButton(imageView: CircleImageView, wallpaperRemix: WallpaperRemix?, selectedId: WallpaperId.WallpaperRemixId?) {
    if (wallpaperRemix != null && selectedId != null) {
        val icon: Int
        // The selected remix gets the current color on both tint and border, plus a check icon.
        if (wallpaperRemix.remixId == selectedId) {
            val resolvedColor = ColorResolver.resolveColor(imageView.context, R.color.feed_border_color_current)
            imageView.imageTintList = ColorStateList.valueOf(resolvedColor)
            imageView.borderColor = resolvedColor
            icon = R.drawable.ic_done_check
        } else {
            val resolvedColor = ColorResolver.resolveColor(imageView.context, R.color.feed_border_color_default)
            imageView.imageTintList = ColorStateList.valueOf(resolvedColor)
            imageView.borderColor = resolvedColor
            // Unselected remixes show a transparent image, so only the default-colored border is
            // visible.
            icon = android.R.color.transparent
        }
        imageView.setImageResource(icon)
    }
}

@Keep
fun setTiltInvertHorizontal(imageView: TiltingImageView, tiltInvertHorizontal: Boolean?) {
    if (tiltInvertHorizontal != null) {
        imageView.tiltInvertHorizontal = tiltInvertHorizontal
    }
}

@Keep
fun setTiltInvertVertical(imageView: TiltingImageView, tiltInvertVertical: Boolean?) {
    if (tiltInvertVertical != null) {
        imageView.tiltInvertVertical = tiltInvertVertical
    }
}

@Keep
fun setFABIcon(floatingActionButton: FloatingActionButton, iconRes: Int?) {
    if (iconRes != null) {
        floatingActionButton.setImageResource(iconRes)
    }
}

@Keep
fun setUseWallpaperIcon(floatingActionButton: FloatingActionButton, useButtonIcon: LiveData<Int>, dataHolder: FeedBindingDataHolder) {
    // No icon is set before the first emission; the observer sets one as soon as LiveData delivers
    // a value.
    useButtonIcon.observeFor(floatingActionButton, dataHolder.lifecycleOwner, Observer { icon ->
        floatingActionButton.setImageResource(icon)
    })
}

@Keep
fun setHorizontalItemWidth(view: View, displayInfo: DisplayInfo?) {
    displayInfo ?: return
    view.layoutParams = view.layoutParams.apply {
        // Width is the screen width minus an offset, capped at a maximum. With a 1080 px screen, a
        // 96 px offset and an 800 px cap, min(984, 800) gives 800.
        width = minOf(displayInfo.screenSize.x - view.resources.getDimensionPixelSize(R.dimen.highlight_item_width_offset),
                view.resources.getDimensionPixelSize(R.dimen.highlight_item_max_width))
    }
}

@Keep
fun setShuffleLabel(textView: TextViewEx, shuffleLabel: LiveData<String>, dataHolder: FeedBindingDataHolder) {
    // The current value is set straight away, so the label is filled before the observer runs; a
    // null value becomes an empty string.
    textView.setText(shuffleLabel.value ?: "", null)
    shuffleLabel.observeFor(textView, dataHolder.lifecycleOwner, Observer { text ->
        Logger2.verbose("setShuffleLabel(): %s", text)
        textView.setText(text ?: "", null)
    })
}
