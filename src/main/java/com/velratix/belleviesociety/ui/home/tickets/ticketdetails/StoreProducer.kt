/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving it on the first call.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
