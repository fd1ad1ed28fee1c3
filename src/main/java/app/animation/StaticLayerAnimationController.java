/*
 * Offsets a static layer's texture coordinates in response to flicks, and shrinks its texture
 * toward the center while a min-screen state is active. A flick starts a fast linear animator that
 * moves the offset away from its current value. That animator's end callback starts a slow elastic
 * animator that brings the offset back to 0, and the slow leg's callback ends the heavy-animation
 * period opened on the refresh-rate controller. applyTransform polls the animators, applies the
 * resulting offsets and zoom scale, and reports whether any animator is still running. A flick
 * needs a rectangle recorded by an earlier applyTransform call, and uses the last drag direction
 * when it carries none.
 */
package app.animation;

import action.types.Direction;

import android.opengl.Matrix;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.animation2.ProgressAnimator;

import app.animation5.ElasticOutInterpolator;

import app.display.refresh.RefreshRateController;

import app.gesture.DragEvent;

import kotlin.jvm.internal.Lambda;

import app.render2.DrawParams;

import app.sensor.FlickInfo;

import app.sensor.FlickType;

import app.time.TimestampSource;

import app.geometry.CutoutBounds;

import app.geometry.CutoutCenter;

public final class StaticLayerAnimationController implements LayerAnimationController {

    /**
     * Fast leg of a horizontal flick, which moves the offset outward; it is replaced on every
     * horizontal flick.
     */
    public ProgressAnimator horizontalFlick;
    /**
     * Slow elastic leg, started by the fast leg's end callback to return the offset to 0.
     */
    public ProgressAnimator horizontalFlickSlow;
    public ProgressAnimator verticalFlick;
    public ProgressAnimator verticalFlickSlow;
    /**
     * Committed zoom scale, equal to 1 - zoomProgress; it is set immediately, or when
     * scaleAnimation completes.
     */
    public float scale;

    /**
     * Offsets before they are multiplied by offsetScale; they keep their last animated value while
     * no animator advances.
     */
    public float horizontalOffset;
    public float verticalOffset;

    public final float offsetScale;
    public final float shrinkFactor;
    public final float horizontalFlickScale;
    public final float verticalFlickScale;
    public final Function0<Boolean> isAnimationEnabled;
    public final RefreshRateController refreshRateController;
    public final TimestampSource timeRepository;
    public final LinearInterpolator interpolator;
    public final ElasticOutInterpolator slowInterpolator;

    public final ProgressAnimator scaleAnimation;

    /**
     * Copy of the rectangle from the latest applyTransform, taken before this controller adds its
     * offset; onFlick does nothing while it is null.
     */
    public CutoutBounds lastRect;
    /**
     * Horizontal direction of the latest drag, used for flicks that report Direction.NONE.
     */
    public Direction lastDirection;

    public StaticLayerAnimationController(
            float offsetScale,
            float horizontalFlickScale,
            float verticalFlickScale,
            TimestampSource timeRepository,
            RefreshRateController targetRefreshRateController,
            Function0<Boolean> isAnimationEnabled
    ) {
        this.offsetScale = offsetScale;
        this.horizontalFlickScale = horizontalFlickScale;
        this.verticalFlickScale = verticalFlickScale;
        this.timeRepository = timeRepository;
        this.refreshRateController = targetRefreshRateController;
        this.isAnimationEnabled = isAnimationEnabled;
        this.interpolator = new LinearInterpolator();
        // Elastic interpolator for the return legs; the fast legs use the linear interpolator.
        this.slowInterpolator = new ElasticOutInterpolator(0.5F);
        this.scaleAnimation = new ProgressAnimator(300, timeRepository, null, null, isAnimationEnabled, 12);
        // Limits the shrink to 8%, because applyTransform scales by 1 - 0.08 * scale.
        this.shrinkFactor = 0.08F;
        this.scale = 1.0F;
        this.lastDirection = Direction.NONE;
    }

