// Stand-in for discrete-scrollview (com.yarolegovich:discrete-scrollview, not served): a
// horizontal RecyclerView that settles on one centred item at a time, transforms the items by
// their distance to the centre and reports scroll start, progress and end.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {
    private final List<ScrollStateChangeListener<ViewHolder>> scrollStateChangeListeners = new ArrayList<>();
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private DiscreteScrollItemTransformer itemTransformer;
    private int itemTransitionTimeMillis = 150;
    private int currentItem = NO_POSITION;
    private boolean scrolling;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState != SCROLL_STATE_IDLE && !scrolling) {
                    scrolling = true;
                    for (ScrollStateChangeListener<ViewHolder> listener : new ArrayList<>(scrollStateChangeListeners)) {
                        listener.onScrollStart(findViewHolderForAdapterPosition(currentItem), currentItem);
                    }
                } else if (newState == SCROLL_STATE_IDLE && scrolling) {
                    scrolling = false;
                    currentItem = findCenteredPosition();
                    for (ScrollStateChangeListener<ViewHolder> listener : new ArrayList<>(scrollStateChangeListeners)) {
                        listener.onScrollEnd(findViewHolderForAdapterPosition(currentItem), currentItem);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (currentItem == NO_POSITION) {
                    currentItem = findCenteredPosition();
                }
                applyItemTransformation();
                if (dx != 0 && currentItem != NO_POSITION) {
                    View current = getLayoutManager().findViewByPosition(currentItem);
                    if (current != null && current.getWidth() > 0) {
                        float offset = centerOf(current) - getWidth() / 2f;
                        float position = Math.max(-1f, Math.min(1f, offset / current.getWidth()));
                        int newPosition = position < 0 ? currentItem + 1 : currentItem - 1;
                        for (ScrollStateChangeListener<ViewHolder> listener : new ArrayList<>(scrollStateChangeListeners)) {
                            listener.onScroll(position, currentItem, newPosition,
                                    findViewHolderForAdapterPosition(currentItem), findViewHolderForAdapterPosition(newPosition));
                        }
                    }
                }
            }
        });
    }

    private static float centerOf(View child) {
        return (child.getLeft() + child.getRight()) / 2f;
    }

    private int findCenteredPosition() {
        View snapView = snapHelper.findSnapView(getLayoutManager());
        return snapView != null ? getChildAdapterPosition(snapView) : NO_POSITION;
    }

    private void applyItemTransformation() {
        if (itemTransformer == null) {
            return;
        }
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getWidth() == 0) {
                continue;
            }
            float position = Math.max(-1f, Math.min(1f, (centerOf(child) - center) / child.getWidth()));
            itemTransformer.transformItem(child, position);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (currentItem == NO_POSITION) {
            currentItem = findCenteredPosition();
        }
        applyItemTransformation();
    }

    @Override
    public void scrollToPosition(int position) {
        currentItem = position;
        super.scrollToPosition(position);
    }

    /**
     * The adapter position of the centred item.
     */
    public int getCurrentItem() {
        return currentItem;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransformation();
    }

    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public int getItemTransitionTimeMillis() {
        return itemTransitionTimeMillis;
    }

    @SuppressWarnings("unchecked")
    public void addScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        scrollStateChangeListeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }

    @SuppressWarnings("unchecked")
    public void removeScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        scrollStateChangeListeners.remove((ScrollStateChangeListener<ViewHolder>) listener);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(T currentItemHolder, int adapterPosition);

        void onScrollEnd(T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition, T currentHolder, T newCurrent);
    }
}
