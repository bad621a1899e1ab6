/*
 * Callback contract for taps on media items; ImageListAdapter calls onPicClicked.
 */
package com.velratix.belleviesociety.ui.common

interface ImageViewPicClickListener {
    fun onPicClicked(pictureFolderPath: String, folderName: String, position: Int)
    fun onVideoClicked(url: String, position: Int)
}
