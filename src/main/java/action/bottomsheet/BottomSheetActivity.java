/*
 * Hosts a bottom sheet inside a BottomSheetLayout, which must be assigned before attachContent
 * runs. attachContent sizes the content view, shows it at a peek height, registers the dismiss
 * listener and turns on the light navigation bar. When sheetSlideListener is registered with the
 * layout, it shifts any anchored footer and its shadow as the sheet moves. On dismissal, a
 * non-null items list causes a ShowTask to be posted through the handler created in onCreate;
 * otherwise the light navigation bar flag is applied again.
 */
package action.bottomsheet;

import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import art.cryptowalls.playstore.R;

import java.util.ArrayList;
import java.util.Objects;

import app.bottomsheet.SheetBinder;
import app.bottomsheet.TaskRunnable;
import base.BaseActivity;

public class BottomSheetActivity extends BaseActivity {

    public Handler handler;
    public BottomSheetLayout bottomSheetLayout;
    public ArrayList<BottomSheetAdapter.BottomSheetItem> items;
    public Boolean pendingDismiss;
    public View.OnClickListener clickListener;
    public View footer;
    public View footerShadow;
    /**
     * Uses handler, so this listener must not fire before onCreate has run.
     */
    public SheetBinder sheetDismissedListener = new SheetBinder() {
        @Override
        public void onSheetDismissed(BottomSheetLayout layout) {
            if (items != null) {
                // Run the follow-up task 1ms after the dismiss has begun
                handler.postDelayed(new TaskRunnable(new ShowTask(BottomSheetActivity.this)), 1);
            } else {
                BottomSheetActivity.this.onSheetDismissed();
            }
        }
    };

    /** Pending items are shown by TaskRunnable once the previous sheet is gone. */
    public static final class ShowTask {
        public final BottomSheetActivity activity;

        public ShowTask(BottomSheetActivity activity) {
            this.activity = activity;
        }
    }

    public void onSheetDismissed() {
        applyLightNavigationBar();
    }

    public BottomSheetLayout.SheetSlideListener sheetSlideListener = new BottomSheetLayout.SheetSlideListener() {
        @Override
        public void onSheetSlide(float maxSheetTranslation, float translation) {
            if (footer != null)
                footer.setTranslationY(clampTranslation(footer, translation));
            if (footerShadow != null)
                footerShadow.setTranslationY(clampTranslation(footerShadow, translation));
        }

        // Follows the sheet offset but never lifts the view above its parent's top. Example: top
        // 500 and max translation 800. A translation of 800 gives 0, 400 gives -400, and 200 gives
        // -600, which is clamped to -500.
        public final float clampTranslation(View view, float translation) {
            return Math.max(-view.getTop(), translation - bottomSheetLayout.getMaxSheetTranslation());
        }
    };

    /**
     * Reports whether a dismiss was started, so it returns false when there is no layout or no
     * sheet showing.
     */
    public boolean dismissIfShowing() {
        if (bottomSheetLayout != null && bottomSheetLayout.isSheetShowing()) {
            bottomSheetLayout.dismissSheet(null);
            return true;
        }

        return false;
    }

    public void applyLightNavigationBar() {

        if (Build.VERSION.SDK_INT >= 26)
            bottomSheetLayout.setSystemUiVisibility(bottomSheetLayout.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    public void attachContent(View contentView, float peekHeightPx, float maxHeightPx) {
        // Precondition: bottomSheetLayout must already be set, or nothing is shown.
        if (bottomSheetLayout == null)
            throw new IllegalArgumentException("Must call setBottomSheetLayout()");

        // Phones get a full-width sheet; tablets get one that wraps its content.
        final boolean slideFromNavigationBar = !getResources().getBoolean(R.bool.is_tablet);

        int sheetWidth = slideFromNavigationBar ? FrameLayout.LayoutParams.MATCH_PARENT : FrameLayout.LayoutParams.WRAP_CONTENT;

        Display dd = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        dd.getSize(size);
        int sizeY = size.y;

        int sheetHeight = FrameLayout.LayoutParams.WRAP_CONTENT;
        // The cap applies only when it is positive and below the display height. Example: with a
        // 2000px display, 1200 gives 1200, while 0 or 2500 falls back to WRAP_CONTENT.
        if (maxHeightPx > 0 && maxHeightPx < sizeY)
            sheetHeight = (int) maxHeightPx;

        View view = contentView;
        view.setLayoutParams(new FrameLayout.LayoutParams(
                sheetWidth,
                sheetHeight,
                Gravity.CENTER_HORIZONTAL));

        // Either view may be absent from the content, leaving the field null, which the slide
        // listener checks for.
        footer = contentView.findViewById(R.id.anchored_footer);
        footerShadow = contentView.findViewById(R.id.anchored_footer_shadow);

        bottomSheetLayout.setDrawNavigationBar(footer != null);

        // The peek height is set before showing, so the sheet opens at that height.
        bottomSheetLayout.setPeekSheetTranslation(peekHeightPx);
        bottomSheetLayout.showWithSheetView(view, null);

        Objects.requireNonNull(sheetDismissedListener, "onSheetDismissedListener == null");
        bottomSheetLayout.onSheetDismissedListeners.add(sheetDismissedListener);

        applyLightNavigationBar();
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the close animation with a short fade-out and no enter animation.
        overridePendingTransition(0, R.anim.short_fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout flags are set before super.onCreate, so content can draw behind the system
        // bars.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // A no-argument Handler binds to the Looper of the calling thread, here the one running
        // onCreate.
        handler = new Handler();

        getResources().getDimensionPixelSize(R.dimen.upgrade_to_plus_button_group_height);
    }
}
