/*
 * Supplies CreationExtras for building a ViewModel: a caller-given producer wins, then the owner's
 * default extras, else empty extras.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class TicketDetailsExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :  () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer or a null result both fall through to the owner-based fallback.
        extrasProducer?.invoke()?.let { return it }

        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
