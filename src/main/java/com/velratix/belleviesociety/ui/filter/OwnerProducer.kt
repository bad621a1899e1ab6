/*
 * Casts the wrapped producer's result to ViewModelStoreOwner, throwing ClassCastException when it
 * is not one.
 */
package com.velratix.belleviesociety.ui.filter

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
