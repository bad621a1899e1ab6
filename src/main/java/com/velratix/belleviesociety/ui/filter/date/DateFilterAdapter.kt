/*
 * Shows a list of DataXX rows as date filter fields and routes taps on start-date and end-date
 * rows to caller-supplied callbacks. The caller opens its picker from such a callback and reports
 * the result through setSelectedDateValue. That method stores the date per position and rebinds
 * the row, so bind shows the date in place of the row's title. setData swaps the list and applies
 * a DiffUtil result instead of a full refresh.
 */
package com.velratix.belleviesociety.ui.filter.date

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemFilterDateSelectionRowBinding
import com.velratix.belleviesociety.model.home.statistics.DataXX

class DateFilterAdapter : RecyclerView.Adapter<DateFilterAdapter.DateFilterViewHolder>() {
    var filterDataArray: List<DataXX>? = listOf()
    /**
     * -1 means no row has been tapped yet, in both this field and lastItemSelectedPos.
     */
    var selectedItemPos: Int = -1
    var lastItemSelectedPos: Int = -1
    /**
     * Holds the last value passed to setSelectedDateValue for any row, not per row; a null here
     * reaches the start callback as the text "null" through toString().
     */
    var selectedDate: String? = null
    /**
     * Keyed by adapter position, not by item, so a stored date stays with its position across
     * setData calls.
     */
    private val selectedDates = mutableMapOf<Int, String>()

    private var startDateSelectionListener: ((String, Int, String, DataXX) -> Unit)? = null
    private var endDateSelectionListener: ((String, Int, DataXX) -> Unit)? = null

    inner class DateFilterViewHolder(val binding: ItemFilterDateSelectionRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // The first tap only records its position; later taps rebind the previously tapped
                // row and then remember the new one.
                selectedItemPos = bindingAdapterPosition
                if (lastItemSelectedPos == -1) {
                    lastItemSelectedPos = selectedItemPos
                } else {
                    notifyItemChanged(lastItemSelectedPos)
                    lastItemSelectedPos = selectedItemPos
                }

            }
        }

        fun bind(filterDate: DataXX?, position: Int) {
            binding.tvFilterDateField.text = filterDate?.title
            // Title edits below go to this copy, not to the entry held in filterDataArray.
            val dataObj = filterDate?.copy()
            // Each row keeps the date picked for it, so start and end rows show their own dates
            // and the selected background.
            val rowDate = selectedDates[position]
            if (rowDate != null) {

                binding.tvFilterDateField.text = rowDate
                dataObj?.title = rowDate
                binding.tvFilterDateField.setBackgroundResource(R.drawable.spinner_bg_without_arrow_selected)
            } else {
                val title = dataObj?.title
                if (title != null) {
                    // A title that is not a start/end date placeholder is shown as selected
                    if (!title.trim().lowercase().contains(
                            itemView.resources.getString(R.string.start_date).trim().lowercase()
                        ) && !title.trim().lowercase().contains(
                            itemView.resources.getString(R.string.end_date).trim().lowercase()
                        )
                    ) {
                        binding.tvFilterDateField.setBackgroundResource(R.drawable.spinner_bg_without_arrow_selected)
                    }
                    binding.tvFilterDateField.text = dataObj.title
                }


            }
            // The type is trimmed and lowercased on both sides, so "Start Date " matches a
            // start_date string of "start date"; the callback gets the shown title (the stored
            // date if any), the position, selectedDate and the copy.
            if (dataObj?.type?.trim()
                    ?.lowercase() == itemView.context.getString(R.string.start_date)
                    .trim()
                    .lowercase()
            ) {

                binding.clDateFilter.setOnClickListener {
                    startDateSelectionListener?.invoke(
                        dataObj.title.toString(), position, selectedDate.toString(), dataObj
                    )
                }
            }
            // Same matching for end rows; this callback gets no selectedDate argument.
            if (dataObj?.type?.trim()
                    ?.lowercase() == itemView.context.getString(R.string.end_date).trim()
                    .lowercase()
            ) {
                binding.clDateFilter.setOnClickListener {
                    endDateSelectionListener?.invoke(dataObj.title.toString(), position, dataObj)
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DateFilterViewHolder(
            ItemFilterDateSelectionRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )

    /**
     * A null list is treated as empty, giving zero rows.
     */
    override fun getItemCount(): Int {
        return filterDataArray?.size ?: 0
    }

    override fun onBindViewHolder(holder: DateFilterViewHolder, position: Int) {
        holder.bind(filterDataArray?.get(position), position)
    }

    fun setStartDateSelectionListener(listener: (String, Int, String, DataXX) -> Unit) {
        this.startDateSelectionListener = listener
    }

    fun setEndDateSelectionListener(listener: (String, Int, DataXX) -> Unit) {
        this.endDateSelectionListener = listener
    }

    /**
     * The old list is captured before replacement so the diff can compare old against new; for
     * example, going from [Start, End] to [Start, End, X] dispatches one insert at position 2.
     */
    fun setData(list: List<DataXX>?) {
        val oldList = filterDataArray
        filterDataArray = list
        val diffList = calculateDataDiff(oldList, list)
        diffList.dispatchUpdatesTo(this)
    }

    /**
     * Notifying only selectPos rebinds just that row, leaving others' stored dates as they are.
     */
    fun setSelectedDateValue(dateStr: String?, selectPos: Int) {
        // A null argument clears that row's date, so bind shows its title again.
        selectedDate = dateStr
        if (dateStr == null) selectedDates.remove(selectPos) else selectedDates[selectPos] = dateStr
        notifyItemChanged(selectPos)
    }

    /**
     * Leaves lastItemSelectedPos unchanged, so the first tap does not rebind this initial row.
     */
    fun setInitialItemPos(initialPos: Int) {
        selectedItemPos = initialPos
    }

    private fun calculateDataDiff(array1: List<DataXX>?, array2: List<DataXX>?): DiffUtil.DiffResult {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return array1?.size ?: 0
            }

            override fun getNewListSize(): Int {
                return array2?.size ?: 0
            }

            // Items count as the same when their titles match; areContentsTheSame then uses DataXX
            // equality to decide if the row needs rebinding.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldPX = array1?.get(oldItemPosition)
                val newPX = array2?.get(newItemPosition)
                return oldPX?.title == newPX?.title
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldPX = array1?.get(oldItemPosition)
                val newPX = array2?.get(newItemPosition)
                return oldPX == newPX
            }
        })
        return diffResult
    }
}
