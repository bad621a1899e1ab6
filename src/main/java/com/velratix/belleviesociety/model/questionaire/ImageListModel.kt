/*
 * Describes one image entry by path, name and type, with optional bucket id, size and Uri.
 */
package com.velratix.belleviesociety.model.questionaire

import android.net.Uri

data class ImageListModel(
    val imgPath: String,
    val imgName: String,
    val type: String,
    val bucketId: Long? = null,
    val fileSize: Long = 0,
    val uriData: Uri? = null
)
