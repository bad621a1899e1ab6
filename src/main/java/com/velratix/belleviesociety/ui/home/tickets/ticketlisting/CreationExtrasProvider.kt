/*
 * Supplies CreationExtras for building a ViewModel: a non-null result from the explicit producer
 * wins, otherwise the owner's default extras, otherwise empty extras.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?,
        private val ownerLazy: Lazy<ViewModelStoreOwner>
    ) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A producer that is null or returns null falls through to the owner.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