    @Override
    public boolean applyTransform(
            DrawParams drawFrameParams,
            CutoutBounds drawnRect,
            CutoutBounds referenceRect,
            CutoutBounds srcUvRect,
            CutoutBounds transformedSrcUvRect,
            float[] textureTransform,
            int layerIndex,
            int totalLayerCount,
            boolean isMinScreenStateEnabled
    ) {
        Intrinsics.checkNotNullParameter(drawFrameParams, "drawFrameParams");
        Intrinsics.checkNotNullParameter(srcUvRect, "srcUvRect");
        Intrinsics.checkNotNullParameter(transformedSrcUvRect, "transformedSrcUvRect");
        Intrinsics.checkNotNullParameter(textureTransform, "transformMatrix");
        lastRect = new CutoutBounds(transformedSrcUvRect);
        ProgressAnimator progressAnimator = horizontalFlick;
        // The fast animator takes priority. The slow one is polled only when the fast one is
        // absent or no longer advances, and if neither advances the offset keeps its last value.
        if (progressAnimator == null || !progressAnimator.update()) {
            ProgressAnimator progressAnimator2 = horizontalFlickSlow;
            if (progressAnimator2 != null && progressAnimator2.update()) {
                ProgressAnimator progressAnimator3 = horizontalFlickSlow;
                horizontalOffset = progressAnimator3 == null ? 0.0F : progressAnimator3.currentValue;
            }
        } else {
            ProgressAnimator progressAnimator4 = horizontalFlick;
            horizontalOffset = progressAnimator4 == null ? 0.0F : progressAnimator4.currentValue;
        }

        ProgressAnimator progressAnimator5 = verticalFlick;
        if (progressAnimator5 == null || !progressAnimator5.update()) {
            ProgressAnimator progressAnimator6 = verticalFlickSlow;
            if (progressAnimator6 != null && progressAnimator6.update()) {
                ProgressAnimator progressAnimator7 = verticalFlickSlow;
                verticalOffset = progressAnimator7 == null ? 0.0F : progressAnimator7.currentValue;
            }
        } else {
            ProgressAnimator progressAnimator8 = verticalFlick;
            verticalOffset = progressAnimator8 == null ? 0.0F : progressAnimator8.currentValue;
        }

        if (isMinScreenStateEnabled) {
            // Uses the running zoom animation's value in place of the committed scale, so the
            // shrink moves smoothly.
            float animatedValue = scaleAnimation.update() ? scaleAnimation.currentValue : this.scale;
            // A scale of 1 (zoomProgress 0) gives 0.92, and a scale of 0 gives 1.0, which is no
            // shrink.
            float scaleFactor = 1 - (shrinkFactor * animatedValue);
            // Translating to the center, scaling, then translating back scales the texture around
            // (0.5, 0.5) rather than around its corner.
            Matrix.translateM(textureTransform, 0, 0.5F, 0.5F, 0.0F);
            Matrix.scaleM(textureTransform, 0, scaleFactor, scaleFactor, 0.0F);
            Matrix.translateM(textureTransform, 0, -0.5F, -0.5F, 0.0F);
        }

        // For example, a horizontalOffset of 0.1 with an offsetScale of 0.5 shifts the rectangle
        // by 0.05.
        transformedSrcUvRect.offset(horizontalOffset * offsetScale, verticalOffset * offsetScale);

        // True while any of the four flick animators or the zoom animation is animating.
        ProgressAnimator progressAnimator9 = horizontalFlick;
        boolean shouldAnimate = false;
        if (progressAnimator9 == null || !progressAnimator9.animating) {
            ProgressAnimator progressAnimator10 = horizontalFlickSlow;
            if (progressAnimator10 == null || !progressAnimator10.animating) {
                ProgressAnimator progressAnimator11 = verticalFlick;
                if (progressAnimator11 == null || !progressAnimator11.animating) {
                    ProgressAnimator progressAnimator12 = verticalFlickSlow;
                    if ((progressAnimator12 == null || !progressAnimator12.animating) && !scaleAnimation.animating) {
                        shouldAnimate = false;
                    } else {
                        shouldAnimate = true;
                    }
                } else {
                    shouldAnimate = true;
                }
            } else {
                shouldAnimate = true;
            }
        } else {
            shouldAnimate = true;
        }

        return shouldAnimate;
    }

