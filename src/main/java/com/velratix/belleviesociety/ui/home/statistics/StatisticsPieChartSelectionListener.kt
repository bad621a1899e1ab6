/*
 * Turns a tap on a pie slice into a callback that carries the slice label and the row position
 * fixed at construction.
 */
package com.velratix.belleviesociety.ui.home.statistics

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class StatisticsPieChartSelectionListener(
    private val pieChart: PieChart,
    private val adapter: StatisticsAdapter,
    private val bindingAdapterPosition: Int
) : OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // Clearing the remembered and drawn highlight means the slice is not left selected, so
        // tapping the same slice again is handled as a new selection.
        pieChart.getOnTouchListener().setLastHighlighted(null)
        pieChart.highlightValues(null)
        // The cast throws if the entry is null or not a PieEntry.
        val entry = e as PieEntry
        adapter.pieChartClickListener?.invoke(entry.label, bindingAdapterPosition)
    }
    override fun onNothingSelected() {}
}
