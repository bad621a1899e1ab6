/*
 * Supplies CreationExtras for an activity-scoped ViewModel: the optional producer's result when it
 * is non-null, otherwise the host activity's default extras.
 */
package com.velratix.belleviesociety.ui.home.statistics

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val fragment: Fragment,
) : () -> CreationExtras {
    final override fun invoke(): CreationExtras {
        var extras = this.extrasProducer?.invoke()
        if (extras == null) {
            // requireActivity throws when the fragment is detached.
            extras = fragment.requireActivity().defaultViewModelCreationExtras
        }
        return extras
    }
}
