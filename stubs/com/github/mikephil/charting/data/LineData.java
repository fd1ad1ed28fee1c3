// Stand-in for MPAndroidChart (not served): the data of a LineChart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The line data sets of a chart and the range of all their entries.
 */
public class LineData {
    private final List<LineDataSet> dataSets = new ArrayList<>();
    private float xMin = Float.MAX_VALUE;
    private float xMax = -Float.MAX_VALUE;
    private float yMin = Float.MAX_VALUE;
    private float yMax = -Float.MAX_VALUE;

    public LineData() {
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public void addDataSet(LineDataSet dataSet) {
        if (dataSet == null) {
            return;
        }
        dataSets.add(dataSet);
        calcMinMax();
    }

    /**
     * Adds the entry to the data set at the given index; an index without a data set is ignored.
     */
    public void addEntry(Entry entry, int dataSetIndex) {
        if (dataSetIndex < 0 || dataSetIndex >= dataSets.size()) {
            return;
        }
        dataSets.get(dataSetIndex).addEntry(entry);
        xMin = Math.min(xMin, entry.getX());
        xMax = Math.max(xMax, entry.getX());
        yMin = Math.min(yMin, entry.getY());
        yMax = Math.max(yMax, entry.getY());
    }

    /**
     * Entries of all data sets together.
     */
    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /**
     * Recomputes the ranges after the data sets changed.
     */
    public void notifyDataChanged() {
        calcMinMax();
    }

    public void calcMinMax() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) {
                continue;
            }
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
