/*
 * A ViewPager listener that passes the current page to a callback once a user drag has ended and
 * the pager has come to rest.
 */
package app.prefs.live;

import androidx.viewpager.widget.ViewPager;

import yl.l_2;

public final class PageSelectedNotifier implements ViewPager.OnPageChangeListener {
    public boolean wasDragging;
    public final ViewPager pager;
    public final l_2 callback;

    public PageSelectedNotifier(ViewPager pager, l_2 callback) {
        this.pager = pager;
        this.callback = callback;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        boolean dragging;
        // State 1 is dragging and 0 is idle; the flag latches when a drag starts and holds through
        // settling (2). For example, 1 → 2 → 0 fires the callback once and clears the flag, while
        // 2 → 0 without a drag fires nothing.
        if (!wasDragging && i != 1) {
            dragging = false;
        } else {
            dragging = true;
        }

        wasDragging = dragging;
        if (i == 0 && dragging) {
            callback.n(pager.getCurrentItem());
            wasDragging = false;
        }

    }

    @Override
    public void onPageSelected(int i) {
    }
}
