/*
 * Callback that calls setFlatNumberCount on the given filter fragment when invoked.
 */
package com.velratix.belleviesociety.ui.pendingapproval.filter

internal class FlatNumberCountAction(private val fragment: PendingApprovalFilterFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.setFlatNumberCount()
    }
}
