package com.velratix.belleviesociety.repository

import com.velratix.belleviesociety.api.ResidentServices
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.login.VerifyOtpModel
import com.velratix.belleviesociety.model.pendingapprovals.PendingApprovalResponse
import com.velratix.belleviesociety.model.pendingapprovals.request.PendingApprovalRequest
import com.velratix.belleviesociety.model.pendingapprovals.request.toJson
import com.velratix.belleviesociety.remote.RemoteDataSource
import com.velratix.belleviesociety.utils.helper.Resource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class RemoteRepository(
    private val localRepository: LocalData,
    private val residentServices: ResidentServices
) : RemoteDataSource {
    // Persists the verified OTP login data into local storage
    private suspend fun saveDataVerifyOtp(verifyOtpModel: VerifyOtpModel) {
        // Without login data nothing is stored, so earlier saved values stay as they are.
        val data1 = verifyOtpModel.data ?: return

        verifyOtpModel.data.customer?.let {
            localRepository.saveCustomerID(it.customerId.toString())
        }

        if (data1.societyDetails.isNotEmpty()) {
            // Only the first society becomes the default; any others are not stored here.
            data1.societyDetails?.get(0)?.let { societyDetail ->
                localRepository.saveDefaultSociety(societyDetail)

                societyDetail.type?.let { type ->
                    localRepository.saveSocietyType(type)

                    // Admin detection
                    if (type.lowercase().trim() == "admin") {
                        // This only ever stores true; a non-admin type leaves any earlier stored
                        // flag unchanged.
                        localRepository.saveIsAdmin(true)
                    }
                }

                // Society ID
                societyDetail.societyId?.let { localRepository.saveSocietyId(it.toInt()) }

                societyDetail.societyName?.let { localRepository.saveSocietyName(it) }

                // A missing federation flag is stored as false rather than keeping an earlier
                // value.
                societyDetail.isFederation?.let { localRepository.saveIsFederation(it.toBoolean()) }
                    ?: run { localRepository.saveIsFederation(false) }

            }
        }
        // Runs after the society block, so a top-level name overrides the first society's name.
        data1.societyName?.let { localRepository.saveSocietyName(it) }

        data1.customer?.let { customer ->
            localRepository.saveFirstName(customer.firstName)
            localRepository.saveLastName(customer.lastName)
            localRepository.saveUserEmail(customer.email)
            localRepository.saveUserMobileNO(customer.mobileNo)
            localRepository.saveCustomerID(customer.customerId.toString())
            customer.profilePic?.let { localRepository.saveProfilePic(it) }
        }

        // The token is saved only when present; otherwise the earlier token is kept.
        data1.jwtToken?.let { localRepository.saveJwtToken(it) }
    }
    override suspend fun getPendingApprovals(
        request: PendingApprovalRequest,
        headers: Map<String, String>
    ): Resource<PendingApprovalResponse> {

        val requestBody = toJson(request).toRequestBody("application/json".toMediaTypeOrNull())

        val response = fetchRequest {
            residentServices.getPendingApprovals(
                requestBody = requestBody,
                headers = headers
            )
        }

        val data = response.data
        return if (data != null) {
            // A delivered body counts as success only with status code 200; otherwise its message
            // becomes the error.
            if (data.statusCode == 200) {
                response
            } else {
                // statusCode != 200 → API logical failure
                Resource.DataErrorStr(data.message)
            }
        } else {
            // No body at all, so the error string from the request itself is returned.
            Resource.DataErrorStr(response.errorStr)
        }
    }

}
