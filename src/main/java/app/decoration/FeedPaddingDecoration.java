package app.decoration;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pads every feed item by the given dimension on all sides, from the item at firstPosition on.
 */
public final class FeedPaddingDecoration extends RecyclerView.ItemDecoration {
    private final int paddingRes;
    private final int firstPosition;

    public FeedPaddingDecoration(int paddingRes, int firstPosition) {
        this.paddingRes = paddingRes;
        this.firstPosition = firstPosition;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) < firstPosition) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int padding = view.getResources().getDimensionPixelSize(paddingRes);
        outRect.set(padding, padding, padding, padding);
    }
}
