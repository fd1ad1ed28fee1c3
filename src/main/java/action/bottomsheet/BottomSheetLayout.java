package action.bottomsheet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArraySet;

import app.bottomsheet.SheetBinder;
import app.bottomsheet.SheetViewTransformer;
import app.bottomsheet.TaskRunnable;

/**
 * Frame that shows one child as a sheet rising from its bottom edge. The sheet view is laid out
 * at the top and moved down by translationY, so that sheetTranslation (0 .. getMaxSheetTranslation())
 * is the part of the sheet that is on screen. A tap above the sheet dismisses it.
 */
public class BottomSheetLayout extends FrameLayout {

    public enum State { HIDDEN, PREPARING, PEEKED, EXPANDED }

    /** Told on every move of the sheet. */
    public interface SheetSlideListener {
        void onSheetSlide(float maxSheetTranslation, float translation);
    }

    /** Line across the top of the navigation bar area, drawn while drawNavigationBar is set. */
    public static class Divider {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public float halfWidth;
    }

    /** Waits for the sheet's first layout, then places it and lets it peek. */
    public static class PreDrawTask implements ViewTreeObserver.OnPreDrawListener {
        public final BottomSheetLayout layout;

        public PreDrawTask(BottomSheetLayout layout) {
            this.layout = layout;
        }

        @Override
        public boolean onPreDraw() {
            layout.getViewTreeObserver().removeOnPreDrawListener(this);
            layout.post(new TaskRunnable(this));
            layout.post(layout::peekSheet);
            return true;
        }
    }

    private static final long ANIMATION_DURATION = 300;

    public final CopyOnWriteArraySet<SheetBinder> onSheetDismissedListeners = new CopyOnWriteArraySet<>();
    public final CopyOnWriteArraySet<SheetSlideListener> onSheetTranslationChangeListeners = new CopyOnWriteArraySet<>();
    public final Rect contentClipRect = new Rect();
    public final Divider divider = new Divider();

    private View sheetView;
    private SheetViewTransformer viewTransformer;
    private State state = State.HIDDEN;
    private float sheetTranslation;
    private float peekSheetTranslation;
    private boolean drawNavigationBar;
    private int navigationBarHeight;
    private ValueAnimator animator;

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public View getSheetView() {
        return sheetView;
    }

    public State getState() {
        return state;
    }

    public boolean isSheetShowing() {
        return state != State.HIDDEN;
    }

    public void setPeekSheetTranslation(float peekSheetTranslation) {
        this.peekSheetTranslation = peekSheetTranslation;
    }

    /** The set peek height, held to the sheet's height; unset, the sheet peeks whole. */
    public float getPeekSheetTranslation() {
        float max = getMaxSheetTranslation();
        return peekSheetTranslation > 0 ? Math.min(peekSheetTranslation, max) : max;
    }

    public float getMaxSheetTranslation() {
        if (sheetView == null) {
            return 0;
        }
        return Math.min(sheetView.getHeight(), getHeight());
    }

    public void setDrawNavigationBar(boolean drawNavigationBar) {
        this.drawNavigationBar = drawNavigationBar;
        invalidate();
    }

    /** Adds the sheet below the bottom edge; it peeks once laid out. A sheet already shown goes first. */
    public void showWithSheetView(final View sheetView, final SheetViewTransformer viewTransformer) {
        if (state != State.HIDDEN) {
            dismissSheet(() -> showWithSheetView(sheetView, viewTransformer));
            return;
        }
        this.sheetView = sheetView;
        this.viewTransformer = viewTransformer;
        state = State.PREPARING;
        sheetTranslation = 0;
        sheetView.setTranslationY(Integer.MAX_VALUE / 2f);
        addView(sheetView);
        getViewTreeObserver().addOnPreDrawListener(new PreDrawTask(this));
    }

    public void peekSheet() {
        if (sheetView == null) {
            return;
        }
        state = State.PEEKED;
        animateTo(getPeekSheetTranslation(), null);
    }

    public void expand() {
        if (sheetView == null) {
            return;
        }
        state = State.EXPANDED;
        animateTo(getMaxSheetTranslation(), null);
    }

    /** Slides the sheet out, removes it, tells the listeners, then runs runAfterDismiss. */
    public void dismissSheet(final Runnable runAfterDismiss) {
        if (state == State.HIDDEN || sheetView == null) {
            return;
        }
        final View dismissed = sheetView;
        animateTo(0, () -> {
            removeView(dismissed);
            sheetView = null;
            viewTransformer = null;
            state = State.HIDDEN;
            for (SheetBinder listener : onSheetDismissedListeners) {
                listener.onSheetDismissed(this);
            }
            if (runAfterDismiss != null) {
                runAfterDismiss.run();
            }
        });
    }

    /** Puts the sheet where the current translation says, held to the sheet's current height. */
    public void updateSheetTranslation() {
        if (state == State.EXPANDED) {
            setSheetTranslation(getMaxSheetTranslation());
        } else {
            setSheetTranslation(Math.min(sheetTranslation, getMaxSheetTranslation()));
        }
    }

    private void setSheetTranslation(float translation) {
        sheetTranslation = translation;
        if (sheetView == null) {
            return;
        }
        sheetView.setTranslationY(getHeight() - translation);
        float max = getMaxSheetTranslation();
        if (viewTransformer != null) {
            viewTransformer.transformView(translation, max, sheetView);
        }
        for (SheetSlideListener listener : onSheetTranslationChangeListeners) {
            listener.onSheetSlide(max, translation);
        }
        invalidate();
    }

    private void animateTo(float target, final Runnable onEnd) {
        if (animator != null) {
            animator.cancel();
        }
        final ValueAnimator next = ValueAnimator.ofFloat(sheetTranslation, target);
        next.setDuration(ANIMATION_DURATION);
        next.setInterpolator(new DecelerateInterpolator(1.6f));
        next.addUpdateListener(a -> setSheetTranslation((float) a.getAnimatedValue()));
        next.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == next) {
                    animator = null;
                }
                if (!canceled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        animator = next;
        next.start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (sheetView != null && state != State.PREPARING && animator == null) {
            updateSheetTranslation();
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        navigationBarHeight = insets.getSystemWindowInsetBottom();
        return super.onApplyWindowInsets(insets);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches reaching the frame itself fall outside the sheet: a tap there dismisses it.
        if (!isSheetShowing()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getY() < getHeight() - sheetTranslation) {
            dismissSheet(null);
        }
        return true;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (child == sheetView || contentClipRect.isEmpty()) {
            return super.drawChild(canvas, child, drawingTime);
        }
        canvas.save();
        canvas.clipRect(contentClipRect);
        boolean result = super.drawChild(canvas, child, drawingTime);
        canvas.restore();
        return result;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (drawNavigationBar && navigationBarHeight > 0 && sheetView != null) {
            float y = getHeight() - navigationBarHeight;
            canvas.drawRect(0, y - divider.halfWidth, getWidth(), y + divider.halfWidth, divider.paint);
        }
    }
}
