package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.camerautils.imagepicker.model.Image
import com.velratix.belleviesociety.databinding.BottomDialogAddCommentBinding
import com.velratix.belleviesociety.databinding.FragmentTicketsBinding
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.ui.home.tickets.OnTicketItemClickListener
import com.velratix.belleviesociety.utils.extensions.showToastStr
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException

@AndroidEntryPoint
class TicketsListFragment : Fragment(), OnTicketItemClickListener {
    lateinit var addCommentDialogBinding: BottomDialogAddCommentBinding
    private lateinit var binding: FragmentTicketsBinding

    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    private var uploadImageList = ArrayList<ImageListModel>()
    private var imageList = ArrayList<Image>()
    private var MAX_FILE_SELECTION: Int =6
    private val MAX_FILE_SIZE_BYTES = 10 * 1024 * 1024L

    private fun setEditCounter() {
        addCommentDialogBinding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Uses the outlined background while empty and the dark background once any text
                // is entered.
                if (s.isNullOrEmpty())
                    addCommentDialogBinding.etDescription.setBackgroundResource(R.drawable.edittext_bg_white_outlined)
                else
                    addCommentDialogBinding.etDescription.setBackgroundResource(R.drawable.edittext_rounded_white_dark_bg)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows how many of the 1000 characters remain. For example, 12 typed characters
                // shows 988.
                if (addCommentDialogBinding.etDescription.text.toString().isNotEmpty())
                    addCommentDialogBinding.tvcounter.text =
                        (1000 - addCommentDialogBinding.etDescription.text.toString().length).toString()
                else
                    addCommentDialogBinding.tvcounter.text = getString(R.string.thousand)
            }
        })
    }

    /**
     *   Pdf Stuff
     */
    @Throws(IOException::class)
    private fun handleSelectedPDF(uri: Uri?): String {
        var fileName = ""
        if (uri != null) {
            // A document Uri has no usable file path, so its bytes are copied into a new temp file
            // in cacheDir and that path is returned. The temp file is not deleted here.
            if (DocumentsContract.isDocumentUri(requireActivity(), uri)) {
                val inputStream = requireActivity().contentResolver.openInputStream(uri)
                val tempFile = File.createTempFile("temp", ".pdf", requireContext().cacheDir)
                inputStream?.use { input ->
                    tempFile.outputStream().use { outputStream ->
                        input.copyTo(outputStream)
                    }
                }
                inputStream?.close()
                fileName = tempFile.absolutePath
            } else {
                // Any other Uri uses its raw path. A null path becomes "", which callers treat as
                // "nothing to add".
                fileName = uri.path ?: ""
            }
        }
        return fileName
    }
    fun selectPDF() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "application/pdf"
        // Allows picking several PDFs at once. Their Uris come back in clipData.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // If initTicketPdfLauncher has not run, resultLauncher is null and nothing is launched.
        resultLauncher?.launch(intent)
    }
    @SuppressLint("SuspiciousIndentation")
    private fun initTicketPdfLauncher() {
        // The launcher must be registered before the fragment reaches STARTED. Registering later
        // throws.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.data != null) {
                try {
                    // Get the Uri of the selected file
                    val uri = result.data!!.data
                    var duplicatePDFFound = false
                    // Collects the batch separately so that the duplicate, count and size checks
                    // can reject all of it and leave uploadImageList untouched.
                    val tempList = java.util.ArrayList<ImageListModel>()
                    // When several files are picked, they arrive in clipData. A single pick may
                    // only set data, which the else branch handles.
                    if (result.data!!.clipData != null)
                    {
                        val count = result.data!!.clipData!!.itemCount
                        var currentItem = 0
                        while (currentItem < count) {
                            val imageUri = result.data!!.clipData!!.getItemAt(currentItem).uri
                            val path = handleSelectedPDF(imageUri)
                            if (path.isNotEmpty()) {
                                val file = File(path)
                                val fileSize = file.length()

                                // Duplicates are matched by the picked Uri, not by the temp path,
                                // because every pick is copied to a new temp file. The first
                                // duplicate stops the loop and the whole batch is dropped.
                                val pdfAlreadyExists = uploadImageList.any { it.uriData == imageUri }
                                if (!pdfAlreadyExists) {
                                    val imageListModel = ImageListModel(path, "", "otherDocuments/NOC", fileSize = fileSize, uriData = imageUri)
                                    tempList.add(imageListModel)
                                } else {
                                    duplicatePDFFound=true
                                    break
                                }
                            }
                            currentItem += 1
                        }

                        if (duplicatePDFFound) {
                            showToastStr(
                                binding.root,
                                resources.getString(R.string.same_pdf_selected)
                            )
                        } else {
                            if (uploadImageList.size + tempList.size < MAX_FILE_SELECTION) {

                                val prevSizeOfImages = uploadImageList.sumOf { it.fileSize }
                                val newSizeOfImages = tempList.sumOf { it.fileSize }
                                val totalSizeNow = prevSizeOfImages + newSizeOfImages

                                // The 10 MiB cap (10 * 1024 * 1024 = 10,485,760 bytes) covers the
                                // sum of every attached file, not each file alone. If the batch
                                // would pass it, none of the batch is added.
                                if (totalSizeNow > MAX_FILE_SIZE_BYTES) {
                                    showToastStr(
                                        binding.root,
                                        resources.getString(R.string.max_file_size_limit)
                                    )
                                } else {
                                    // imageList gets one empty placeholder Image per added PDF so
                                    // that it keeps the same count as uploadImageList.
                                    tempList.forEach { _ ->
                                        imageList.add(Image(Uri.parse(""), "", 0, ""))
                                    }
                                    uploadImageList.addAll(tempList)
                                }
                            } else {
                                showToastStr(
                                    binding.root,
                                    getString(
                                        R.string.max_files_allowed,
                                        MAX_FILE_SELECTION
                                    )
                                )
                            }
                        }

                        // Hides "add more" once the cap is reached. When the list is empty the
                        // visibility is left as it was.
                        if (uploadImageList.size == MAX_FILE_SELECTION) {
                            addCommentDialogBinding.tvAddMore.visibility = View.GONE
                        } else if (uploadImageList.isNotEmpty()) {
                            addCommentDialogBinding.tvAddMore.visibility = View.VISIBLE
                        }

                        // The adapter is only refreshed when there is at least one file to show.
                        if (uploadImageList.size > 0) setImageAdapter(uploadImageList)
                    }
                    else{
                        // For a single pick the count is checked before adding, so one more file
                        // can bring the list to exactly MAX_FILE_SELECTION.
                        if (uploadImageList.size < MAX_FILE_SELECTION) {
                            if (uri != null) {
                                val path = handleSelectedPDF(uri)
                                if (path.isNotEmpty()) {
                                    val file = File(path)
                                    val fileSize = file.length()

                                    val prevSizeOfImages = uploadImageList.sumOf { it.fileSize }

                                    val pdfAlreadyExists = uploadImageList.any { it.uriData == uri }
                                    if (!pdfAlreadyExists) {
                                        val totalSizeNow = prevSizeOfImages + fileSize
                                        if (totalSizeNow > MAX_FILE_SIZE_BYTES) {
                                            showToastStr(
                                                binding.root,
                                                resources.getString(R.string.max_file_size_limit)
                                            )
                                        } else {
                                            imageList.add(Image(Uri.parse(""), "", 0, ""))
                                            uploadImageList.add(ImageListModel(path, "", "ticket", fileSize = fileSize, uriData = uri))
                                        }
                                    } else {
                                        showToastStr( binding.root, resources.getString(R.string.same_pdf_selected) )
                                    }
                                }
                            }
                            if (uploadImageList.size > 0) setImageAdapter(uploadImageList)
                        } else {
                            showToastStr(
                                binding.root,
                                getString(
                                    R.string.max_files_allowed,
                                    MAX_FILE_SELECTION
                                )
                            )
                        }

                        if (uploadImageList.size == MAX_FILE_SELECTION) {
                            addCommentDialogBinding.tvAddMore.visibility = View.GONE
                        } else if (uploadImageList.isNotEmpty()) {
                            addCommentDialogBinding.tvAddMore.visibility = View.VISIBLE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
