/*
 * Shows a bottom sheet that opens fully expanded and displays a heading, an optional dated
 * subtitle and a description for rejected or deleted residents. The values arrive in the fragment
 * arguments under the keys "Info", "title", "date" and "type". onViewCreated copies them into the
 * fields, and setData then maps the type string to the labels. The close icon routes through
 * onClick, which dismisses the sheet.
 */
package com.velratix.belleviesociety.ui.residents

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.BottomSheetFragmentInfoLayoutBinding
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.getDateTime
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InfoBottomSheetFragment : BottomSheetDialogFragment(), View.OnClickListener {
    lateinit var binding: BottomSheetFragmentInfoLayoutBinding

    var info: String? = null
    var title: String? = null
    var type: String = ""
    var date: Long? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding is assigned here, so setData and the click setup can only run after this, which
        // onViewCreated guarantees.
        binding = BottomSheetFragmentInfoLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialogStyle
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogStyle)
        // When the dialog is shown, the Material sheet container is looked up and its behavior is
        // forced to STATE_EXPANDED so the sheet does not stop at its peek height.
        dialog.setOnShowListener { dialog1 ->
            val bottomSheetDialog = dialog1 as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            BottomSheetBehavior.from(
                bottomSheet as FrameLayout
            ).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.apply {
            // The string template turns a present key holding a null string into the text "null"
            // rather than null.
            if (containsKey("Info")) info = "${getString("Info")}"
            if (containsKey("title")) title = "${getString("title")}"
            if (containsKey("date")) date = getLong("date")
            if (containsKey("type")) type = "${getString("type")}"
        }

        initClickListener()
        setData()
    }

    private fun setData() {
        // Any type other than "/rejectedResidents" or "/deletedResidents" leaves the heading
        // empty. For example, "/deletedResidents" with a date gives "Deleted Reason" and a
        // subtitle of "Deleted on" followed by the date formatted with the pattern dd MMM yyyy.
        binding.txtMainTitle.text = when (type) {
            "/rejectedResidents" -> "Rejected Reason"
            "/deletedResidents" -> "Deleted Reason"
            else -> ""
        }
        // The subtitle is only updated when a date was supplied
        date?.let {
            binding.tvSubTitle.text = when (type) {
                "/rejectedResidents" -> "Rejected on ${getDateTime(it, "dd MMM yyyy")}"
                "/deletedResidents" -> "Deleted on ${getDateTime(it, "dd MMM yyyy")}"
                else -> ""
            }
        }

        // Without an "Info" argument the description keeps whatever text the layout already holds.
        info?.let {
            binding.tvDesc.text = it
        }
    }


    private fun initClickListener() {
        binding.imgClose.advancedClickListener {
            onClick(it)
        }
    }

    override fun onClick(v: View?) {
        // Only the close icon's id is handled; a null view or any other view does nothing.
        when (v?.id) {
            binding.imgClose.id -> {
                dismiss()
            }
        }
    }
}
