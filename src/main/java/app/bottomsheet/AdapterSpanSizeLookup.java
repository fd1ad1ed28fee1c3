/*
 * Span-size lookup for a GridLayoutManager that gives each adapter position the manager's full
 * span count, so the grid shows one item per row; it first requires the adapter item at that
 * position to be non-null and throws NullPointerException otherwise.
 */
package app.bottomsheet;

import action.bottomsheet.BottomSheetAdapter;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.Objects;

public class AdapterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BottomSheetAdapter adapter;
    public final GridLayoutManager layoutManager;

    public AdapterSpanSizeLookup(BottomSheetAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // Every item takes the full row.
        Objects.requireNonNull(adapter.items.get(position));
        return layoutManager.getSpanCount();
    }
}
