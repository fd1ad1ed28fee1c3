/*
 * Runnable that carries one of two tasks, picked by the constructor and recorded in kind. A
 * BottomSheetActivity.ShowTask either dismisses a sheet already showing or builds a RecyclerView
 * of the activity's items, as a grid or a vertical list depending on pendingDismiss, and attaches
 * it with a computed height; after either path it clears the activity's items, pendingDismiss and
 * clickListener. A BottomSheetLayout.PreDrawTask refreshes the sheet's translation when a sheet
 * view is present.
 */
package app.bottomsheet;

import action.bottomsheet.BottomSheetActivity;
import action.bottomsheet.BottomSheetAdapter;
import action.bottomsheet.BottomSheetLayout;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import art.cryptowalls.playstore.R;

import java.util.ArrayList;
import java.util.Objects;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(final BottomSheetActivity.ShowTask target) {
        this.kind = 0;
        this.target = target;
    }

    public TaskRunnable(final BottomSheetLayout.PreDrawTask target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                final BottomSheetActivity.ShowTask task = (BottomSheetActivity.ShowTask) this.target;
                final BottomSheetActivity layout = task.activity;
                final ArrayList<BottomSheetAdapter.BottomSheetItem> items = task.activity.items;
                // pendingDismiss is unboxed here, so a null value on the activity throws
                // NullPointerException before anything else runs.
                final boolean pendingDismiss = task.activity.pendingDismiss;
                final View.OnClickListener clickListener = task.activity.clickListener;
                if (layout.bottomSheetLayout == null) {
                    // Checked before any view work, so a missing layout leaves the activity's
                    // fields untouched.
                    throw new IllegalArgumentException("Must call setBottomSheetLayout()");
                }
                if (layout.bottomSheetLayout.isSheetShowing()) {
                    // With a sheet already showing nothing is built: the values are written back
                    // to the activity and the sheet is dismissed with a null argument.
                    layout.items = items;
                    layout.pendingDismiss = pendingDismiss;
                    layout.clickListener = clickListener;
                    layout.bottomSheetLayout.dismissSheet(null);
                } else {
                    final RecyclerView view = (RecyclerView) LayoutInflater.from(layout)
                            .inflate(R.layout.view_bottom_sheet_item, null, false);
                    // Starts as the list item height and is switched to the grid height below when
                    // pendingDismiss is true, matching the height already given to the adapter.
                    int itemHeightRes = R.dimen.bottom_sheet_list_item_height;
                    final BottomSheetAdapter adapter = new BottomSheetAdapter(items, pendingDismiss ? R.layout.view_bottom_sheet_grid_item : R.layout.view_bottom_sheet_linear_item,
                            layout.getResources().getDimensionPixelSize(pendingDismiss ? R.dimen.bottom_sheet_grid_item_height : R.dimen.bottom_sheet_list_item_height),
                            clickListener);
                    view.setAdapter(adapter);
                    // Tells RecyclerView that adapter changes do not alter its own size.
                    view.setHasFixedSize(true);
                    if (pendingDismiss) {
                        final int integer = layout.getResources().getInteger(R.integer.bottom_sheet_grid_width);
                        final GridLayoutManager layoutManager = new GridLayoutManager(layout, integer);
                        // The grid gets bottom_sheet_grid_width columns, but the span lookup gives
                        // each item all of them.
                        layoutManager.setSpanSizeLookup(new AdapterSpanSizeLookup(adapter, layoutManager));
                        view.setLayoutManager(layoutManager);
                    } else {
                        // Orientation 1 is vertical, and false keeps items in normal rather than
                        // reversed order.
                        view.setLayoutManager(new LinearLayoutManager(layout, 1, false));
                    }
                    // The grid width is looked up here but not used: every item takes a full row.
                    final Resources resources;
                    if (pendingDismiss) {
                        layout.getResources().getInteger(R.integer.bottom_sheet_grid_width);
                        resources = layout.getResources();
                        itemHeightRes = R.dimen.bottom_sheet_grid_item_height;
                    } else {
                        resources = layout.getResources();
                    }
                    final int itemHeight = resources.getDimensionPixelSize(itemHeightRes);
                    final int titleHeight = layout.getResources().getDimensionPixelSize(R.dimen.bottom_sheet_group_title_item_height);
                    // Content height is one item height per item (one item per row); e.g. 4 items at
                    // 56 px give 224 px, and both heights passed to attachContent are this value.
                    float contentHeight = 0.0f;
                    for (final BottomSheetAdapter.BottomSheetItem item : items) {
                        Objects.requireNonNull(item);
                        contentHeight += itemHeight;
                    }
                    layout.attachContent(view, contentHeight, contentHeight);
                }
                final BottomSheetActivity activity = task.activity;
                // Runs after both branches, so each ShowTask needs these fields set again on the
                // activity before it runs.
                activity.items = null;
                activity.pendingDismiss = null;
                activity.clickListener = null;
            }
            break;
            case 1: {
                final BottomSheetLayout.PreDrawTask task2 = (BottomSheetLayout.PreDrawTask) this.target;
                // With no sheet view there is nothing to move, so the task does nothing.
                if (task2.layout.getSheetView() != null) {
                    task2.layout.updateSheetTranslation();
                }
            }
            break;
        }
    }
}
