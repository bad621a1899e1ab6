/*
 * Bottom sheet that shows when and why an amenity booking was cancelled. The host passes a
 * timestamp under "CancellationTime" and the reason under "CancellationTextData" in the arguments.
 * Once the view exists, these fill the subtitle and body, and the close icon dismisses the sheet.
 */
package com.velratix.belleviesociety.ui.amenities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.BottomSheetFragmentCancellationReasonBinding
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.getCapitalizeFirstStr
import com.velratix.belleviesociety.utils.extensions.getDateTime
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancellationReasonBottomSheetFragment : Hilt_CancellationReasonBottomSheetFragment(), View.OnClickListener {

    lateinit var binding: BottomSheetFragmentCancellationReasonBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = BottomSheetFragmentCancellationReasonBinding.inflate(layoutInflater)

        return binding.root
    }

    /**
     * The style is set in onCreate so it applies before the dialog is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL,
            R.style.BottomSheetDialogStyle
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getData()
        initClickListener()
    }

    private fun getData() {
        // Without arguments the layout keeps its default texts.
        val b = arguments ?: return
        // Each key is checked on its own, so either one may be missing.
        if (b.containsKey("CancellationTime")) {
            val date = b.getLong("CancellationTime")
            binding.tvSubtitle.text = getString(R.string.cancelled_on_date, getDateTime(date, "dd MMM yyyy"))
        }
        if (b.containsKey("CancellationTextData")) {
            binding.tvData.text = b.getString("CancellationTextData")?.getCapitalizeFirstStr()
        }
    }

    private fun initClickListener() {

        // Taps go through advancedClickListener into onClick, which matches on the view id.
        binding.imgClose.advancedClickListener {
            onClick(it)
        }
    }

    override fun onClick(v: View?) {
        // Only the close icon is handled, and taps on any other view are ignored.
        when (v?.id) {
            binding.imgClose.id -> {
                dismiss()
            }
        }
    }
}
