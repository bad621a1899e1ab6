/*
 * Returns the view model store of the lazily resolved owner, reading the Lazy's value on each
 * call.
 */
package com.velratix.belleviesociety.ui.filter

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
