/*
 * Wraps a fragment as a function that returns that same fragment on every call.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import androidx.fragment.app.Fragment

class FragmentProducer(private val context: Fragment) : () -> Fragment {
    override fun invoke() = context
}
