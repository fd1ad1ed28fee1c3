package action.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page dots under a ViewPager: one dot per page, the current page drawn opaque.
 */
public class InkPageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float dotGap;
    private ViewPager viewPager;
    private int pageCount;
    private int currentPage;

    public InkPageIndicator(Context context) {
        this(context, null);
    }

    public InkPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotRadius = 4 * density;
        dotGap = 8 * density;
        paint.setColor(0xffffffff);
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        pageCount = viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
        currentPage = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pageCount * 2 * dotRadius + Math.max(0, pageCount - 1) * dotGap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * dotRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = pageCount * 2 * dotRadius + Math.max(0, pageCount - 1) * dotGap;
        float x = (getWidth() - total) / 2 + dotRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < pageCount; i++) {
            paint.setAlpha(i == currentPage ? 255 : 96);
            canvas.drawCircle(x, y, dotRadius, paint);
            x += 2 * dotRadius + dotGap;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() != pageCount) {
            pageCount = viewPager.getAdapter().getCount();
            requestLayout();
        }
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
