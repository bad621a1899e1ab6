package com.velratix.belleviesociety.camerautils.imagepicker.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A picked image: its content (or file) uri, display name, MediaStore bucket and file path. */
@Parcelize
data class Image(
    var uri: Uri,
    var name: String,
    var bucketId: Long,
    var path: String
) : Parcelable
