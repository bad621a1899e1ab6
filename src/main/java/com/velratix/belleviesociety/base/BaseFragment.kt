/*
 * Base fragment with progress overlay helpers and a null-tolerant toast. Both progress helpers are
 * assigned in onViewCreated. Before super.onViewCreated runs, showProgress, dismissProgress and
 * their direct variants throw on the uninitialized lateinit field. showProgress and
 * dismissProgress just forward to the non-cancellable bar, so both paths share one overlay
 * instance per view.
 */
package com.velratix.belleviesociety.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.velratix.belleviesociety.utils.extensions.showToastStr
import com.velratix.belleviesociety.utils.helper.CustomProgressBar
import com.velratix.belleviesociety.utils.helper.CustomProgressBarNonCancellable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment() {

    lateinit var customProgressBar: CustomProgressBar

    lateinit var nonCancellableProgressBar: CustomProgressBarNonCancellable

    /**
     * requireContext throws if the fragment is not attached, so call this only while the fragment
     * is attached.
     */
    fun displayNonCancellableProgressBar() {
        nonCancellableProgressBar.display(requireContext())
    }

    fun dismissNonCancellableProgressBar() {
        nonCancellableProgressBar.dismiss()
    }

    fun showProgress() {
        displayNonCancellableProgressBar()
    }

    fun dismissProgress() {
        dismissNonCancellableProgressBar()
    }

    /**
     * A null message shows nothing. The toast is raised through the given view.
     */
    fun showToast(view: View, msg: String?) {
        msg?.let { view.showToastStr(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customProgressBar = CustomProgressBar.getInstance(requireContext())
        // Replaced on every view creation, so an overlay shown before the view was destroyed is
        // not reachable through this field afterward.
        nonCancellableProgressBar = CustomProgressBarNonCancellable()
    }
}
