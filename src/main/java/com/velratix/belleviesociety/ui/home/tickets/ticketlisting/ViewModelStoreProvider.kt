/*
 * Returns the owner's ViewModelStore on each call; the lazy owner is resolved once, on first use.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>
    ) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
    }
