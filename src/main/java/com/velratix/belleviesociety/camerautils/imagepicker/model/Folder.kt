package com.velratix.belleviesociety.camerautils.imagepicker.model

/** A MediaStore bucket with its images, newest first. */
data class Folder(val bucketId: Long, val name: String, val images: ArrayList<Image>)
