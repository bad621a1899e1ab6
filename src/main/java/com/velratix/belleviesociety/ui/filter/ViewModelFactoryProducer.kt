/*
 * Picks the factory for view model creation: the lazily resolved owner's default factory when it
 * provides one, else the given fragment's default factory.
 */
package com.velratix.belleviesociety.ui.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<Any>) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelProviderFactory
            else null
        } ?: thisViewModels.defaultViewModelProviderFactory
}
