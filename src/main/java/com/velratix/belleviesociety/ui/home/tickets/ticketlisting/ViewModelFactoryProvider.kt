/*
 * Chooses the ViewModel factory: the owner's default factory when the owner offers one, else the
 * fragment's own default factory.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(private val fragment: Fragment,
        private val ownerLazy: Lazy<ViewModelStoreOwner>
    ) : () -> ViewModelProvider.Factory {

        override fun invoke(): ViewModelProvider.Factory {
            val owner = ownerLazy.value
            return if (owner is HasDefaultViewModelProviderFactory)
                // The elvis fallback also covers an owner whose default factory is null.
                owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            else fragment.defaultViewModelProviderFactory
        }
    }
