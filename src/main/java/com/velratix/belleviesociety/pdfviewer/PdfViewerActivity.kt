/*
 * Resolves one of three sources to a local PDF on an IO thread, then opens it in the layout's
 * PdfRendererView. A URL is downloaded, and optionally Base64-decoded, into a cache folder; an
 * asset is copied there; or a path is used as is. The launch functions build the Intent whose
 * extras onCreate reads. Any failure along the way ends in a toast. The file is kept for sharing
 * only once the view has opened it.
 */
package com.velratix.belleviesociety.pdfviewer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ActivityPdfViewerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Shows a PDF: downloaded from a URL into the cache (launchPdfFromUrl) or opened from a file path
 * (launchPdfFromPath), its pages in a zoomable list, with its title and a share button.
 */
class PdfViewerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPdfViewerBinding
    /**
     * Set only after a successful open, so sharing does nothing before that or after a failure.
     */
    private var pdfFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before the content view is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_viewer)
        val title = intent.getStringExtra(FILE_TITLE)
        binding.toolbar?.tvAppBarTitle?.text = if (title.isNullOrEmpty()) getString(R.string.pdfView_appName) else title
        binding.toolbar?.toolbar?.setNavigationOnClickListener { finish() }
        binding.toolbar?.imgShare?.setOnClickListener { sharePdf() }

        val url = intent.getStringExtra(FILE_URL)
        val path = intent.getStringExtra(FILE_PATH)
        // A folder under the cache directory; download and copyAsset both write into it.
        val directory = File(cacheDir, intent.getStringExtra(FILE_DIRECTORY) ?: "")
        binding.progressBar.visibility = View.VISIBLE
        // Tied to the activity's lifecycle, so the load is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            val file = try {
                withContext(Dispatchers.IO) {
                    // A URL takes precedence over a path. Without a URL, FROM_ASSETS decides
                    // whether path names an asset or a file. A missing path throws here and is
                    // caught below like any other failure.
                    when {
                        url != null -> download(url, directory, intent.getBooleanExtra(DECODE_BASE64, false))
                        intent.getBooleanExtra(FROM_ASSETS, false) -> copyAsset(path!!, directory)
                        else -> File(path!!)
                    }
                }
            } catch (e: Exception) {
                null
            }
            binding.progressBar.visibility = View.GONE
            // initWithFile returns false for a file PdfRenderer cannot open, which gets the same
            // toast as a failed load.
            if (file != null && binding.pdfView.initWithFile(file)) {
                pdfFile = file
            } else {
                Toast.makeText(this@PdfViewerActivity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun download(url: String, directory: File, decodeFromBase64Encoded: Boolean): File {
        // execute blocks until the response arrives, which is why the caller runs this on
        // Dispatchers.IO.
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val bytes = response.body!!.bytes()
            directory.mkdirs()
            // The name is the last path segment without the query: .../docs/bill.pdf?v=2 gives
            // bill.pdf, and a URL ending in / gives document.pdf. An existing file with that name
            // is overwritten.
            val file = File(directory, url.substringBefore('?').substringAfterLast('/').ifEmpty { "document.pdf" })
            // With the flag set, the body is read as Base64 text. Invalid Base64 throws, which
            // ends in the toast.
            file.writeBytes(if (decodeFromBase64Encoded) Base64.decode(bytes, Base64.DEFAULT) else bytes)
            return file
        }
    }

    private fun copyAsset(path: String, directory: File): File {
        directory.mkdirs()
        // Copied into a real file because initWithFile needs a File to open a descriptor on. Only
        // the last name segment of the asset path is kept.
        val file = File(directory, File(path).name)
        assets.open(path).use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    private fun sharePdf() {
        val file = pdfFile ?: return
        // The authority must match a FileProvider declared for this package, and the file must lie
        // in a path it shares, or this throws.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        val send = Intent(Intent.ACTION_SEND)
            .setType("application/pdf")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(send, binding.toolbar?.tvAppBarTitle?.text))
    }

    override fun onDestroy() {
        // Releases the renderer and its descriptor before the activity goes away.
        binding.pdfView.closePdfRender()
        super.onDestroy()
    }

    companion object {
        const val FILE_URL = "pdf_file_url"
        const val FILE_PATH = "pdf_file_path"
        const val FILE_TITLE = "pdf_file_title"
        const val FILE_DIRECTORY = "pdf_file_directory"
        const val DECODE_BASE64 = "pdf_decode_base64"
        const val FROM_ASSETS = "pdf_from_assets"

        /**
         * The PDF at pdfUrl is downloaded into the cache folder pdfDirectory. PdfRenderer opens
         * only unprotected files, so pdfPassword is not used.
         */
        fun launchPdfFromUrl(
            context: Context?,
            pdfUrl: String?,
            pdfTitle: String?,
            pdfDirectory: String?,
            decodeFromBase64Encoded: Boolean = false,
            pdfPassword: String? = null
        ): Intent = Intent(context, PdfViewerActivity::class.java)
            .putExtra(FILE_URL, pdfUrl)
            .putExtra(FILE_TITLE, pdfTitle)
            .putExtra(FILE_DIRECTORY, pdfDirectory)
            .putExtra(DECODE_BASE64, decodeFromBase64Encoded)

        /** The PDF file at path, or the asset at path copied into the cache folder directoryName. */
        fun launchPdfFromPath(
            context: Context?,
            path: String?,
            pdfTitle: String?,
            directoryName: String?,
            fromAssets: Boolean = false
        ): Intent = Intent(context, PdfViewerActivity::class.java)
            .putExtra(FILE_PATH, path)
            .putExtra(FILE_TITLE, pdfTitle)
            .putExtra(FILE_DIRECTORY, directoryName)
            .putExtra(FROM_ASSETS, fromAssets)
    }
}