    @Override
    public void onFlick(FlickInfo flickInfo) {
        FlickType flickType = flickInfo.flickType;
        // Every other flick type is ignored.
        if (flickType != FlickType.DEVICE_FLICK
                && flickType != FlickType.HOME_OFFSET
                && flickType != FlickType.HOME_FLING_GESTURE) {
            return;
        }
        CutoutBounds rect = lastRect;
        // No flick can start before a first applyTransform has recorded a rectangle.
        if (rect == null) {
            return;
        }
        Direction direction = flickInfo.direction;
        if (direction == Direction.NONE) {
            direction = lastDirection;
        }
        if (direction == Direction.EAST || direction == Direction.WEST) {
            Integer num = flickInfo.springDuration;
            // A given springDuration is divided by 10 for the fast leg. Otherwise the durations
            // scale inversely with velocity: velocity 2 gives 500 here and 5000 for the slow leg,
            // while springDuration 800 gives 80 and 800.
            int springDuration = num != null ? num.intValue() / 10 : MathKt.roundToInt(1000 / flickInfo.velocity);
            this.horizontalFlick = new ProgressAnimator(
                    springDuration,
                    this.timeRepository,
                    null,
                    this.interpolator,
                    this.isAnimationEnabled
            );
            Integer num3 = flickInfo.springDuration;
            int slowDuration = num3 != null ? num3.intValue() : MathKt.roundToInt(10000 / flickInfo.velocity);
            this.horizontalFlickSlow = new ProgressAnimator(
                    slowDuration,
                    this.timeRepository,
                    null,
                    this.slowInterpolator,
                    this.isAnimationEnabled
            );
            // The distance grows with rectangle width and velocity: width 1, horizontalFlickScale
            // 1 and velocity 2 give 0.1, which is negated for EAST.
            float endValue = rect.width()
                    * this.horizontalFlickScale
                    * flickInfo.velocity
                    * 0.05F;

            // Paired with the endHeavyAnimation call in HorizontalFlickLogger, which runs after
            // the slow leg completes.
            this.refreshRateController.beginHeavyAnimation("StaticLayerAnimationController: flick() - EAST|WEST");
            ProgressAnimator progressAnimator = this.horizontalFlick;
            if (progressAnimator != null) {
                // Starting from the current offset lets a new flick continue from wherever the
                // previous one left the layer.
                progressAnimator.start(
                        this.horizontalOffset,
                        (direction == Direction.EAST) ? -endValue : endValue,
                        new HorizontalFlickEnd(flickInfo, rect));
            }
        }
        // Vertical flicks always derive both durations from velocity and ignore springDuration.
        if (direction == Direction.NORTH || direction == Direction.SOUTH) {
            float traveledDistance = rect.height();
            int num = MathKt.roundToInt((float) 1000 / flickInfo.velocity);
            this.verticalFlick = new ProgressAnimator(
                    num,
                    this.timeRepository,
                    null,
                    this.interpolator,
                    this.isAnimationEnabled
            );
            int num2 = MathKt.roundToInt((float) 10000 / flickInfo.velocity);
            this.verticalFlickSlow = new ProgressAnimator(
                    num2,
                    this.timeRepository,
                    null,
                    this.slowInterpolator,
                    this.isAnimationEnabled
            );
            // Uses 0.03 in place of the horizontal 0.05, and SOUTH negates the distance.
            float endValue = traveledDistance * this.verticalFlickScale * flickInfo.velocity * 0.03F;
            this.refreshRateController.beginHeavyAnimation("StaticLayerAnimationController: flick() - NORTH|SOUTH");
            ProgressAnimator progressAnimator = this.verticalFlick;
            if (progressAnimator != null) {
                progressAnimator.start(
                        this.verticalOffset,
                        direction == Direction.SOUTH ? -endValue : endValue,
                        new VerticalFlickEnd(flickInfo, rect));
            }
        }
    }

