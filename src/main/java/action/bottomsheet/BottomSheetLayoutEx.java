/*
 * A bottom sheet layout that checks for an on-screen keyboard on each measure and repositions the
 * sheet when that changes. It compares the display height with the top of the visible window frame
 * and the measured height. On a change it records the new state, tells the optional listener,
 * clips and translates the sheet, and peeks it again when the keyboard hides.
 */
package action.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import app.support.ContextHelper;

public class BottomSheetLayoutEx extends BottomSheetLayout
{
    public Rect windowFrame = new Rect();
    public boolean keyboardVisible = false;
    public KeyboardVisibilityListener keyboardVisibilityListener;

    /**
     * Minimum pixel gap counted as a keyboard, from 40 passed through ContextHelper.dpToPx.
     */
    public int keyboardThreshold;

    public BottomSheetLayoutEx(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
        this.keyboardThreshold = (int) ContextHelper.dpToPx(context, 40f);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if(getSheetView() != null)
        {
            // Move the sheet when the keyboard visibility changes
            int measuredWidth = MeasureSpec.getSize(heightMeasureSpec);

            // Precondition: the layout must be created with an Activity context, or this cast
            // throws ClassCastException.
            Activity activity = (Activity) getContext();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(windowFrame);

            int screenHeight = windowFrame.top;
            int displayHeight = activity.getWindowManager().getDefaultDisplay().getHeight();

            // Example: display 2000, frame top 80 and measured height 1100 give 820. If that
            // exceeds the threshold, the keyboard counts as visible.
            boolean isVisible = (displayHeight - screenHeight - measuredWidth) > keyboardThreshold;
            if(this.keyboardVisible != isVisible)
            {
                this.keyboardVisible = isVisible;

                if(keyboardVisibilityListener != null)
                    keyboardVisibilityListener.onVisibilityChanged(isVisible);

                // Example: height 1100 with a peek translation of 400.3 rounds up to 401, giving
                // 699 for both the clip bottom and the sheet offset.
                int adVisibleHeight = (int) (measuredWidth - Math.ceil(getPeekSheetTranslation()));
                contentClipRect.set(0, 0, getWidth(), adVisibleHeight);
                getSheetView().setTranslationY(adVisibleHeight);

                if (!isVisible)
                    peekSheet();
            }
        }

        // This runs whether or not a sheet is attached or the keyboard state changed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setKeyboardVisibilityListener(KeyboardVisibilityListener listener)
    {
        this.keyboardVisibilityListener = listener;
    }

    public interface KeyboardVisibilityListener
    {
        void onVisibilityChanged(boolean keyboardVisible);
    }
}
