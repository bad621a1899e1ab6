/*
 * Returns the given producer's CreationExtras when one was passed, else the host activity's
 * defaults; requireActivity throws if the fragment has no activity then.
 */
package com.velratix.belleviesociety.ui.pendingapproval

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.let {
            return it.invoke()
        }

        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
