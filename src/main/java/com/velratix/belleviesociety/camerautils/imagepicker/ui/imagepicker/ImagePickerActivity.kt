/*
 * Hosts the picker. It checks or requests read access to images, shows ImagePickerFragment pages
 * in one container and returns the chosen images through setResult. selectedImages is the one
 * shared selection: fragments and adapters read it from here, change it only through onImageClick,
 * and it is saved on recreation. config comes from the launching Intent, and in multiple mode a
 * camera photo is added to the selection before the picker returns at once.
 */
package com.velratix.belleviesociety.camerautils.imagepicker.ui.imagepicker

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.camerautils.imagepicker.model.Folder
import com.velratix.belleviesociety.camerautils.imagepicker.model.Image
import com.velratix.belleviesociety.camerautils.imagepicker.model.ImagePickerConfig
import com.velratix.belleviesociety.camerautils.imagepicker.ui.camera.CameraActivity
import com.velratix.belleviesociety.databinding.ImagepickerActivityImagepickerBinding

/**
 * Lists the device's images (by folder in folder mode), keeps the selection up to the config's
 * limit and returns it in EXTRA_IMAGES. Single mode returns the first tapped image.
 */
@Suppress("DEPRECATION")
class ImagePickerActivity : AppCompatActivity() {
    lateinit var binding: ImagepickerActivityImagepickerBinding
    lateinit var config: ImagePickerConfig
    lateinit var selectedImages: ArrayList<Image>

    /**
     * API 33 and later need READ_MEDIA_IMAGES for images; older versions use
     * READ_EXTERNAL_STORAGE.
     */
    private val storagePermission =
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            showImages()
        } else {
            // Denial leaves the picker open with a message whose action opens this app's system
            // settings page, where access can be granted.
            binding.snackbar.show(
                getString(R.string.imagepicker_msg_no_external_storage_permission),
                getString(R.string.imagepicker_action_ok)
            ) {
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            }
        }
    }

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val images = result.data?.getParcelableArrayListExtra<Image>(EXTRA_IMAGES)
        if (result.resultCode == RESULT_OK && !images.isNullOrEmpty()) {
            // Multiple mode returns the current selection plus the photo; openCamera launches only
            // while the selection is below maxSize, e.g. 2 of 3 selected gives 3 images.
            finishPicking(if (config.isMultipleMode) ArrayList(selectedImages + images) else images)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.imagepicker_ImagePickerTheme)
        super.onCreate(savedInstanceState)
        // A missing config falls back to the defaults: single mode, no camera and an unlimited
        // size.
        config = intent.getParcelableExtra(EXTRA_CONFIG) ?: ImagePickerConfig()
        // Saved state takes precedence over the config's preselection, and the copy leaves the
        // config's own list unchanged.
        selectedImages = savedInstanceState?.getParcelableArrayList(EXTRA_IMAGES) ?: ArrayList(config.selectedImages)
        binding = ImagepickerActivityImagepickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = config.isLightStatusBar
        binding.toolbar.showCameraButton(config.isShowCamera)
        binding.toolbar.showDoneButton(config.isMultipleMode)
        binding.toolbar.setOnBackClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.setOnCameraClickListener { openCamera() }
        binding.toolbar.setOnDoneClickListener { finishPicking(selectedImages) }
        // On recreation the fragment manager restores the current pages itself, so nothing is
        // loaded again here.
        if (savedInstanceState == null) {
            if (ContextCompat.checkSelfPermission(this, storagePermission) == PackageManager.PERMISSION_GRANTED) {
                showImages()
            } else {
                permissionLauncher.launch(storagePermission)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(EXTRA_IMAGES, selectedImages)
    }

    private fun showImages() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, ImagePickerFragment.newInstance(null, null))
            .commit()
    }

    fun openFolder(folder: Folder) {
        // Added to the back stack, so pressing back returns to the folder list.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, ImagePickerFragment.newInstance(folder.bucketId, folder.name))
            .addToBackStack(null)
            .commit()
    }

    /** Selects or unselects the image; returns whether the selection changed. */
    fun onImageClick(image: Image): Boolean {
        // Single mode finishes at once with the tapped image; false tells the grid it need not
        // redraw.
        if (!config.isMultipleMode) {
            finishPicking(arrayListOf(image))
            return false
        }
        // Images are matched by uri rather than by object, because each load creates new Image
        // instances.
        val index = selectedImages.indexOfFirst { it.uri == image.uri }
        when {
            // A selected image can always be removed, even at the limit; adding at the limit shows
            // the message instead. For example, with maxSize 2 and 2 selected, tapping a third
            // image fails, while tapping a selected one frees a slot.
            index >= 0 -> selectedImages.removeAt(index)
            selectedImages.size >= config.maxSize -> {
                showLimitMessage()
                return false
            }
            else -> selectedImages.add(image)
        }
        return true
    }

    private fun showLimitMessage() {
        binding.snackbar.show(getString(R.string.imagepicker_msg_limit_images, config.maxSize))
    }

    private fun openCamera() {
        if (config.isMultipleMode && selectedImages.size >= config.maxSize) {
            showLimitMessage()
        } else {
            cameraLauncher.launch(Intent(this, CameraActivity::class.java))
        }
    }

    private fun finishPicking(images: ArrayList<Image>) {
        setResult(RESULT_OK, Intent().putParcelableArrayListExtra(EXTRA_IMAGES, images))
        finish()
    }
}
