/*
 * Returns the host activity's default ViewModelProvider.Factory, looked up on every call;
 * requireActivity throws if the fragment is not attached.
 */
package com.velratix.belleviesociety.ui.home.statistics

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment,) : () -> ViewModelProvider.Factory {
    final override fun invoke(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory = fragment.requireActivity().defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
