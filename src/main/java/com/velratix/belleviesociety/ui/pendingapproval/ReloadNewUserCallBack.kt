/*
 * On OK, calls getApiData for NewUser with true, without setting the activity's approve/reject
 * flag.
 */
package com.velratix.belleviesociety.ui.pendingapproval

import com.velratix.belleviesociety.utils.GenericDialogCallBack

class ReloadNewUserCallBack(private val fragment: PendingApprovalFragment) : GenericDialogCallBack {
    override fun onOkClicked() {
        fragment.getApiData(PendingApprovalFragment.ApprovalType.NewUser, true)
    }
}
