/*
 * Runs one capture. It checks the camera permission and asks for it if needed, then creates a
 * timestamped file and hands that file's FileProvider uri to the camera app, and the result
 * callback checks the file. photoFile links the launch to the result and is saved across
 * recreation so the callback still finds the file. Every path ends in finish, with RESULT_OK only
 * when a non-empty file was written.
 */
package com.velratix.belleviesociety.camerautils.imagepicker.ui.camera

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.camerautils.imagepicker.model.Image
import com.velratix.belleviesociety.camerautils.imagepicker.ui.imagepicker.EXTRA_IMAGES
import com.velratix.belleviesociety.databinding.ImagepickerActivityCameraBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Takes one photo with the device's camera app into the app's Pictures folder (shared through
 * the FileProvider) and returns it in EXTRA_IMAGES as a file uri.
 */
class CameraActivity : AppCompatActivity() {
    private var photoFile: File? = null

    /**
     * If permission is denied, the activity shows a toast and finishes without setting a result,
     * so the caller sees RESULT_CANCELED.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) takePhoto() else fail(R.string.imagepicker_error_open_camera)
    }

    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        val file = photoFile
        // A cancelled capture, a lost path or a zero-length file all finish with no result set.
        if (saved && file != null && file.length() > 0) {
            MediaScannerConnection.scanFile(this, arrayOf(file.path), arrayOf("image/jpeg"), null)
            // The bucket id is 0 because this image was not read from MediaStore.
            val image = Image(Uri.fromFile(file), file.name, 0, file.path)
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra(EXTRA_IMAGES, arrayListOf(image)))
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.imagepicker_CameraTheme)
        super.onCreate(savedInstanceState)
        setContentView(ImagepickerActivityCameraBinding.inflate(layoutInflater).root)
        // After recreation the path comes back from the saved state, so the pending capture's
        // result still finds its file.
        photoFile = savedInstanceState?.getString(KEY_FILE)?.let { File(it) }
        // Only a fresh start launches a request; on recreation any request already made returns
        // through the registered launchers.
        if (savedInstanceState == null) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                takePhoto()
            } else {
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_FILE, photoFile?.path)
    }

    private fun takePhoto() {
        // Locale.US keeps the digits ASCII; e.g. 14:05:09 gives a name ending _140509.jpg, so two
        // captures in the same second share a name.
        val name = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".jpg"
        val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), name)
        photoFile = file
        try {
            // The authority must match the FileProvider declared for this package and must share
            // the Pictures folder, or getUriForFile throws IllegalArgumentException.
            takePicture.launch(FileProvider.getUriForFile(this, "$packageName.fileprovider", file))
        } catch (e: ActivityNotFoundException) {
            fail(R.string.imagepicker_error_no_camera)
        }
    }

    private fun fail(message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        finish()
    }

    companion object {
        private const val KEY_FILE = "photoFile"
    }
}
