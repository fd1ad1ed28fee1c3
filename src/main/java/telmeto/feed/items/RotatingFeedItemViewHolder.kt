/*
 * Spins a feed item's preview image frame by frame on the main thread. onBindItem asks the preview
 * source whether to animate. If it should, it switches the image to matrix scaling, ties start and
 * stop to the binding's lifecycle and the flick LiveData, and starts the loop. Each
 * applyRotationFrame call adds one frame's share of a full turn to rotationState.progress,
 * rebuilds the image matrix, and posts a ResetRunnable one frame later. setPreviewSource must run
 * before binding, or the item stays still with center-crop.
 */
package telmeto.feed.items

import telmeto.image.TiltingImageView
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import app.animation3.AnimatedPreviewAnimationController
import app.solmenix.DimmingState
import app.sensor.FlickInfo
import telmeto.feed.holder.BaseHolder
import app.logging.Logger2
import app.preferences.UserPreferences
import app.feed.items.FlickObserver
import app.feed.items.PreviewStateSource
import app.feed.items.ResetRunnable
import app.display.refresh.RefreshRateController
import render.RenderTimeDelta
import app.prefs4.SettingsFlows
import app.time.TimestampSource
import timing.frameDelayMillis

/**
 * parentView, when given and laid out, decides the aspect ratio in place of previewImageView.
 */
