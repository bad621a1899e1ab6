/*
 * Declares Retrofit suspend calls for amenity data: a GET with no inputs for filter options, and
 * two POSTs that send a caller-built body unchanged, for the booking list and for amenity areas.
 */
package com.velratix.belleviesociety.api

import com.velratix.belleviesociety.ui.amenities.model.bookingListModel.AmenityBookingResponse
import com.velratix.belleviesociety.ui.amenities.model.filterModel.FilterResponse
import com.velratix.belleviesociety.ui.amenities.model.filterModel.amenityArea.AmenityAreaResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AmenityServices {
    @GET("amenityFilters")
    suspend fun amenityFilter(): Response<FilterResponse>
    @POST("bookingList")
    suspend fun amenityBookingList(@Body requestBody: RequestBody): Response<AmenityBookingResponse>
    @POST("amenityAreas")
    suspend fun amenityArea(@Body requestBody: RequestBody): Response<AmenityAreaResponse>
}
