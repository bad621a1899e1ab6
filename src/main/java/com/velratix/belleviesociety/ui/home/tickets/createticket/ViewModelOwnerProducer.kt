/*
 * Forwards each call to the wrapped producer and returns whatever store owner it yields.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
