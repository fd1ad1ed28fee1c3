package app.bottomsheet;

import action.bottomsheet.BottomSheetLayout;

/**
 * Receives a bottom sheet layout.
 */
public interface SheetBinder {
    /**
     * @param sheetLayout the bottom sheet layout
     */
    void bind(BottomSheetLayout sheetLayout);
}
