/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call forces the lazy, and
 * later calls reuse that owner.
 */
package com.velratix.belleviesociety.ui.home.statistics

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreFromOwnerLazy(private val ownerDelegate: Lazy<ViewModelStoreOwner>,) : () -> ViewModelStore {
    final override fun invoke(): ViewModelStore {
        val viewModelStore = this.ownerDelegate.value.viewModelStore
        return viewModelStore
    }
}
