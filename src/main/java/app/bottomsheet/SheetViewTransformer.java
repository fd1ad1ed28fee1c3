package app.bottomsheet;

import android.view.View;

/**
 * Changes the sheet view as the bottom sheet moves.
 */
public interface SheetViewTransformer {
    /**
     * @param translation    the part of the sheet now on screen, in px
     * @param maxTranslation the most of it that can be on screen, in px
     * @param sheetView      the sheet view
     */
    void transformView(float translation, float maxTranslation, View sheetView);
}
