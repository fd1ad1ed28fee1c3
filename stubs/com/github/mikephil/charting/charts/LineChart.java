// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a line chart view
// with the settings the app uses. It draws its data sets as lines against the x axis and the y
// axis each set depends on, with grid lines, x labels and a legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends View {
    private static final String TAG = "LineChart";
    private static final int X_LABEL_COUNT = 5;

    private LineData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean logEnabled;
    private boolean touchEnabled = true;
    private float visibleXRangeMaximum = Float.NaN;
    private float viewportLeft = Float.NaN;
    private Highlight highlight;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(0x40808080);
        gridPaint.setStrokeWidth(1f);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public LineData getLineData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    /**
     * Marks the given value; null clears the mark.
     */
    public void highlightValue(Highlight highlight, boolean callListener) {
        this.highlight = highlight;
        invalidate();
    }

    /**
     * Takes up changed data: recomputes the ranges and redraws.
     */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.calcMinMax();
            if (logEnabled) {
                Log.i(TAG, "Data changed: " + data.getEntryCount() + " entries in " + data.getDataSetCount() + " data sets");
            }
        }
        invalidate();
    }

    /**
     * At most this much of the x range is shown at once.
     */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /**
     * Scrolls so that the visible x range starts at the given value.
     */
    public void moveViewToX(float xValue) {
        viewportLeft = xValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        textPaint.setTextSize(xAxis.getTextSize() * density);
        float labelHeight = textPaint.getTextSize() * 1.5f;
        if (legend.isEnabled()) {
            bottom -= labelHeight;
        }
        if (xAxis.isEnabled()) {
            bottom -= labelHeight;
        }
        if (right <= left || bottom <= top) {
            return;
        }
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        // the visible x range
        float xMin = Float.isNaN(viewportLeft) ? data.getXMin() : viewportLeft;
        float xRange = data.getXMax() - xMin;
        if (!Float.isNaN(visibleXRangeMaximum) && xRange > visibleXRangeMaximum) {
            xRange = visibleXRangeMaximum;
        }
        if (xRange <= 0f) {
            xRange = 1f;
        }
        float xMax = xMin + xRange;
        // grid lines and labels of the x axis
        for (int i = 0; i <= X_LABEL_COUNT; i++) {
            float value = xMin + xRange * i / X_LABEL_COUNT;
            float x = left + (right - left) * i / X_LABEL_COUNT;
            if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, top, x, bottom, gridPaint);
            }
            if (xAxis.isEnabled()) {
                String label = xAxis.getValueFormatter().getAxisLabel(value, xAxis);
                float width = textPaint.measureText(label);
                float labelX = x - width / 2;
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    labelX = Math.max(left, Math.min(right - width, labelX));
                }
                textPaint.setColor(xAxis.getTextColor());
                canvas.drawText(label, labelX, bottom + textPaint.getTextSize(), textPaint);
            }
        }
        // the lines, each against the y axis it depends on
        float legendX = left;
        for (LineDataSet set : data.getDataSets()) {
            YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
            float yMin = axis.isAxisMinCustom() ? axis.getAxisMinimum() : data.getYMin();
            float yMax = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : data.getYMax();
            float yRange = yMax - yMin;
            if (yRange <= 0f) {
                yRange = 1f;
            }
            if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(left, bottom, right, bottom, gridPaint);
                canvas.drawLine(left, top, right, top, gridPaint);
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * density);
            path.reset();
            boolean started = false;
            for (Entry entry : set.getEntries()) {
                if (entry.getX() < xMin || entry.getX() > xMax) {
                    continue;
                }
                float x = left + (entry.getX() - xMin) / xRange * (right - left);
                float y = bottom - (entry.getY() - yMin) / yRange * (bottom - top);
                if (started) {
                    path.lineTo(x, y);
                } else {
                    path.moveTo(x, y);
                    started = true;
                }
            }
            canvas.drawPath(path, linePaint);
            if (legend.isEnabled() && set.getLabel() != null) {
                float swatch = textPaint.getTextSize();
                float legendY = getHeight() - getPaddingBottom() - labelHeight / 4;
                gridPaint.setColor(set.getColor());
                canvas.drawRect(legendX, legendY - swatch, legendX + swatch, legendY, gridPaint);
                gridPaint.setColor(0x40808080);
                textPaint.setColor(legend.getTextColor());
                canvas.drawText(set.getLabel(), legendX + swatch * 1.5f, legendY, textPaint);
                legendX += swatch * 3f + textPaint.measureText(set.getLabel());
            }
        }
        if (description.isEnabled() && description.getText() != null) {
            textPaint.setColor(description.getTextColor());
            float width = textPaint.measureText(description.getText());
            canvas.drawText(description.getText(), right - width, bottom - textPaint.getTextSize() / 2, textPaint);
        }
    }
}
