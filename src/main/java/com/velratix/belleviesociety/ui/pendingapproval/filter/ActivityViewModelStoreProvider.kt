/*
 * Returns the host activity's view-model store, so view models fetched through it are scoped to
 * the activity.
 */
package com.velratix.belleviesociety.ui.pendingapproval.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
