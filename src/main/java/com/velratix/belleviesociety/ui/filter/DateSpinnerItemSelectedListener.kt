/*
 * Handles a selection on the filters screen's date-type spinner. It records the chosen type on
 * FiltersFragment, then loads that type's date rows into the fragment's dateFilterAdapter. All
 * date types come from the first entry of the shared dateDataArr reference. If the position equals
 * the fragment's selectedDatePos, rows that are already held are put back. Otherwise the
 * custom-date types are reloaded from MainActivity2, the range is reset and the position becomes
 * the applied one. At the end it attaches start and end listeners to the adapter; these open the
 * created-date, resolution-date or generic pickers. Nothing happens when the shared list or its
 * date types are null or empty.
 */
package com.velratix.belleviesociety.ui.filter

import android.view.View
import android.widget.AdapterView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.model.home.statistics.DynamicFilter
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.extensions.showToastStr
import java.util.Locale
import kotlin.jvm.internal.Ref

class DateSpinnerItemSelectedListener internal constructor(
    private val dateDataArr: Ref.ObjectRef<List<DynamicFilter>?>,
    private val filtersFragment: FiltersFragment
) : AdapterView.OnItemSelectedListener {
    /**
     *
     * Callback method to be invoked when an item in this view has been
     * selected. This callback is invoked only when the newly selected
     * position is different from the previously selected position or if
     * there was no selected item.
     *
     * Implementers can call getItemAtPosition(position) if they need to access the
     * data associated with the selected item.
     *
     * @param parent The AdapterView where the selection happened
     * @param view The view within the AdapterView that was clicked
     * @param position The position of the view in the adapter
     * @param id The row id of the item that is selected
     */
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Only the first DynamicFilter is read, and its dateTypes list is indexed by the spinner
        // position, so the spinner must list the types in the same order.
        val listDateTypes = dateDataArr.element?.get(0)?.dateTypes
        listDateTypes?.let { dateTypes ->
            if (dateTypes.isNotEmpty()) {
                // The same title goes into selectedDateType and dateTitle. The adapter listeners
                // attached below read selectedDateType to choose a picker.
                filtersFragment.selectedDateType = dateTypes[position].title
                filtersFragment.dateTitle = dateTypes[position].title
                filtersFragment.datePos = position
                // This call comes before any setData below, so those calls act on whatever
                // dateFilterAdapter holds after it.
                filtersFragment.initDateFilterRv()
                // Choosing a type other than the applied one clears the start and end values and
                // both selection flags, so a range picked under one type is not carried into
                // another. Re-selecting the applied position keeps them.
                if (position != filtersFragment.selectedDatePos) {
                    filtersFragment.startDateValue = null
                    filtersFragment.endDateValue = null
                    filtersFragment.isStartDateSelected = null
                    filtersFragment.isEndDateSelected = null
                }
                if (position == filtersFragment.selectedDatePos) {
                    // Set once the adapter has been given data (or there is nothing to show)
                    var isLocalFilterData = false
                    // Order of precedence: a non-empty localDateArray wins. If localDateArray is
                    // non-null but empty, the type's own rows are used. If those are empty too,
                    // the flag is set and nothing is loaded. The flag stays false when
                    // localDateArray is null or dateFilterAdapter is null.
                    if (filtersFragment.localDateArray != null) {
                        if (filtersFragment.localDateArray.isNullOrEmpty().not()) {
                            filtersFragment.dateFilterAdapter?.let {
                                it.setData(filtersFragment.localDateArray)
                                isLocalFilterData = true
                            }
                        } else {
                            if (dateTypes[position].data.isNullOrEmpty().not()) {
                                // Each row's title is copied into its type field in place. This
                                // changes the shared list itself, so the change stays in
                                // dateDataArr.
                                dateTypes[position].data?.forEachIndexed { index, _ ->
                                    dateTypes[position].data?.get(index)?.type =
                                        dateTypes[position].data?.get(index)?.title
                                }
                                filtersFragment.dateFilterAdapter?.let {
                                    it.setData(dateTypes[position].data)
                                    isLocalFilterData = true
                                }
                            } else {
                                // The flag is set even though nothing was loaded, so the fallback
                                // below does not run.
                                isLocalFilterData = true
                            }
                        }

                    }

                    // Fallback, reached when localDateArray is null or no adapter was present
                    // above. It resets the adapter's selected count to 0,0 and then shows the
                    // type's rows.
                    if (!isLocalFilterData) {
                        if (dateTypes[position].data.isNullOrEmpty().not()) {
                            dateTypes[position].data?.forEachIndexed { index, _ ->
                                dateTypes[position].data?.get(index)?.type =
                                    dateTypes[position].data?.get(index)?.title
                            }
                            filtersFragment.filtersAdapter?.setDateSelectedCount(0,0)
                            filtersFragment.dateFilterAdapter?.setData(dateTypes[position].data)
                        }
                    }

                } else {
                    // For a new position, the shared date types are replaced by those of the first
                    // "customDate" entry in the activity's originalDateDataArr, when one exists.
                    // The cast throws ClassCastException if the fragment is not hosted by
                    // MainActivity2.
                    val customDateArray = (filtersFragment.requireActivity() as MainActivity2).originalDateDataArr?.filter(
                        CustomDateFilterPredicate
                    )
                    if (customDateArray.isNullOrEmpty().not()) {
                        customDateArray?.get(0)?.let { customDateArray ->
                            customDateArray.dateTypes?.let { listDateTypes ->
                                dateDataArr.element!![0].dateTypes = listDateTypes
                            }
                        }
                    }
                    // The fragment state is switched only when the newly chosen type has rows.
                    // Otherwise selectedDatePos and the range stay as they were.
                    if (dateDataArr.element?.get(0)?.dateTypes?.get(position)?.data.isNullOrEmpty()
                            .not()
                    ) {
                        dateDataArr.element?.get(0)?.dateTypes?.get(position)?.data?.forEachIndexed { index, _ ->
                            dateDataArr.element?.get(0)?.dateTypes?.get(position)?.data?.get(index)?.type =
                                dateDataArr.element?.get(0)?.dateTypes?.get(position)?.data?.get(
                                    index
                                )?.title
                        }
                        // Recording this position as selectedDatePos means that picking it again
                        // later takes the restore branch above.
                        filtersFragment.isPreSelectedFilterDataChanged = true
                        filtersFragment.selectedDatePos = position
                        // The long timestamps are cleared here. The string values and flags were
                        // already cleared because the position differs from selectedDatePos.
                        filtersFragment.startDateValueLong = null
                        filtersFragment.endDateValueLong = null
                        // The first row becomes the start object and the second the end object, so
                        // this branch needs at least two rows.
                        filtersFragment.startDateObject =
                            dateDataArr.element!![0].dateTypes?.get(position)?.data?.get(0)

                        filtersFragment.endDateObject =
                            dateDataArr.element!![0].dateTypes?.get(position)?.data?.get(1)
                        filtersFragment.dateFilterAdapter?.setData(
                            dateDataArr.element?.get(0)?.dateTypes?.get(
                                position
                            )?.data
                        )
                        filtersFragment.filtersAdapter?.setDateSelectedCount(0,0)
                    }

                }
                // The listener is reattached on each selection and reads selectedDateType when a
                // row is tapped, not when it is attached. If the type, trimmed and lowercased with
                // Locale.ROOT, equals R.string.created_date treated the same way, setDatePicker
                // opens. Any other non-null type opens setResolutionStartDatePicker. A null type
                // opens setDatePicker.
                filtersFragment.dateFilterAdapter?.setStartDateSelectionListener { dateType, from, previousSelectedDate, filterDate ->
                    if (filtersFragment.selectedDateType != null) {
                        if (filtersFragment.selectedDateType?.trim()?.toString()
                                ?.lowercase(
                                    Locale.ROOT
                                ).equals(
                                    filtersFragment.getString(R.string.created_date).trim()
                                        .toString()
                                        .lowercase(Locale.ROOT),
                                    false
                                )
                        ) {
                            filtersFragment.setDatePicker(
                                dateType,
                                from,
                                filterDate
                            )
                        } else {
                            filtersFragment.setResolutionStartDatePicker(
                                from,
                                filterDate
                            )
                        }
                    } else {
                        filtersFragment.setDatePicker(dateType, from, filterDate)
                    }
                }

                // The end picker opens only when isStartDateSelected is true; null counts as not
                // selected. A type matching R.string.resolution_date (case and outer spaces
                // ignored) opens the resolution end picker. Any other type, or a null one, opens
                // setEndDatePicker.
                filtersFragment.dateFilterAdapter?.setEndDateSelectionListener { dateType, from, filterDate ->
                    if (filtersFragment.isStartDateSelected == true) {
                        filtersFragment.selectedDateType?.let {
                            if (it.trim().toString().lowercase(Locale.ROOT) == filtersFragment.getString(R.string.resolution_date).trim().toString()
                                    .lowercase(Locale.ROOT)
                            ) {
                                filtersFragment.setResolutionEndDatePicker(
                                    from,
                                    filterDate
                                )

                            } else {
                                filtersFragment.setEndDatePicker(from, filterDate)

                            }
                        } ?: run {
                            filtersFragment.setEndDatePicker(from, filterDate)

                        }

                    } else {
                        // Without a start date, no picker opens; instead a toast on the fragment's
                        // root view asks for the start date first.
                        filtersFragment.binding.root.showToastStr(
                            filtersFragment.getString(R.string.please_select_the_start_date)
                        )
                    }

                }
            }
        }
    }

    /**
     * Callback method to be invoked when the selection disappears from this
     * view. The selection can disappear for instance when touch is activated
     * or when the adapter becomes empty.
     *
     * @param parent The AdapterView that now contains no selected item.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
