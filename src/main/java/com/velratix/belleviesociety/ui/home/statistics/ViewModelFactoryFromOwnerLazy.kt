/*
 * Chooses the ViewModelProvider.Factory for a ViewModel whose owner is resolved lazily: the
 * owner's default factory if it has one, else the fragment's default factory.
 */
package com.velratix.belleviesociety.ui.home.statistics

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryFromOwnerLazy(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    final override fun invoke(): ViewModelProvider.Factory {
        val owner = this.ownerDelegate.value
        // An owner that does not implement HasDefaultViewModelProviderFactory yields null here,
        // which sends control to the fragment fallback.
        val hasDefaultFactory: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
        var factory: ViewModelProvider.Factory? = hasDefaultFactory?.defaultViewModelProviderFactory
        if (factory == null) {
            factory = this.fragment.defaultViewModelProviderFactory
        }
        return factory
    }
}
