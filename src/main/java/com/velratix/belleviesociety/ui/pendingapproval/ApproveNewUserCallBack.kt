/*
 * On OK, marks isApprovedRejectDone on the host activity, which must be a MainActivity2 or the
 * cast throws, then calls getApiData for NewUser.
 */
package com.velratix.belleviesociety.ui.pendingapproval

import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.GenericDialogCallBack

class ApproveNewUserCallBack(private val fragment: PendingApprovalFragment) : GenericDialogCallBack {

    override fun onOkClicked() {
        (fragment.activity as MainActivity2).isApprovedRejectDone = true
        fragment.getApiData(PendingApprovalFragment.ApprovalType.NewUser, true)
    }
}
