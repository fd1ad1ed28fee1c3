/*
 * Derives a speed factor, flingSpeed, from horizontal drag input and eases it back to 1.0 after
 * the drag. During a drag, onDrag averages recent absolute horizontal drag distances and stores a
 * clamped fraction of that average. onDragEnd drops the samples and starts an animator that runs
 * from the current speed to 1.0. On each call, applyTransform copies the animator's value into
 * flingSpeed before delegating to the superclass. A touch event stops the animator and sets the
 * speed to 0; the next applyTransform replaces that with 1.0 unless a drag is in progress.
 */
package app.animation;

import android.view.MotionEvent;

import app.animation2.ProgressAnimator;

import app.display.refresh.RefreshRateController;

import app.display.refresh.TargetRefreshRateDescriptor;

import app.gesture.DragEvent;

import app.logging.Logger2;

import kotlin.jvm.internal.Lambda;

import app.render2.DrawParams;

import app.time.TimestampSource;

import app.util.math.RollingAverage;

import app.wallpaper.design.WallpaperAnimatedImageLayer;

import app.geometry.CutoutBounds;

import kotlin.jvm.internal.Intrinsics;

import display.DeviceRefreshRate;

import kotlin.Unit;

import render.RenderTimeDelta;

import kotlin.jvm.functions.Function0;

public final class FlingDragController extends AnimatedLayerAnimationController {
    /**
     * Non-null from onDragEnd until its end callback clears it, or until a touch event finishes it
     * and drops it.
     */
    public ProgressAnimator dragAnimation;
    /**
     * Created by the first drag event of a gesture and discarded on drag end, so each gesture's
     * average starts from no samples.
     */
    public RollingAverage speedTracker;
    public float flingSpeed;

    public final TimestampSource timeRepository2;
    public final RenderTimeDelta renderTimeDelta2;
    public final RefreshRateController targetRefreshRateController2;
    public final Function0<Boolean> isAnimationEnabled;
    public final Function0<Float> distanceProvider;
    public final Function0<Float> speedProvider;
    public final Function0<Boolean> isDragEnabled;

    public boolean flingInProgress;

    public FlingDragController(
            WallpaperAnimatedImageLayer layer2,
            TimestampSource timeRepository2,
            DeviceRefreshRate deviceRefreshRate2,
            RenderTimeDelta renderTimeDelta2,
            RefreshRateController targetRefreshRateController2,
            TargetRefreshRateDescriptor targetRefreshRateDescriptor2,
            Function0<Boolean> isAnimationEnabled,
            Function0<Float> distanceProvider,
            Function0<Float> speedProvider,
            Function0<Boolean> isDragEnabled,
            String str
    ) {
        super(
                layer2,
                timeRepository2,
                deviceRefreshRate2,
                renderTimeDelta2,
                targetRefreshRateController2,
                targetRefreshRateDescriptor2,
                isAnimationEnabled,
                distanceProvider,
                speedProvider,
                isDragEnabled,
                str
        );
        Intrinsics.checkNotNullParameter(timeRepository2, "timeRepository");
        Intrinsics.checkNotNullParameter(deviceRefreshRate2, "deviceRefreshRate");
        Intrinsics.checkNotNullParameter(renderTimeDelta2, "renderTimeDelta");
        Intrinsics.checkNotNullParameter(targetRefreshRateController2, "targetRefreshRateController");
        Intrinsics.checkNotNullParameter(targetRefreshRateDescriptor2, "targetRefreshRateDescriptor");
        Intrinsics.checkNotNullParameter(isAnimationEnabled, "isAnimationEnabled");
        this.timeRepository2 = timeRepository2;
        this.renderTimeDelta2 = renderTimeDelta2;
        this.targetRefreshRateController2 = targetRefreshRateController2;
        this.isAnimationEnabled = isAnimationEnabled;
        this.distanceProvider = distanceProvider;
        this.speedProvider = speedProvider;
        this.isDragEnabled = isDragEnabled;
        // The factor stays at this neutral value until the first drag changes it.
        this.flingSpeed = 1.0F;
    }

