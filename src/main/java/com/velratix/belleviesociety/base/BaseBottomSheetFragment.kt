/*
 * Base bottom sheet fragment that creates its progress helpers in onViewCreated. Subclasses may
 * touch customProgressBar or nonCancellableProgressBar only after super.onViewCreated has run, or
 * the lateinit access throws.
 */
package com.velratix.belleviesociety.base

import android.content.Context
import android.os.Bundle
import android.view.View
import com.velratix.belleviesociety.utils.helper.CustomProgressBar
import com.velratix.belleviesociety.utils.helper.CustomProgressBarNonCancellable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseBottomSheetFragment : Hilt_BaseBottomSheetFragment() {

    lateinit var customProgressBar: CustomProgressBar

    lateinit var nonCancellableProgressBar: CustomProgressBarNonCancellable

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Obtained through getInstance with the fragment's context, which requireContext
        // guarantees is attached here.
        customProgressBar = CustomProgressBar.getInstance(requireContext())
        // A fresh instance each time the view is created, so a recreated view never reuses the old
        // one.
        nonCancellableProgressBar = CustomProgressBarNonCancellable()
    }
}
