/*
 * Turns an input value into a decaying rotation. computeDelta replaces the inner ProgressAnimator
 * with one that runs from a scaled input down to 0, and getValue steps that animator on each poll
 * and converts its value to a rotation. The conversion also applies an early-finish rule: once the
 * run is at least half done and the ThresholdChecker accepts the rotation, the run stops. reset()
 * ends a live run through finish(), which runs onEnd.
 */
package app.animation2;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;

import bg.m3_2;
import kotlin.Unit;
import render.RenderTimeDelta;
import app.time.TimestampSource;
import kotlin.jvm.functions.Function0;

public final class RotationAnimator implements AnimatedValueController {
    public ProgressAnimator animator;
    public final Float startRotation;
    public final RenderTimeDelta progressSource;
    public final TimeInterpolator interpolator;
    public final Function0<Float> onStartCheck;
    public final Function0<Float> onDurationCheck;
    public final ThresholdChecker earlyFinishChecker;
    public final Function0<Unit> onEnd;
    public final TimestampSource timeRepository;
    /**
     * Last converted rotation; forced to 0 after an early finish.
     */
    public float lastRotation;
    /**
     * Base duration, multiplied by onDurationCheck() for each new run.
     */
    public int duration = 800;

    public RotationAnimator(TimestampSource timestampSource, Float startRotation, RenderTimeDelta renderTimeDelta, TimeInterpolator timeInterpolator, Function0 onStartCheck, Function0 onDurationCheck, ThresholdChecker thresholdChecker, Function0 onAnimationEnd, int defaults) {
        // The passed interpolator and end action are used unless the flag bits select the defaults.
        Function0 endAction = onAnimationEnd;
        // Bit 8 selects the default interpolator; bit 0x80 selects the no-op onEnd.
        TimeInterpolator defaultInterpolator;
        if ((defaults & 8) != 0) {
            defaultInterpolator = new DecelerateInterpolator();
        } else {
            defaultInterpolator = timeInterpolator;
        }
        // Bit 0x40 swaps in NeverEarlyFinish, which turns early finishing off.
        ThresholdChecker checker = (defaults & 0x40) != 0 ? NeverEarlyFinish.INSTANCE : thresholdChecker;
        if ((defaults & 0x80) != 0) {
            endAction = NoopEndAction.INSTANCE;
        }
        this.timeRepository = timestampSource;
        this.startRotation = startRotation;
        this.progressSource = renderTimeDelta;
        this.interpolator = defaultInterpolator;
        this.onStartCheck = onStartCheck;
        this.onDurationCheck = onDurationCheck;
        this.earlyFinishChecker = checker;
        this.onEnd = endAction;
        // A duration-0 placeholder that stays idle until computeDelta; flag 16 gives it an
        // always-enabled check.
        this.animator = new ProgressAnimator(0, timestampSource, renderTimeDelta, this.interpolator, null, 16);
    }

    public final float applyEarlyFinish(float value) {
        // For example, with no startRotation a value of 0.25 gives 360 × 0.25 / 2 = 45; with
        // startRotation 100 a value of 0.01 gives 200 / 100 = 2.
        float fFloatValue = this.startRotation != null ? value * 20000 : 360.0f * value;
        Float start = this.startRotation;
        this.lastRotation = Math.abs(fFloatValue / (start != null ? start.floatValue() : 2));
        aq.a_2.f("[earlyfinish] rotationDelta %.3f", Float.valueOf(this.lastRotation));
        // The reset skips onEnd, so an early finish ends the run without running the end action.
        if (this.animator.progress() >= 0.5f && this.earlyFinishChecker.isBelowThreshold(this.lastRotation)) {
            aq.a_2.e("[earlyfinish] Early finish animation %.3f", Float.valueOf(this.lastRotation));
            this.animator.reset();
            this.lastRotation = 0.0f;
        }
        return this.lastRotation;
    }

    @Override // app.animation2.AnimatedValueController
    public float computeDelta(float value) {
        // Early finish is checked against the run about to be replaced, before it is discarded.
        float rotation = applyEarlyFinish(value);
        float baseDuration = this.duration;
        // The old animator is dropped without finish(), so its onEnd never runs; the new run goes
        // from onDurationCheck() × value down to 0.
        int scaledDuration = m3_2.u(((Number) this.onDurationCheck.invoke()).floatValue() * baseDuration);
        (this.animator = new ProgressAnimator(scaledDuration, this.timeRepository, this.progressSource, this.interpolator, null, 16))
                .start(((Number) this.onDurationCheck.invoke()).floatValue() * value, 0.0f, this.onEnd);
        return rotation;
    }

    @Override // app.animation2.AnimatedValueController
    public float getValue() {
        // When idle this reads 0 without touching the animator.
        if (!this.animator.animating) {
            return 0.0f;
        }
        this.animator.update();
        // On the frame that completes the run, update() runs onEnd and sets currentValue to 0, so
        // this returns 0.
        return applyEarlyFinish(this.animator.currentValue);
    }

    @Override // app.animation2.AnimatedValueController
    public boolean isAnimating() {
        return this.animator.animating;
    }

    @Override // app.animation2.AnimatedValueController
    public void reset() {
        // finish() runs onEnd, so the end action fires only for a live run.
        if (this.animator.animating) {
            this.animator.finish();
        }
    }
}
