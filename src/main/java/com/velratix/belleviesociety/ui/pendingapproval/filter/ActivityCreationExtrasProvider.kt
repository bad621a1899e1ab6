/*
 * Supplies view-model creation extras for a fragment: the producer's result when it gives
 * non-null, otherwise the host activity's default extras.
 */
package com.velratix.belleviesociety.ui.pendingapproval.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
