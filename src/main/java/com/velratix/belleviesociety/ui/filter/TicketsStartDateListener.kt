/*
 * Handles start-date taps on the tickets filter and chooses a picker from the fragment's
 * selectedDateType. A type matching R.string.created_date, or a null type, opens setDatePicker,
 * which also receives dateType. Any other type opens setResolutionStartDatePicker with only the
 * position and row.
 */
package com.velratix.belleviesociety.ui.filter

import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.model.home.statistics.DataXX
import java.util.Locale

internal class TicketsStartDateListener(
    private val filtersFragment: FiltersFragment,
    private val spinnerListener: TicketsDateSpinnerListener
) : Function4<String, Int, String?, DataXX, Unit> {
    override fun invoke(dateType: String, from: Int, previousSelectedDate: String?, filterDate: DataXX) {
        if (filtersFragment.selectedDateType != null) {
            // equals is called with ignoreCase false, but both sides are first trimmed and
            // lowercased with Locale.ROOT, so a title that differs only in case or outer spaces
            // still matches.
            if (filtersFragment.selectedDateType?.trim()?.toString()?.lowercase(
                    Locale.ROOT
                ).equals(
                    filtersFragment.getString(R.string.created_date).trim().toString()
                        .lowercase(Locale.ROOT),
                    false
                )
            ) {
                filtersFragment.setDatePicker(dateType, from, filterDate)
            } else {
                filtersFragment.setResolutionStartDatePicker(from, filterDate)

            }
        } else {
            filtersFragment.setDatePicker(dateType, from, filterDate)
        }
    }
}