    @Override
    public boolean applyTransform(
            DrawParams drawFrameParams,
            CutoutBounds drawnRect,
            CutoutBounds referenceRect,
            CutoutBounds srcUvRect,
            CutoutBounds transformedRect,
            float[] textureTransform,
            int layerIndex,
            int totalLayerCount,
            boolean isMinScreenStateEnabled
    ) {
        Intrinsics.checkNotNullParameter(drawFrameParams, "drawFrameParams");
        Intrinsics.checkNotNullParameter(srcUvRect, "srcUvRect");
        Intrinsics.checkNotNullParameter(transformedRect, "transformedSrcUvRect");
        Intrinsics.checkNotNullParameter(textureTransform, "transformMatrix");
        ProgressAnimator progressAnimator = this.dragAnimation;
        float fmin = flingSpeed;
        // While the post-drag animator still advances, its current value becomes the speed, easing
        // from the last drag speed toward 1.0.
        if (progressAnimator != null && progressAnimator.update()) { // in slow fling animation
            ProgressAnimator p = this.dragAnimation;
            if (p != null) fmin = p.currentValue;
        } else if (!flingInProgress) { // fling finished, ending
            // With no drag and no running animator, the speed snaps to 1.0, which also undoes the
            // 0 set by onTouchEvent on the next call.
            if (this.dragAnimation == null || !this.dragAnimation.animating) {
                fmin = 1.0F;
            }
        }
        flingSpeed = fmin;
        super.applyTransform(
                drawFrameParams,
                drawnRect,
                referenceRect,
                srcUvRect,
                transformedRect,
                textureTransform,
                layerIndex,
                totalLayerCount,
                isMinScreenStateEnabled
        );

        // The superclass result is ignored, so this controller never reports that it needs further
        // frames.
        return false;
    }

    @Override
    public void onTouchEvent(MotionEvent ev) {
        if (this.dragAnimation != null) {
            this.dragAnimation.finish();
        }
        this.dragAnimation = null;
        flingSpeed = 0.0F;
    }

    @Override
    public void onDrag(DragEvent dragEvent, float dragX, float dragY) {
        super.onDrag(dragEvent, dragX, dragY);
        // Drags that carry a system zoom still reach the superclass but leave the speed untouched.
        if (dragEvent.systemZoom != null) return;

        flingInProgress = true;
        if (this.dragAnimation != null) {
            this.dragAnimation.reset();
        }
        // The first drag event only creates the tracker and adds no sample, so the speed first
        // changes on the second event.
        if (speedTracker == null) {
            speedTracker = new RollingAverage(30);
        } else {
            speedTracker.add(Math.abs(dragEvent.distanceX));
            RollingAverage speedTracker2 = FlingDragController.this.speedTracker;
            float fb = speedTracker2 != null ? speedTracker2.average(true) : dragEvent.distanceX;
            float speed = fb / 8;
            Logger2.verbose("[special] speed=" + speed + ", distanceX=" + fb + ", dragEventX=" + dragEvent.distanceX);
            // Clamped to [0.25, 2]: an average of 12 gives 1.5, an average of 40 gives 5 and then
            // 2, and an average of 1 gives 0.125 and then 0.25.
            this.flingSpeed = Math.max(Math.min(speed, 2F), 0.25F);
        }
    }

    @Override
    public void onDragEnd() {
        super.onDragEnd();
        Logger2.verbose("[special] dragEnd()");
        this.flingInProgress = false;
        this.speedTracker = null;
        ProgressAnimator progressAnimator =
                new ProgressAnimator(
                        1600,
                        this.timeRepository2,
                        null,
                        null,
                        null,
                        28);

        // End callback that clears dragAnimation; after it runs, applyTransform holds the speed at
        // 1.0 while no drag is active.
        final class DragAnimationEnd extends Lambda implements Function0 {
            DragAnimationEnd() {
                super(0);
            }

            @Override
            public Object invoke() {
                dragAnimation = null;
                return Unit.INSTANCE;
            }
        }
        // The animator starts at the last drag speed and ends at 1.0, which is the value the idle
        // branch of applyTransform also uses.
        progressAnimator.start(
                this.flingSpeed,
                1.0F,
            new DragAnimationEnd()
        );
        // Stored so that applyTransform can poll it and a later drag or touch can reset or finish
        // it.
        this.dragAnimation = progressAnimator;
    }
}
