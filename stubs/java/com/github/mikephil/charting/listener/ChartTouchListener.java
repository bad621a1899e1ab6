// Stand-in for MPAndroidChart's chart touch listener (com.github.mikephil.charting.listener), which no registry
// here serves: turns a tap into a slice selection; a second tap on the selected slice clears it.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.highlight.Highlight;

public class ChartTouchListener {
    private final PieChart chart;
    private Highlight lastHighlighted;

    public ChartTouchListener(PieChart chart) {
        this.chart = chart;
    }

    public void setLastHighlighted(Highlight high) {
        lastHighlighted = high;
    }

    public void onTap(float x, float y) {
        Highlight h = chart.getHighlightByTouchPoint(x, y);
        if (h == null || h.equalTo(lastHighlighted)) {
            lastHighlighted = null;
            chart.highlightValue(null, true);
        } else {
            lastHighlighted = h;
            chart.highlightValue(h, true);
        }
    }
}
