/*
 * Builds the JSON body for approving or rejecting a resident's pending request and hands it to the
 * statistics ViewModel; approval is sent at once, while rejection waits for a yes/no dialog.
 */
package com.velratix.belleviesociety.ui.home.statistics

import com.velratix.belleviesociety.model.home.statistics.PendingRequest
import com.velratix.belleviesociety.utils.GenericDialogCallBack
import com.velratix.belleviesociety.utils.extensions.showDialogYesNo
import org.json.JSONObject

internal fun decideResidentRequest(
    statisticsFragment: StatisticsFragment,
    selectedPendingRequest: PendingRequest?,
    approveButtonClicked: Boolean
) {
    val requestObj = JSONObject()
    // With a null request, org.json's put removes the key instead of storing null, so the id
    // fields are simply absent.
    requestObj.put("propertyId", selectedPendingRequest?.id)
    requestObj.put("customerId", selectedPendingRequest?.customerId)
    requestObj.put("familyId", selectedPendingRequest?.familyId)
    requestObj.put("isAdmin", statisticsFragment.localData.getIsAdmin())
    requestObj.put("userType", selectedPendingRequest?.userType)
    if (approveButtonClicked) {
        requestObj.put("status", "Approved")
        statisticsFragment.statisticsViewModel.getResidentApproveRejectData(requestObj)
    } else {
        // The callback captures requestObj and adds the status and reason only inside onOkClicked,
        // so no rejection is sent unless that callback fires.
        statisticsFragment.binding.root.showDialogYesNo(
            "Reject Request",
            "Are you sure that you want to reject this request?",
            "Yes",
            "No",
            object : GenericDialogCallBack {
                override fun onOkClicked() {
                    requestObj.put("status", "Rejected")
                    requestObj.put("reasonForRejection", "Rejected")
                    statisticsFragment.statisticsViewModel.getResidentApproveRejectData(requestObj)
                }
            })
    }
}
