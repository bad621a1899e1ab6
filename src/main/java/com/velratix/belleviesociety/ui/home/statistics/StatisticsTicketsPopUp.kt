/*
 * Puts the down arrow back at the end edge of the ticket chooser when invoked, with the other
 * three drawable slots left empty.
 */
package com.velratix.belleviesociety.ui.home.statistics

import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemStatisticsTicketsRowBinding

internal class StatisticsTicketsPopUp(
    private val binding: ItemStatisticsTicketsRowBinding
) : () -> Unit {
    override fun invoke() {
        binding.spTicketChooser.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_down,
            0
        )
    }
}
