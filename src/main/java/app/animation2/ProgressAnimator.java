/*
 * Drives one float between two endpoints through a TimeInterpolator, measuring progress either as
 * update() calls times a per-frame delta or as elapsed time from a TimestampSource. start()
 * records the endpoints and the start time, then computes the first frame at once. Each later
 * update() advances progress and writes currentValue; on reaching 1 it runs onEnd once and stops.
 * An enabled check is consulted at start and on every update. finish() stops a run and runs onEnd,
 * while reset() stops it without running onEnd.
 */
package app.animation2;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;

import math.MathUtil;
import kotlin.Unit;
import render.RenderTimeDelta;
import app.time.TimestampSource;
import yl.a_2;
import app.prefs.base.j_2;

/**
 * Animates a float from start()'s first value toward its second over duration. Callers call update() each frame
 * and read currentValue.
 */
public final class ProgressAnimator {
    public float currentValue;
    public final int duration;
    public float endValue;
    public kotlin.jvm.functions.Function0<Unit> onEnd;
    /**
     * Only ever cleared in this class; while non-null, update() leaves currentValue frozen but
     * still counts frames.
     */
    public Long pausedAt;
    /**
     * When null, progress comes from wall-clock time on timeSource instead of from frame counts.
     */
    public final RenderTimeDelta renderTimeDelta;
    public long startMillis;
    public float startValue;
    public final TimestampSource timeSource;

    /**
     * Frames counted since the run began; zeroed whenever animating turns false.
     */
    public int updateCount;
    public boolean animating;
    public final TimeInterpolator interpolator;
    public final kotlin.jvm.functions.Function0<Boolean> animationEnabledChecker;

    public static final class AlwaysEnabledChecker extends j_2 implements a_2<Boolean> {
        public static final AlwaysEnabledChecker INSTANCE = new AlwaysEnabledChecker();

        public AlwaysEnabledChecker() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            return Boolean.TRUE;
        }
    }

    public final float progress() {
        RenderTimeDelta renderTimeDelta = this.renderTimeDelta;
        // Elapsed is frameDelta times updateCount when a RenderTimeDelta exists, otherwise now
        // minus startMillis; e.g. frameDelta 16, 30 updates and duration 800 give 480 / 800 = 0.6,
        // and anything past the duration caps at 1.
        Float num = (renderTimeDelta != null ? Double.valueOf(renderTimeDelta.getFrameDelta()) : null) != null ? Float.valueOf((float) (this.renderTimeDelta.getFrameDelta() * this.updateCount)) : null;
        return Math.min((num != null ? num.floatValue() : this.timeSource.getEndMillis() - this.startMillis) / this.duration, 1.0f);
    }

    public final void setAnimating(boolean animating) {
        this.animating = animating;
        // Turning animating on keeps updateCount, so a start() during a live run continues the old
        // frame count.
        if (animating) {
            return;
        }
        this.updateCount = 0;
    }

    public final void finish() {
        // Unlike reset(), this runs onEnd, and it does so even when no run is active.
        this.onEnd.invoke();
        setAnimating(false);
        this.pausedAt = null;
    }

    public final void reset() {
        setAnimating(false);
        this.pausedAt = null;
    }

    public final void start(float value, float currentFrame, kotlin.jvm.functions.Function0<Unit> onEnd) {
        // With animations disabled the call changes nothing: endpoints and onEnd stay as they
        // were, and onEnd is not run.
        if (!this.animationEnabledChecker.invoke().booleanValue()) {
            return;
        }
        this.endValue = value;
        this.startValue = currentFrame;
        this.onEnd = onEnd;
        setAnimating(true);
        // Stamped before the first update() so time-based progress is measured from this moment.
        this.startMillis = this.timeSource.getEndMillis();
        update();
    }

    public final void startInts(int from, int to, kotlin.jvm.functions.Function0<Unit> onEnd) {
        // The int arguments widen to float; from becomes the first endpoint and to the target.
        start(from, to, onEnd);
    }

    public final boolean update() {
        float currentFrame;
        if (this.animating) {
            // Disabling mid-run stops without running onEnd and leaves currentValue at its last
            // frame.
            if (!this.animationEnabledChecker.invoke().booleanValue()) {
                reset();
                return false;
            }
            Long pausedAt = this.pausedAt;
            if (pausedAt != null) {
                this.updateCount++;
                return this.animating;
            }
            float fProgress = progress();
            setAnimating(fProgress < 1.0f);
            // start() keeps its first value in endValue and its second in startValue; the run goes
            // from the first to the second.
            if (this.animating) {
                currentFrame = MathUtil.interpolate(this.endValue, this.startValue, this.interpolator.getInterpolation(fProgress), this.startValue);
            } else {
                // On completion onEnd runs, and currentValue settles at the second value.
                this.onEnd.invoke();
                currentFrame = this.startValue;
            }
            this.currentValue = currentFrame;
            this.updateCount++;
            return this.animating;
        }
        return false;
    }

    // Bits of defaults: 4 = no render time delta, 8 = default interpolator, 0x10 = always enabled.
    public ProgressAnimator(int duration, TimestampSource timeRepository, RenderTimeDelta renderTimeDelta, TimeInterpolator interpolator, kotlin.jvm.functions.Function0 isAnimationEnabledChecker, int defaults) {
        this(duration, timeRepository, (defaults & 4) != 0 ? null : renderTimeDelta,
                (defaults & 8) != 0 ? new AccelerateDecelerateInterpolator() : interpolator,
                (defaults & 0x10) != 0 ? AlwaysEnabledChecker.INSTANCE : isAnimationEnabledChecker);
    }

    public ProgressAnimator(int duration, TimestampSource timeRepository, RenderTimeDelta renderTimeDelta, TimeInterpolator interpolator, kotlin.jvm.functions.Function0<Boolean> isAnimationEnabledChecker) {
        this.duration = duration;
        this.timeSource = timeRepository;
        this.renderTimeDelta = renderTimeDelta;
        this.interpolator = interpolator;
        this.animationEnabledChecker = isAnimationEnabledChecker;
        // A non-null default, so finish() or a completed update() before any start() still has
        // something to invoke.
        this.onEnd = EmptyEndAction.INSTANCE;
    }

    public static final class EmptyEndAction extends j_2 implements a_2<Unit> {
        public static final EmptyEndAction INSTANCE = new EmptyEndAction();

        public EmptyEndAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            return Unit.INSTANCE;
        }
    }
}