    @Override
    public void onDrag(DragEvent dragEvent, float dragX, float dragY) {
        // A negative distanceX maps to EAST, a positive one to WEST and zero to NONE, so a later
        // EAST flick moves the offset negative.
        lastDirection = dragEvent.distanceX != 0.0F
                ? dragEvent.distanceX < 0
                ? Direction.EAST
                : Direction.WEST
                : Direction.NONE;
    }

    @Override
    public void onDragEnd() {

    }

    @Override
    public void onTouchEvent(MotionEvent ev) {

    }

    @Override
    public void setZoomProgress(float zoomProgress, boolean animated) {
        // zoomProgress 0 gives a target of 1, the full shrink under min-screen; zoomProgress 1
        // gives 0, no shrink.
        float target = 1 - zoomProgress;
        if (animated) {
            // Starts from the animation's current value if one is running, so restarting mid-zoom
            // does not jump; scale itself changes only when the animation completes.
            scaleAnimation.start(
                    scaleAnimation.animating ? scaleAnimation.currentValue : scale,
                    target,
                    new ZoomProgressUpdate(target)
            );
        } else {
            // A running scaleAnimation is finished here before the new target is written, so its
            // callback cannot overwrite scale afterwards.
            if (scaleAnimation.animating) {
                scaleAnimation.finish();
            }
            scale = target;
        }
    }

    @Override
    public void onLayout(CutoutCenter center) {

    }

    @Override
    public void reset() {
        // Calls finish on each existing flick animator; this method leaves scaleAnimation and the
        // offset fields as they are.
        ProgressAnimator animator;
        animator = horizontalFlick;
        if (animator != null) {
            animator.finish();
        }
        animator = horizontalFlickSlow;
        if (animator != null) {
            animator.finish();
        }
        animator = verticalFlick;
        if (animator != null) {
            animator.finish();
        }
        animator = verticalFlickSlow;
        if (animator != null) {
            animator.finish();
        }
    }

    /**
     * End callback of the fast horizontal leg. It starts the slow elastic leg from the offset
     * reached back to 0, and that leg's own callback ends the heavy animation.
     */
    final class HorizontalFlickEnd extends Lambda implements Function0 {

        public HorizontalFlickEnd(FlickInfo flickInfo, CutoutBounds rect) {
            super(0);
        }

        @Override
        public Unit invoke() {
            ProgressAnimator progressAnimator = horizontalFlickSlow;
            if (progressAnimator != null) {
                progressAnimator.start(
                        horizontalOffset,
                        0.0F,
                        new HorizontalFlickLogger(StaticLayerAnimationController.this));
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Vertical counterpart of HorizontalFlickEnd, started from verticalOffset.
     */
    final class VerticalFlickEnd extends Lambda implements Function0 {

        public VerticalFlickEnd(FlickInfo flickInfo, CutoutBounds rect) {
            super(0);
        }

        @Override
        public Unit invoke() {
            ProgressAnimator progressAnimator = verticalFlickSlow;
            if (progressAnimator != null) {
                progressAnimator.start(
                        verticalOffset,
                        0.0F,
                        new VerticalFlickLogger(StaticLayerAnimationController.this));
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Completion callback of scaleAnimation that commits the target it was built with to scale.
     */
    final class ZoomProgressUpdate extends Lambda implements Function0 {
        private final float target;

        public ZoomProgressUpdate(float target) {
            super(0);
            this.target = target;
        }

        @Override
        public Unit invoke() {
            scale = target;
            return Unit.INSTANCE;
        }
    }

}
