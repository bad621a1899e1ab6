// Stand-in for MPAndroidChart's PieData (com.github.mikephil.charting.data), which no registry here serves.
// The stand-in chart draws no value texts; their size is kept only.
package com.github.mikephil.charting.data;

public class PieData {
    private final PieDataSet dataSet;
    private float valueTextSize = 13f;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public float getYValueSum() {
        float sum = 0f;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            sum += Math.abs(dataSet.getEntryForIndex(i).getY());
        }
        return sum;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }
}
