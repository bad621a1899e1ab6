/*
 * Casts the wrapped producer's result to ViewModelStoreOwner; null or any other type makes the
 * cast throw.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {

        return ownerProducer() as ViewModelStoreOwner
    }
}
