/*
 * Handles end-date taps on the tickets filter. When the fragment has a start date selected, a
 * selectedDateType matching R.string.resolution_date, ignoring case and outer spaces, opens the
 * resolution end-date picker. Any other type, or no type, opens the standard end-date picker.
 * Without a start date, a toast asks for one.
 */
package com.velratix.belleviesociety.ui.filter

import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.model.home.statistics.DataXX
import com.velratix.belleviesociety.utils.extensions.showToastStr
import java.util.Locale

internal class TicketsEndDateListener(
    private val filtersFragment: FiltersFragment,
    private val spinnerListener: TicketsDateSpinnerListener
) : Function3<String, Int, DataXX, Unit> {
    override fun invoke(dateType: String, from: Int, filterDate: DataXX) {
        // isStartDateSelected is nullable, and only true passes; null is handled the same as
        // false.
        if (filtersFragment.isStartDateSelected == true) {
            filtersFragment.selectedDateType?.let {
                if (it.trim().toString().lowercase(Locale.ROOT) == filtersFragment.getString(R.string.resolution_date).trim().toString().lowercase(
                        Locale.ROOT)) {
                    filtersFragment.setResolutionEndDatePicker(from, filterDate)

                } else {
                    filtersFragment.setEndDatePicker(from, filterDate)

                }
            } ?: run {
                filtersFragment.setEndDatePicker(from, filterDate)

            }
        } else {
            filtersFragment.binding.root.showToastStr(
                filtersFragment.getString(R.string.please_select_the_start_date)
            )
        }
    }
}
