/*
 * A View.OnClickListener that keeps a fixed position and, on each click, forwards that position
 * and the clicked view to its ItemClickCallback.
 */
package ui.listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final ItemClickCallback callback;
    public final int position;

    public PositionClickListener(ItemClickCallback itemClickCallback, int i) {
        this.callback = itemClickCallback;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.callback.onItemClick(this.position, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int i, View view);
    }
}
