/*
 * Keeps the amenity booking filter and turns it into a paged list. The mutable filter is the
 * working copy. Each change pushes a fresh copy into filterFlow, which demoPagingData debounces
 * and deduplicates before building a new Pager for that snapshot. updateByFilter also recomputes
 * whether any criterion is set.
 */
package com.velratix.belleviesociety.ui.amenities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import com.velratix.belleviesociety.base.BaseViewModel
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.repository.DataRepository
import com.velratix.belleviesociety.ui.amenities.model.FilterCategory
import com.velratix.belleviesociety.ui.amenities.model.filterModel.Filter

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

@HiltViewModel
class AmenityBookingViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val localData: LocalData
) : BaseViewModel() {

    private val _isFilterActive = MutableLiveData(false)
    val isFilterActive: LiveData<Boolean> get() = _isFilterActive


    var filter: Filter = Filter()
    var previousQuery: String = ""
    var isFirstLoad = true

    var lastFilterActiveStatus: Boolean = false
    var previousLength: Int = 0
    var selectedCategory: MutableList<FilterCategory>? = null
    // Flow to manually trigger a refresh
    val isManualRefresh = MutableStateFlow(false)

    val isFilterTriggered = MutableStateFlow(false)
    /**
     * Seeded with a copy, so later in-place edits to filter never alter the value the StateFlow
     * already holds.
     */
    val filterFlow = MutableStateFlow(filter.copy())
    /**
     * Waits until 300 ms pass with no new filter and drops equal snapshots. flatMapLatest then
     * replaces the previous Pager and cancels its loads. cachedIn keeps the loaded pages in
     * viewModelScope.
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    val demoPagingData = filterFlow
        .debounce(300)
        .distinctUntilChanged()
        .flatMapLatest { filter ->
            Pager(
                config = PagingConfig(
                    pageSize = 10,
                    prefetchDistance = 1,
                    enablePlaceholders = false,
                    initialLoadSize = 10
                ),
                pagingSourceFactory = {
                    AmenityPagingSource(dataRepository, filter = filter)
                }
            ).flow
        }.cachedIn(viewModelScope)

    val dismissLoader=MutableLiveData<Unit>()


    fun updateFilterId(newId: String?) {
        // Null, empty or blank ids all clear the id, so "  " becomes null.
        filter.id = if (newId.isNullOrBlank()) null else newId
        filterFlow.value = filter.copy()
    }

    /**
     * True once any list, status or date bound is set. A missing date range and a zero bound count
     * the same.
     */
    fun isFilterNotEmpty(filter: Filter): Boolean {
        return !(filter.amenities.isNullOrEmpty() &&
                filter.locations.isNullOrEmpty() &&
                filter.wingIds.isNullOrEmpty() &&
                filter.flatNum.isNullOrEmpty() && (filter.bookingDate?.startDate ?: 0L) == 0L
                && (filter.bookingDate?.endDate ?: 0L) == 0L && (filter.slotDate?.startDate ?: 0L) == 0L
                && (filter.slotDate?.endDate ?: 0L) == 0L && filter.status.isNullOrEmpty())
    }

    fun updateByFilter(newFilter: Filter?) {
        // A null filter returns before anything changes. An incoming filter with no id inherits
        // the current one, so an id set by updateFilterId survives.
        newFilter?.let {
            // If the new filter does NOT have an ID but the old filter DOES, preserve it
            if (it.id.isNullOrEmpty() && filter.id != null) {
                it.id = filter.id  // Restore ID
            }
        } ?: return

        filter = newFilter!!
        filterFlow.value = newFilter.copy()

        // Mark whether the filter is active
        _isFilterActive.value = isFilterNotEmpty(filter)

        isFilterTriggered.value = true

    }

}
