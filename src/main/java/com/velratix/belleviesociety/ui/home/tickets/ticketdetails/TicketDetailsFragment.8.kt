package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.camerautils.imagepicker.model.Image
import com.velratix.belleviesociety.databinding.BottomDialogAddCommentBinding
import com.velratix.belleviesociety.databinding.FragmentTicketDetailsBinding
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.ui.home.tickets.OnMobileItemClickListener
import com.velratix.belleviesociety.ui.home.tickets.OnTicketAssignedToClickListener
import com.velratix.belleviesociety.utils.extensions.showToastStr
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

@AndroidEntryPoint
class TicketDetailsFragment() : Fragment(), OnMobileItemClickListener, OnTicketAssignedToClickListener {

    //region Declaration
    internal lateinit var addCommentDialogBinding: BottomDialogAddCommentBinding
    private lateinit var binding: FragmentTicketDetailsBinding
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    internal var uploadImageList: ArrayList<ImageListModel> = arrayListOf()
    internal var imageList: ArrayList<Image> = arrayListOf()
    private var MAX_FILE_SELECTION = 0
    private val MAX_FILE_SIZE_BYTES: Long = 0L
    //endregion

    //region Select PDF
    @Throws(IOException::class)
    private fun handleSelectedPDF(uri: Uri?): String {
        var path: String = ""
        // A null Uri returns an empty path, which callers treat as nothing selected.
        uri?.let { uri ->
            if (DocumentsContract.isDocumentUri(requireActivity(), uri)) {
                // Open the document through the ContentResolver
                val inputStream = requireActivity().contentResolver.openInputStream(uri)

                // Create a temporary file in the app's cache directory
                val tempFile = File.createTempFile("temp", ".pdf", requireContext().cacheDir)

                // Copy content from input stream to the temporary file
                inputStream?.use { input ->
                    FileOutputStream(tempFile).use { output ->
                        input.copyTo(output)
                    }
                }
                inputStream?.close()

                // Get the absolute path of the temporary file
                path = tempFile.absolutePath

            } else {
                // Other URIs: use the URI path directly
                path = uri.path ?: ""
            }

        }

        return path
    }

