package app.bottomsheet;

import action.bottomsheet.BottomSheetLayout;

/**
 * Told when a bottom sheet layout has dismissed its sheet.
 */
public interface SheetBinder {
    /**
     * @param sheetLayout the bottom sheet layout
     */
    void onSheetDismissed(BottomSheetLayout sheetLayout);
}
