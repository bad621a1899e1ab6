/*
 * Casts the producer's result to a ViewModelStoreOwner; a null or non-owner result throws.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
