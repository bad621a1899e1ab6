/*
 * Connects a fragment to the picker. registerImagePicker registers the result contract and wraps
 * it, together with a context getter, in an ImagePickerLauncher, and launch packs the config into
 * the Intent. The two keys are shared with the picker and camera activities for the config and the
 * image list.
 */
package com.velratix.belleviesociety.camerautils.imagepicker.ui.imagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.velratix.belleviesociety.camerautils.imagepicker.model.Image
import com.velratix.belleviesociety.camerautils.imagepicker.model.ImagePickerConfig

const val EXTRA_CONFIG = "ImagePickerConfig"
const val EXTRA_IMAGES = "ImagePickerImages"

/** Opens the picker with a config; the images come back to the callback given at registration. */
class ImagePickerLauncher(
    private val context: () -> Context,
    private val resultLauncher: ActivityResultLauncher<Intent>
) {
    fun launch(config: ImagePickerConfig = ImagePickerConfig()) {
        // The context is fetched at launch time, so requireContext throws if the fragment is not
        // attached at that moment.
        resultLauncher.launch(Intent(context(), ImagePickerActivity::class.java).putExtra(EXTRA_CONFIG, config))
    }
}

/**
 * Registers the picker for this fragment; call it as a property initializer. A cancelled picker
 * calls back with an empty list.
 */
fun Fragment.registerImagePicker(callback: (ArrayList<Image>) -> Unit): ImagePickerLauncher =
    ImagePickerLauncher(
        { requireContext() },
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val images = if (result.resultCode == Activity.RESULT_OK) {
                @Suppress("DEPRECATION")
                result.data?.getParcelableArrayListExtra<Image>(EXTRA_IMAGES)
            } else null
            // A cancel, a missing Intent and a missing extra all turn into an empty list.
            callback(images ?: arrayListOf())
        })
