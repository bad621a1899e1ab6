/*
 * Loads amenity bookings page by page for Paging 3. Each load builds a JSON body with the item
 * count, a zero-based page index and any set filter fields, then posts it through the repository.
 * The first Resource the repository emits becomes either a page or an error. Page keys are
 * consecutive integers, and a short page ends the list. The filter is a fixed val, so a different
 * filter needs a new source instance.
 */
package com.velratix.belleviesociety.ui.amenities

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.velratix.belleviesociety.repository.DataRepository
import com.velratix.belleviesociety.ui.amenities.model.bookingListModel.AmenityBookingResponse
import com.velratix.belleviesociety.ui.amenities.model.bookingListModel.Booking
import com.velratix.belleviesociety.ui.amenities.model.filterModel.Filter
import com.velratix.belleviesociety.utils.helper.Resource
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class AmenityPagingSource(
    private val dataRepository: DataRepository,
    private val filter: Filter? = null
) : PagingSource<Int, Booking>() {

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, Booking> {
        return try {
            // The key is null on the first load, so paging starts at page 0.
            val nextPage = params.key ?: 0
            // The item count sent is whatever Paging asks for in this load, so the same value
            // decides below whether more pages follow.
            val limit = params.loadSize

            val jsonObject = JSONObject()
            jsonObject.put("numberOfRecords", limit)
            jsonObject.put("currentPage", nextPage)

            filter?.let {
                val filterObject = JSONObject()
                it.id?.let { id -> filterObject.put("id", id) }
                // Null or empty lists are left out of the body, not sent as empty arrays.
                if (!it.amenities.isNullOrEmpty()) filterObject.put(
                    "amenityIds", JSONArray(it.amenities)
                )
                if (!it.locations.isNullOrEmpty()) filterObject.put(
                    "location", JSONArray(it.locations)
                )
                if (!it.wingIds.isNullOrEmpty()) filterObject.put(
                    "wingId", JSONArray(it.wingIds)
                )
                if (!it.flatNum.isNullOrEmpty()) filterObject.put(
                    "propertyId", JSONArray(it.flatNum)
                )
                // A date range is sent only when its start is positive, so a zero start means no
                // range. The end date is sent as it is.
                it.bookingDate?.takeIf { date -> date.startDate > 0 }?.let { date ->
                    filterObject.put("bookingDate", JSONObject().apply {
                        put("startDate", date.startDate)
                        put("endDate", date.endDate)
                    })
                }
                it.slotDate?.takeIf { date -> date.startDate > 0 }?.let { date ->
                    filterObject.put("slotDate", JSONObject().apply {
                        put("startDate", date.startDate)
                        put("endDate", date.endDate)
                    })
                }
                if (!it.status.isNullOrEmpty()) filterObject.put(
                    "status", JSONArray(it.status)
                )
                // The filter key is added whenever a filter exists, even if every field was
                // skipped, which sends an empty object.
                jsonObject.put("filter", filterObject)
            }

            val requestBody =
                jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
            // Only the first value of the repository flow is used. Any Resource other than success
            // or string error becomes a generic error.
            when (val resource = dataRepository.getAmenityBookingList(requestBody).first()) {
                is Resource.Success -> {
                    val dataBody = resource.data as AmenityBookingResponse?

                    val assetList = dataBody?.data?.bookingList
                    val listData = assetList ?: emptyList()

                    // With limit 20 and page 2: 20 items give prevKey 1 and nextKey 3, while 7
                    // items give nextKey null, which ends loading.
                    LoadResult.Page(
                        data = listData,
                        prevKey = if (nextPage > 0) nextPage - 1 else null,
                        nextKey = if (listData.size < limit) null else nextPage + 1
                    )
                }

                is Resource.DataErrorStr -> {
                    val dataBody = resource.data as AmenityBookingResponse?
                    LoadResult.Error(
                        throwable = Exception(dataBody?.message ?: "No data found")
                    )
                }

                else -> LoadResult.Error(
                    throwable = Exception("No data found")
                )
            }
        } catch (e: Exception) {
            // Thrown exceptions, including network failures or a failed cast of the response,
            // become an error result instead of escaping to Paging.
            LoadResult.Error(
                throwable = e
            )
        }
    }

    /**
     * Takes the page nearest the anchor and rebuilds that page's own key, from prevKey+1 or, on
     * page 0, from nextKey-1. For example, prevKey 3 gives 4.
     */
    override fun getRefreshKey(state: PagingState<Int, Booking>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