open class RotatingFeedItemViewHolder(
    private val binding: ViewDataBinding,
    private val flickInfo: LiveData<FlickInfo>,
    @JvmField val userPreferences: UserPreferences,
    private val timeRepository: TimestampSource,
    private val appState: SettingsFlows,
    private val renderTimeDelta: RenderTimeDelta,
    @JvmField val featureGate: DimmingState,
    private val targetRefreshRateController: RefreshRateController,
    private val previewImageView: TiltingImageView,
    private val parentView: View? = null
) : BaseHolder(binding), LifecycleObserver {

  /**
   * Frames are drawn and re-posted only while this is true; it is written under lock.
   */
  private var isRotating = false
  /**
   * Set once a ResetRunnable is posted so later calls don't post another while one is pending;
   * nothing in this class sets it back to false.
   */
  @JvmField var frameScheduled = false
  @JvmField var rotationState: AnimatedPreviewAnimationController? = null
  private var previewSource: PreviewStateSource? = null
  private var flickObserver: FlickObserver? = null
  /**
   * Kept so onUnbindItem can remove this observer from the same lifecycle it was added to.
   */
  private var observedLifecycle: Lifecycle? = null

  override fun onBindItem() {
    previewImageView.apply {
      // Puts the drawable back on the view's recorded originalBounds, if any, before the scale
      // type is chosen.
      originalBounds?.let { bounds ->
        drawable?.bounds = bounds
      }
      startingBounds = null
    }

    val previewSource = this.previewSource
    if (previewSource != null && previewSource.shouldAnimate(appState)) {
      // imageMatrix only takes effect in MATRIX mode, which applyRotationFrame relies on.
      previewImageView.scaleType = ImageView.ScaleType.MATRIX
      // With no lifecycle owner, no observers are registered, but rotation still starts below.
      binding.lifecycleOwner?.let { lifecycleOwner ->
        lifecycleOwner.lifecycle.addObserver(this)
        observedLifecycle = lifecycleOwner.lifecycle
        // Drops the previous observer first, so rebinding never leaves two FlickObservers on
        // flickInfo.
        flickObserver?.let { flickInfo.removeObserver(it) }
        flickObserver = FlickObserver(this).also { flickInfo.observe(lifecycleOwner, it) }
      }

      startRotateAnimation()
    } else {
      previewImageView.scaleType = ImageView.ScaleType.CENTER_CROP
    }
  }

  /**
   * Called again through the posted ResetRunnable, so it keeps running frame after frame until
   * isRotating turns false.
   */
  fun applyRotationFrame() {
    if (isRotating) {
      val rotationState = this.rotationState
      if (rotationState != null) {
        if (previewImageView.drawable != null) {
          // When the callback returns false, progress is held but the matrix below is still
          // rebuilt at the current angle.
          if (rotationState.animationStateCallback.invoke()) {
            val rotationInfo = rotationState.previewSession
            if (rotationInfo != null) {
              val flickAnimator = rotationState.animator
              // While the animator is running, its current value replaces timeToOneRotation as the
              // duration of one turn.
              val duration = if (flickAnimator != null && flickAnimator.animating) {
                flickAnimator.update()
                rotationState.animator?.currentValue ?: rotationInfo.timeToOneRotation
              } else {
                rotationInfo.timeToOneRotation
              }
              // One full turn takes `duration`, spread over the frames at the current frame rate
              if (rotationInfo.clockwise) {
                // For example, duration 10 at refresh rate 60 adds 0.6 degrees per call, so 600
                // calls make one full turn.
                rotationState.progress += 360.0f / (duration * targetRefreshRateController.refreshRate.toFloat())
              } else {
                rotationState.progress -= 360.0f / (duration * targetRefreshRateController.refreshRate.toFloat())
              }
            }
          }
          val matrix = Matrix()
          val drawable = previewImageView.drawable
          val centerX = previewImageView.width / 2.0f
          val centerY = previewImageView.height / 2.0f
          // Fits the drawable's intrinsic size into the view, centered; the 2x branch below
          // replaces this with setScale.
          matrix.setRectToRect(
              RectF(0.0f, 0.0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat()),
              RectF(0.0f, 0.0f, previewImageView.width.toFloat(), previewImageView.height.toFloat()),
              Matrix.ScaleToFit.CENTER
          )
          // A width of 0 is skipped to avoid dividing by zero; the fallback 2.0 is above 1, so it
          // means no zoom.
          val aspectRatio = if (parentView != null && parentView.width != 0) {
            parentView.height.toFloat() / parentView.width
          } else if (previewImageView.width != 0) {
            previewImageView.height.toFloat() / previewImageView.width
          } else {
            2.0f
          }
          // Zoom in 2x when the container is not taller than it is wide
          if (aspectRatio <= 1) {
            // setScale resets the matrix, so a square or wide container (for example 1080x1080,
            // ratio 1) gets a 2x zoom about the center in place of the fit.
            matrix.setScale(2.0f, 2.0f, centerX, centerY)
            // Applied before the scale, this centers the drawable's intrinsic size in the view.
            matrix.preTranslate(
                (previewImageView.width - drawable.intrinsicWidth) / 2.0f,
                (previewImageView.height - drawable.intrinsicHeight) / 2.0f
            )
          }
          // Rotation comes last, about the view center, so it turns the image after fitting or
          // zooming.
          matrix.postRotate(rotationState.progress, centerX, centerY)
          previewImageView.imageMatrix = matrix
        }
      }
      if (!frameScheduled) {
        mainHandler.postDelayed(
            ResetRunnable(this),
            targetRefreshRateController.frameDuration.frameDelayMillis()
        )
        frameScheduled = true
      }
    }
  }

  /**
   * Guards isRotating and rotationState in start and stop; applyRotationFrame itself reads them
   * without it.
   */
  @JvmField val lock = Any()

  /**
   * Undoes onBindItem's registrations before stopping, so no lifecycle ON_START can restart an
   * unbound holder.
   */
  override fun onUnbindItem() {
    observedLifecycle?.removeObserver(this)
    observedLifecycle = null
    flickObserver?.let { flickInfo.removeObserver(it) }
    flickObserver = null
    stopRotateAnimation()
  }

  private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

  fun setPreviewSource(source: PreviewStateSource?) {
    this.previewSource = source
  }

  /**
   * Clearing rotationState makes the next start build a new controller; the pending frame sees
   * isRotating false and posts nothing more.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun stopRotateAnimation() {
    Logger2.verbose("[previewRotation] stopRotateAnimation()")
    synchronized(lock) {
      isRotating = false
      rotationState = null
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun startRotateAnimation() {
    Logger2.verbose("[previewRotation] startRotateAnimation()")
    synchronized(lock) {
      // Keeps an existing controller, so a repeated start continues from the current progress.
      if (rotationState == null) {
        rotationState = AnimatedPreviewAnimationController(
            previewSource?.previewState
                ?.value?.animatedLayer
                ?.rotationInfo,
            targetRefreshRateController,
            timeRepository,
            appState,
            renderTimeDelta,
            null,
            0
        )
      }

      isRotating = true

      // Draws the first frame at once and schedules the loop while still holding lock.
      applyRotationFrame()
    }
  }
}
