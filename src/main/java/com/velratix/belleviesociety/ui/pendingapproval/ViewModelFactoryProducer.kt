/*
 * Hands out the host activity's default ViewModelProvider.Factory, looked up at each call;
 * requireActivity throws when detached.
 */
package com.velratix.belleviesociety.ui.pendingapproval

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
