package com.velratix.belleviesociety.ui.home.statistics

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Forwards to the wrapped owner producer on each call and returns its owner without caching it.
 */
class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner,) : () -> ViewModelStoreOwner {
    final override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke()
    }
}
