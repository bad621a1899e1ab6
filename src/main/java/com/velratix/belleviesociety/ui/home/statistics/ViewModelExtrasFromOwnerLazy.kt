/*
 * Supplies CreationExtras for a ViewModel whose owner is resolved lazily: the explicit producer
 * wins, then the owner's default extras, then empty extras.
 */
package com.velratix.belleviesociety.ui.home.statistics

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasFromOwnerLazy(
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    final override fun invoke(): CreationExtras {
        var extras: CreationExtras? = this.extrasProducer?.invoke()
        if (extras == null) {
            val owner = this.ownerDelegate.value
            val factory = owner as? HasDefaultViewModelProviderFactory
            // An owner without a default factory, such as a plain ViewModelStoreOwner, gets
            // CreationExtras.Empty.
            extras = factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        return extras
    }
}
