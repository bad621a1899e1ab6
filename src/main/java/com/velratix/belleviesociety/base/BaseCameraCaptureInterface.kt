/*
 * Callback contract for one camera capture: a bitmap or a file path, or cancel, error or
 * exception.
 */
package com.velratix.belleviesociety.base

import android.graphics.Bitmap

interface BaseCameraCaptureInterface {
    fun onImageCapture(bitmapRes: Bitmap)
    fun onImageCapture(imgPath: String)
    fun onCancel()
    fun onError(error: String)
    fun onException(cameraException: Exception)
}
