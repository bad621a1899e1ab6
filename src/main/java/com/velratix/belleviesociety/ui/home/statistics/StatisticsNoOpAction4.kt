package com.velratix.belleviesociety.ui.home.statistics

// Action that intentionally does nothing
object StatisticsNoOpAction4 : () -> Unit {
    /**
     * Empty body; usable wherever a () -> Unit callback is expected.
     */
    override fun invoke() {}
}
