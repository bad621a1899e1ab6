package com.velratix.belleviesociety.camerautils.imagepicker.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the picker shows and allows. maxSize caps the selection in multiple mode; selectedImages
 * are shown as already selected and count towards maxSize.
 */
@Parcelize
data class ImagePickerConfig(
    var isLightStatusBar: Boolean = false,
    var isMultipleMode: Boolean = false,
    var isFolderMode: Boolean = false,
    var isShowCamera: Boolean = false,
    var isShowNumberIndicator: Boolean = false,
    var maxSize: Int = Int.MAX_VALUE,
    var selectedImages: ArrayList<Image> = arrayListOf()
) : Parcelable
