package decoration;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the given margin dimension before every item of a horizontal list from the item at
 * firstPosition on, so neighbouring items stand one margin apart.
 */
public final class MarginItemDecoration extends RecyclerView.ItemDecoration {
    private final int marginRes;
    private final int firstPosition;

    public MarginItemDecoration(int marginRes, int firstPosition) {
        this.marginRes = marginRes;
        this.firstPosition = firstPosition;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) < firstPosition) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int margin = view.getResources().getDimensionPixelSize(marginRes);
        outRect.set(margin, 0, 0, 0);
    }
}
