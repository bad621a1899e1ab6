/*
 * Shows the date filter of the tickets filter screen and stores the user's picked start and end
 * dates. onViewCreated keeps the host MainActivity2's date filters that pass
 * CustomDateFilterPredicate. It fills the spinner from the first match's dateTypes and attaches
 * the selection listener. The picker methods save each chosen date as text, as UTC epoch millis
 * and as its DataXX entry, then pass the text to dateFilterAdapter for the row given by from.
 */
package com.velratix.belleviesociety.ui.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.velratix.belleviesociety.databinding.FragmentFiltersBinding
import com.velratix.belleviesociety.model.home.statistics.DataXX
import com.velratix.belleviesociety.model.home.statistics.DynamicFilter
import com.velratix.belleviesociety.ui.filter.date.DateFilterAdapter
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.extensions.showDatePicker
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref

/**
 * Date part of the tickets filter: a date type spinner and the start and end date rows. The
 * listeners DateSpinnerItemSelectedListener, TicketsDateSpinnerListener, TicketsStartDateListener
 * and TicketsEndDateListener drive it through the members below.
 */
class FiltersFragment : Fragment() {
    lateinit var binding: FragmentFiltersBinding
    var filtersAdapter: FiltersAdapter? = null
    var dateFilterAdapter: DateFilterAdapter? = null
    var selectedDateType: String? = null
    var dateTitle: String? = null
    var datePos: Int? = null
    var selectedDatePos: Int? = null
    var startDateValue: String? = null
    var endDateValue: String? = null
    var startDateValueLong: Long? = null
    var endDateValueLong: Long? = null
    var isStartDateSelected: Boolean? = null
    var isEndDateSelected: Boolean? = null
    var isPreSelectedFilterDataChanged = false
    var localDateArray: List<DataXX>? = null
    var startDateObject: DataXX? = null
    var endDateObject: DataXX? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgBack.setOnClickListener { findNavController().navigateUp() }
        initDateFilterRv()
        // The list travels in a Ref.ObjectRef, so DateSpinnerItemSelectedListener gets the holder
        // itself rather than a copy of the reference.
        val dateDataArr = Ref.ObjectRef<List<DynamicFilter>?>()
        // If the host is not MainActivity2 or holds no date data, the result is null and the
        // spinner gets neither adapter nor listener.
        dateDataArr.element = (requireActivity() as? MainActivity2)?.originalDateDataArr?.filter(CustomDateFilterPredicate)
        dateDataArr.element?.firstOrNull()?.dateTypes?.let { dateTypes ->
            binding.layoutFilterDate.spDateSelection.adapter = FilterDateSelectionSpinner(requireContext(), dateTypes)
            binding.layoutFilterDate.spDateSelection.onItemSelectedListener = DateSpinnerItemSelectedListener(dateDataArr, this)
        }
    }

    fun initDateFilterRv() {
        // An existing adapter is reused, so its state outlives a rebuilt view.
        if (dateFilterAdapter == null) dateFilterAdapter = DateFilterAdapter()
        binding.layoutFilterDate.rvDateFilter.layoutManager = LinearLayoutManager(requireContext())
        binding.layoutFilterDate.rvDateFilter.adapter = dateFilterAdapter
    }

    /**
     * Parses "dd MMM yyyy" text with the device locale in UTC, so a day string maps to that day's
     * midnight UTC in millis; text that does not match throws ParseException instead of giving
     * null.
     */
    private fun toMillis(date: String): Long? =
        SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(date)?.time

    fun setDatePicker(dateType: String, from: Int, filterDate: DataXX) {
        showDatePicker(startDateValue) { date ->
            startDateValue = date
            startDateValueLong = toMillis(date)
            startDateObject = filterDate
            isStartDateSelected = true
            // Each pick replaces the earlier start values; from picks the adapter row that shows
            // the text.
            dateFilterAdapter?.setSelectedDateValue(date, from)
        }
    }

    fun setResolutionStartDatePicker(from: Int, filterDate: DataXX) {
        // Same as setDatePicker, with the type read from filterDate.
        setDatePicker(filterDate.type.orEmpty(), from, filterDate)
    }

    fun setEndDatePicker(from: Int, filterDate: DataXX) {
        // Unlike the start picker, this one also receives the stored start date text and millis,
        // both null until a start date has been picked.
        showDatePicker(endDateValue, startDateValue, startDateValueLong) { date ->
            endDateValue = date
            endDateValueLong = toMillis(date)
            endDateObject = filterDate
            isEndDateSelected = true
            dateFilterAdapter?.setSelectedDateValue(date, from)
        }
    }

    fun setResolutionEndDatePicker(from: Int, filterDate: DataXX) {
        setEndDatePicker(from, filterDate)
    }
}
