/*
 * Draws a three-ball pulsing loading indicator. onBoundsChange fixes the ball radius and
 * horizontal centres, and draw paints each ball at the vertical centre with its radius multiplied
 * by its entry in scales. A lazily built AnimatorSet of three endlessly repeating animators writes
 * those scales through PulseUpdateListener and asks for a redraw. start, stop and isRunning all
 * act on that same AnimatorSet, which is created on first use. Until the bounds are set, radius is
 * 0 and nothing visible is drawn.
 */
package ui.loader;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

public final class BallPulseDrawable extends Drawable implements Animatable {
    public int boundsSize;
    public int insetX;
    public final Paint paint;
    public int radius;
    public final float[] scales;
    public final float[] positionsX;
    public final Lazy animatorSetLazy;
    /**
     * Upper limit in pixels for the square area the balls occupy.
     */
    public final int targetSize;

    public BallPulseDrawable(int targetSize) {
        this.targetSize = targetSize;
        this.paint = new Paint();
        // The colour int -1 is opaque white.
        this.paint.setColor(-1);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        float[] pulseDuration2 = new float[3];
        Intrinsics.checkNotNullParameter(pulseDuration2, "$this$fill");
        // Every ball starts at full scale 1.0 until the animators first update.
        Arrays.fill(pulseDuration2, 0, 3, 1.0F);
        this.scales = pulseDuration2;
        this.positionsX = new float[3];
        this.animatorSetLazy = LazyKt.lazy(new BallPulseDrawable.AnimatorSetFactory());
    }

    public final AnimatorSet getAnimatorSet() {
        return (AnimatorSet)this.animatorSetLazy.getValue();
    }

    @Override
    public void setAlpha(int alpha) {
        // Any alpha change throws instead of being applied.
        throw new UnsupportedOperationException("Transparency is currently not supported for BallPulseIndicator");
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The balls cover only part of the bounds.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        for(int i = 0; i < 3; ++i) {
            canvas.drawCircle(this.positionsX[i], (float)this.getBounds().exactCenterY(), (float)this.radius * this.scales[i], this.paint);
        }
    }

    @Override
    public boolean isRunning() {
        return this.getAnimatorSet().isRunning();
    }

    @Override
    public void start() {
        this.getAnimatorSet().start();
    }

    @Override
    public void stop() {
        // cancel stops all three animators; scales keep their last animated values.
        this.getAnimatorSet().cancel();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        // Uses the smaller of targetSize and the bounds' shorter side.
        this.boundsSize = Math.min(this.targetSize, Math.min(bounds.width(), bounds.height()));
        // Integer division. Example: bounds of 200x60 with targetSize 100 give boundsSize 60,
        // radius (60-8)/6 = 8 and insetX (200-60)/2 = 70. Below 14 pixels the radius truncates to
        // zero or less.
        this.radius = (this.boundsSize - 8) / 6;
        this.insetX = (bounds.width() - this.boundsSize) / 2;
        // Places the three balls side by side, two pixels apart, centred horizontally.
        byte column = 0;
        int index = 0;

        for(float[] positions = this.positionsX; index < positions.length; ++index) {
            // With radius 8 and insetX 70, the centres are 80, 98 and 116, so the balls span 72 to
            // 124 inside the 70 to 130 area.
            this.positionsX[index] = (float)(this.insetX + 2 + column * 2) + (float)(this.radius * 2 * column) + (float)this.radius;
            ++column;
        }
    }

    final class AnimatorSetFactory extends Lambda implements Function0 {
        public AnimatorSetFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList<Animator> animatorList = new ArrayList<>();
            for (int i = 0; i < 3; ++i) {
                // Each ball shrinks to 30% of its radius and back over 750 ms. A repeat count of
                // -1 makes it repeat indefinitely.
                final ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.3f, 1.0f);
                animator.setDuration(750);
                // Start delays of 0, 120 and 240 ms stagger the balls into a wave.
                animator.setStartDelay(i * 120);
                animator.setRepeatCount(-1);
                animator.addUpdateListener(new PulseUpdateListener(i, this));
                animatorList.add(animator);
            }
            // All three animators start together, so only their delays offset them.
            animatorSet.playTogether(animatorList);
            return animatorSet;
        }
    }

    /**
     * Stores the animated scale of one ball and redraws.
     */
    final class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public final int index;
        public final AnimatorSetFactory factory;

        public PulseUpdateListener(int index, AnimatorSetFactory factory) {
            this.index = index;
            this.factory = factory;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The animated value is unboxed from Float; index selects which ball's scale changes.
            scales[index] = (Float) animation.getAnimatedValue();
            invalidateSelf();
        }
    }
}
