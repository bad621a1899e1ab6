/*
 * Returns on every call the fragment passed at construction.
 */
package com.velratix.belleviesociety.ui.filter

import androidx.fragment.app.Fragment

class FragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = thisViewModels
}
