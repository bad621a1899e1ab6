/*
 * Reacts to a date-period spinner choice by writing the chosen DataX's title and position into
 * FiltersFragment, rebuilding its date filter list and filling the fragment's date adapter. When
 * the position matches the one stored on MainActivity2, previously kept local dates are shown.
 * Otherwise the chosen period's own entries are shown and the fragment is marked as changed. New
 * start and end date listeners are attached afterwards.
 */
package com.velratix.belleviesociety.ui.filter

import android.view.View
import android.widget.AdapterView
import com.velratix.belleviesociety.model.home.statistics.DataX
import com.velratix.belleviesociety.ui.main.MainActivity2

class TicketsDateSpinnerListener(
    private val dataList: List<DataX>?,
    private val fragment: FiltersFragment,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, id: Long) {
        dataList?.let {
            // An empty list is skipped entirely, so pos is only used as an index when entries
            // exist; a null list does nothing.
            if (it.isNotEmpty()) {
                fragment.selectedDateType = it[pos].title
                fragment.dateTitle = it[pos].title
                fragment.datePos = pos

                // initDateFilterRv runs before the adapter calls below, which go through
                // fragment.dateFilterAdapter and do nothing while it is null.
                fragment.initDateFilterRv()

                // Choosing another period than the stored one clears the picked dates
                if (pos != (fragment.requireActivity() as MainActivity2).ticketsDateSelectedPosition) {
                    fragment.startDateValue = null
                    fragment.endDateValue = null
                    fragment.isStartDateSelected = null
                    fragment.isEndDateSelected = null
                }

                if (pos == (fragment.requireActivity() as MainActivity2).ticketsDateSelectedPosition) {
                    // Stored local dates win when non-empty; an empty or null localDateArray falls
                    // back to the period's data.
                    fragment.localDateArray?.let { dateLocalList ->
                        if (dateLocalList.isNotEmpty()) {
                            fragment.dateFilterAdapter?.setData(fragment.localDateArray)
                        } else if (!it[pos].data.isNullOrEmpty()) {
                            it[pos].data?.let { dateDataList ->
                                for (i in dateDataList.indices) {
                                    // Each entry's type is copied from its title before the list
                                    // is passed to the adapter.
                                    dateDataList[i].type = dateDataList[i].title
                                }
                            }
                            fragment.dateFilterAdapter?.setData(it[pos].data)
                        }
                    } ?: kotlin.run {
                        if (!it[pos].data.isNullOrEmpty()) {
                            it[pos].data?.let { dateDataList ->
                                for (i in dateDataList.indices) {
                                    dateDataList[i].type = dateDataList[i].title
                                }
                            }
                            fragment.dateFilterAdapter?.setData(it[pos].data)
                        }
                    }
                } else if (!it[pos].data.isNullOrEmpty()) {
                    it[pos].data?.let { dateDataList ->
                        for (i in dateDataList.indices) {
                            dateDataList[i].type = dateDataList[i].title
                        }
                    }
                    // Only this branch flags the preselected filter as changed.
                    fragment.isPreSelectedFilterDataChanged = true
                    fragment.dateFilterAdapter?.setData(it[pos].data)
                }

                fragment.dateFilterAdapter?.setStartDateSelectionListener(
                    TicketsStartDateListener(fragment, this))

                fragment.dateFilterAdapter?.setEndDateSelectionListener(
                    TicketsEndDateListener(fragment, this))
            }
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {}
}
