package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProducer(private val context: Fragment,private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner's default factory is preferred, with the fragment's own factory as the
        // fallback when the owner has none.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: context.defaultViewModelProviderFactory
    }
}
