/*
 * Returns the host activity's ViewModelStore, so view models obtained through it live at activity
 * scope.
 */
package com.velratix.belleviesociety.ui.pendingapproval

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
