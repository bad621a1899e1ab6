/*
 * Owner producer that always returns the fragment it was built with.
 */
package com.velratix.belleviesociety.ui.home.statistics

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment,) : () -> Fragment {
    final override fun invoke(): Fragment {
        return this.fragment
    }
}