    internal fun selectPDF() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "application/pdf"
            // With multiple selection allowed, results arrive in clipData for several files and in
            // data for a single file. The result handler covers both cases.
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // This does nothing until initTicketPdfLauncher has set the launcher.
        resultLauncher?.launch(intent)
    }

    private fun initTicketPdfLauncher() {
        // registerForActivityResult must be called before the fragment reaches STARTED, otherwise
        // it throws.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result.data?.let {
                    // Any exception, including an IOException from copying, is only logged. Files
                    // already added before it stay in the lists.
                    try {
                        val clipData = it.clipData
                        if (clipData != null) {
                            val list: ArrayList<ImageListModel> = arrayListOf()
                            var validationError = false
                            for (uriNumber in (0..<clipData.itemCount)) {
                                val uri = clipData.getItemAt(uriNumber).uri
                                val filePath = handleSelectedPDF(uri).takeIf { filePath -> filePath.isNotEmpty() }
                                filePath?.let { imgPath ->
                                    val file = File(imgPath)
                                    // File.length() returns 0 for a path that does not exist, such
                                    // as a raw Uri path that is not a local file.
                                    val fileSize = file.length()  // File size in bytes
                                    val isFileAlreadyExist=uploadImageList.any { it.uriData==uri }
                                    if (isFileAlreadyExist.not()) {
                                        list.add(
                                            ImageListModel(imgPath, "", "otherDocuments/NOC",
                                                fileSize = fileSize, uriData = uri)
                                        )
                                    } else {
                                        validationError = true
                                    }
                                }
                                // One duplicate stops the loop and discards the whole batch, so
                                // even the valid files picked before it are not added.
                                if (validationError) break
                            }
                            if (validationError) {
                                showToastStr(
                                    binding.root,
                                    resources.getString(R.string.same_pdf_selected)
                                )
                            } else {
                                // The count check is all-or-nothing. For example, with 3 files
                                // held and a limit of 5, a batch of 3 is refused entirely rather
                                // than trimmed to 2.
                                if ((uploadImageList.size + list.size) <= MAX_FILE_SELECTION) {
                                    val listSize : Long = uploadImageList.sumOf { it.fileSize }
                                    val newSize=list.sumOf { listModel-> listModel.fileSize }
                                    val totalSize=listSize+newSize
                                    // The limit applies to the running total, not to each file.
                                    // For example, 4,000,000 bytes held plus 2,000,000 new is
                                    // refused against a 5,000,000 byte limit.
                                    if (totalSize<=MAX_FILE_SIZE_BYTES){
                                        // imageList gets one entry per accepted file, added
                                        // together with uploadImageList.
                                        list.forEach { _ ->
                                            imageList.add(Image(Uri.parse(""), "", 0, ""))
                                        }
                                        uploadImageList.addAll(list)
                                    }else{
                                        showToastStr(
                                            binding.root,
                                            resources.getString(R.string.max_file_size_limit)
                                        )
                                    }
                                } else {
                                    showToastStr(
                                        binding.root,
                                        getString(R.string.max_files_allowed, MAX_FILE_SELECTION)
                                    )
                                }
                            }
                            // The button is hidden when the list is full and shown when it holds
                            // something. When the list is empty, its visibility is left unchanged.
                            if (uploadImageList.size == MAX_FILE_SELECTION) {
                                addCommentDialogBinding.tvAddMore.visibility = View.GONE
                            } else {
                                if (uploadImageList.isNotEmpty()) {
                                    addCommentDialogBinding.tvAddMore.visibility = View.VISIBLE
                                }
                            }
                            if (uploadImageList.isNotEmpty())
                                setImageAdapter(uploadImageList)
                        } else {
                            // Without clipData the picker returned a single document in data.
                            val uri = it.data
                            // The count is checked before the file is copied. Duplicate and size
                            // checks follow, in that order.
                            if (uploadImageList.size < MAX_FILE_SELECTION) {
                                val filePath = uri?.let { uri ->
                                    handleSelectedPDF(uri).takeIf { filePath -> filePath.isNotEmpty() }
                                }
                                filePath?.let { imgPath ->
                                    val file = File(imgPath)
                                    val fileSize = file.length()  // File size in bytes
                                    val listSize : Long = uploadImageList.sumOf { it.fileSize }
                                    val totalSize=listSize+fileSize
                                    // Duplicates are matched by Uri equality, not by file content.
                                    val isFileAlreadyExist=uploadImageList.any { it.uriData==uri }
                                    if (isFileAlreadyExist.not()) {
                                        if (totalSize<=MAX_FILE_SIZE_BYTES) {
                                            imageList.add(Image(Uri.parse(""), "", 0, ""))
                                            uploadImageList.add(
                                                ImageListModel(imgPath, "", "ticket",
                                                    fileSize = fileSize, uriData = uri)
                                            )
                                        }else{
                                            showToastStr(
                                                binding.root,
                                                resources.getString(R.string.max_file_size_limit)
                                            )
                                        }
                                    }
                                    else {
                                        showToastStr(
                                            binding.root,
                                            resources.getString(R.string.same_pdf_selected)
                                        )
                                    }
                                }
                                if (uploadImageList.isNotEmpty())
                                    setImageAdapter(uploadImageList)
                            } else {
                                showToastStr(
                                    binding.root,
                                    getString(R.string.max_files_allowed, MAX_FILE_SELECTION)
                                )
                            }

                            if (uploadImageList.size == MAX_FILE_SELECTION) {
                                addCommentDialogBinding.tvAddMore.visibility = View.GONE
                            } else {
                                if (uploadImageList.isNotEmpty()) {
                                    addCommentDialogBinding.tvAddMore.visibility = View.VISIBLE
                                }
                            }

                        }


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
    }
    //endregion
}
