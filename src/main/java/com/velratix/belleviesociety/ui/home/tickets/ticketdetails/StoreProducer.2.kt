package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * Reading owner.value resolves the lazy owner on first call, not at construction.
     */
    override fun invoke() = owner.value.viewModelStore
}
