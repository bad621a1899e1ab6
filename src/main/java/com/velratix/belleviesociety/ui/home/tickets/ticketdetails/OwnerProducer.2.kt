package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Calls the wrapped producer on every invocation, and this class does not cache the
        // result.
        return ownerProducer()
    }
}
