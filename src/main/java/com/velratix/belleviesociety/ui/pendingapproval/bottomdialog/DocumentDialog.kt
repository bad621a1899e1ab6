/*
 * Shows a bottom sheet that lists a request's documents and opens the one tapped. The constructor
 * builds the whole sheet: it inflates the layout, expands the sheet, rounds its background on show
 * and wires up DocumentTitleAdapter, whose row callback receives the row's non-null file paths and
 * its position. A single file whose path contains ".pdf" goes to PdfViewerActivity, and anything
 * else goes to ImageViewerActivity as a JSON list. Callers only need show and dismiss.
 */
package com.velratix.belleviesociety.ui.pendingapproval.bottomdialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.DocumentNameListBottomSheetBinding
import com.velratix.belleviesociety.model.base.ImageUrl
import com.velratix.belleviesociety.model.home.statistics.PendingRequest.Documents
import com.velratix.belleviesociety.pdfviewer.PdfViewerActivity
import com.velratix.belleviesociety.ui.common.ImageViewerActivity
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

class DocumentDialog(
    val activity: Activity,
    documentList: List<Documents?>,
) {
    private val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialogStyle)
    private val binding: DocumentNameListBottomSheetBinding = DocumentNameListBottomSheetBinding.inflate(activity.layoutInflater)

    init {
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setDismissWithAnimation(true)
        dialog.setContentView(binding.root)

        // setContentView must come first, because the root has no parent until then, and
        // BottomSheetBehavior.from needs that parent, the sheet container.
        val parent = binding.root.parent as View
        val behaviour = BottomSheetBehavior.from(parent)

        behaviour.state = BottomSheetBehavior.STATE_EXPANDED

        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // The non-null assertion throws if the sheet container id is missing, and the
            // background is applied again on every show.
            val frameLayout: FrameLayout = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!
            frameLayout.setBackgroundResource(R.drawable.dialog_bottomsheet_rounded_bg)
        }

        binding.imgCross.advancedClickListener {
            dismiss()
        }

        // Each file path becomes an ImageUrl titled with the row's document type, or "-" when the
        // document is null.
        binding.rvDocumentList.adapter = DocumentTitleAdapter(documentList) { filesList: ArrayList<String>, position: Int ->
            val mImageList: ArrayList<ImageUrl> = filesList.map { imageUrl ->
                ImageUrl(imageUrl, documentList[position]?.type ?: "-")
            } as ArrayList<ImageUrl>
            val intent = Intent(activity, ImageViewerActivity::class.java)
            // With two or more files, no position extra is sent and all of them go to the image
            // viewer; with one non-PDF file, position 1 is sent.
            if (mImageList.size == 1) {
                // A single PDF opens in the PDF viewer instead of the image viewer
                if (mImageList[0].imageUrl.contains(".pdf")) {
                    val document1PdfIntent = PdfViewerActivity.launchPdfFromUrl(
                        context = activity,
                        pdfUrl = AppConstants.host("https://media.example/") + mImageList[0].imageUrl,
                        pdfTitle = mImageList[0].title,
                        pdfDirectory = "",
                        decodeFromBase64Encoded = false,
                        pdfPassword = ""
                    )
                    activity.startActivity(document1PdfIntent)
                    // Returning here skips the image-viewer extras and the launch below.
                    return@DocumentTitleAdapter
                } else {
                    intent.putExtra("position", 1)
                }
            }
            intent.putExtra("imageList", Gson().toJson(mImageList))
            intent.putExtra("IS_GALLERY_REQUIRED", false)
            intent.putExtra("from", documentList[position]?.type ?: null)
            activity.startActivity(intent)
        }

        binding.rvDocumentList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

}
