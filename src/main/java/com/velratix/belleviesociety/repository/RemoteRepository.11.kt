package com.velratix.belleviesociety.repository

import com.velratix.belleviesociety.api.CommonServices
import com.velratix.belleviesociety.api.ResidentServices
import com.velratix.belleviesociety.model.pendingapprovals.PendingApprovalFilterResponse
import com.velratix.belleviesociety.model.pendingapprovals.ShortResponse
import com.velratix.belleviesociety.model.pendingapprovals.request.ApproveRejectRequest
import com.velratix.belleviesociety.remote.RemoteDataSource
import com.velratix.belleviesociety.utils.NetworkConnectivity
import com.velratix.belleviesociety.utils.extensions.toJson
import com.velratix.belleviesociety.utils.helper.Resource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class RemoteRepository(
    private val networkConnectivity: NetworkConnectivity,
    private val commonServices: CommonServices,
    private val residentServices: ResidentServices
) : RemoteDataSource {

    override suspend fun getPendingApprovalFilters(): Resource<PendingApprovalFilterResponse> {
        val response = fetchRequest { commonServices.getPendingApprovalFilters() }
        // When fetchRequest yields no data, the result carries its errorStr instead.
        return response.data?.run {
            // Having data is not enough: any statusCode other than 200 becomes DataErrorStr with
            // the body's own message.
            if (statusCode == 200) response else Resource.DataErrorStr(this.message)
        } ?: Resource.DataErrorStr(response.errorStr)
    }

    override suspend fun updateApproveReject(request : ApproveRejectRequest) : Resource<ShortResponse>{
        // The request is serialized to JSON and sent with the application/json media type.
        val reqbody = request.toJson().toRequestBody("application/json".toMediaTypeOrNull())

        val response = fetchRequest { residentServices.updateApprovalRequest(reqbody) }

        return response.data?.run {
            // Same rule as the filters call: only statusCode 200 passes the response through
            // unchanged.
            when (statusCode) {
                200 -> {
                    response
                }
                else -> Resource.DataErrorStr(this.message)
            }

        } ?: Resource.DataErrorStr(response.errorStr)
    }

    private fun isnetworkAvailable(): Boolean {
        return networkConnectivity.isConnected()
    }

}
