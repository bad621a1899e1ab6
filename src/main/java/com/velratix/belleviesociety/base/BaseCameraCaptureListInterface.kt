/*
 * Callback contract for a capture that returns several image paths. The bitmap overload still
 * receives a single bitmap.
 */
package com.velratix.belleviesociety.base

import android.graphics.Bitmap
import java.util.ArrayList

interface BaseCameraCaptureListInterface {
    fun onImageCapture(bitmapResList: Bitmap)
    fun onImageCapture(imgPathList: ArrayList<String>)
    fun onCancel()
    fun onError(error: String)
    fun onException(cameraException: Exception)
}
