/*
 * On OK, calls getApiData for DigitalId with true, without setting the activity's approve/reject
 * flag.
 */
package com.velratix.belleviesociety.ui.pendingapproval

import com.velratix.belleviesociety.utils.GenericDialogCallBack

class ReloadDigitalIdCallBack(private val fragment: PendingApprovalFragment) : GenericDialogCallBack {
    override fun onOkClicked() {
        fragment.getApiData(PendingApprovalFragment.ApprovalType.DigitalId, true)
    }
}
