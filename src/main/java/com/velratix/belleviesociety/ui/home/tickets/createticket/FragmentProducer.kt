/*
 * Returns the fragment it was given, as a no-argument producer function.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
