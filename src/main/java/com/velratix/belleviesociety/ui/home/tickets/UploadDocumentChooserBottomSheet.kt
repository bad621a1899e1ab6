/*
 * Bottom sheet that lets the user choose between picking from the gallery and browsing documents.
 * Each choice first calls the caller's listener and then closes the sheet. The close icon only
 * dismisses. Because the listener is passed through the constructor, a sheet rebuilt from saved
 * state would hold the no-op listener, so onCreate closes it immediately in that case.
 */
package com.velratix.belleviesociety.ui.home.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemUploadDocChooserBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UploadDocumentChooserBottomSheet(val bottomSheetTitle: String = "",
    var onUploadDocumentItemClickListener: OnUploadDocumentItemClickListener) :
    BottomSheetDialogFragment() {

    lateinit var binding: ItemUploadDocChooserBottomsheetBinding

    // No title with a no-op listener, for the system to recreate the sheet with
    constructor() : this("", object : OnUploadDocumentItemClickListener {
        override fun browseGallery() {
        }

        override fun browseDocuments() {
        }
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            ItemUploadDocChooserBottomsheetBinding.inflate(
                layoutInflater
            )
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has lost its caller's listener, so it closes.
        if (savedInstanceState != null) dismiss()
        // Set in onCreate because the dialog, which reads this style, is built after onCreate
        // returns.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyleBlack)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
    }

    private fun initListeners() {
        binding.imgClose.setOnClickListener { dismiss() }
        binding.clSelectGallery.setOnClickListener {
            // The listener runs before dismiss, so the caller can start its picker while this
            // fragment is still attached.
            onUploadDocumentItemClickListener.browseGallery()
            dismiss()
        }
        binding.clBrowseDocuments.setOnClickListener {
            onUploadDocumentItemClickListener.browseDocuments()
            dismiss()
        }
    }

    /**
     * Implemented by the caller to start the gallery picker or the document picker.
     */
    interface OnUploadDocumentItemClickListener {
        fun browseGallery()
        fun browseDocuments()
    }
}
