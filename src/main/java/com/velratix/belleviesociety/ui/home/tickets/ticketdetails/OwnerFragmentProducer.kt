package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import androidx.fragment.app.Fragment

/**
 * Returns the fragment it was built with on each call, as a Fragment producer.
 */
class OwnerFragmentProducer(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
