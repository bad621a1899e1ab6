/*
 * Calls the adapter's tickets callback when invoked, and does nothing if no callback is set.
 */
package com.velratix.belleviesociety.ui.home.statistics

internal class StatisticsTicketsMainClick(
    private val adapter:  StatisticsAdapter
) : () -> Unit {
    override fun invoke() {
        adapter.ticketsClickListener?.invoke()
    }
}
