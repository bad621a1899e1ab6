/*
 * Runs one MediaStore query and builds two views of the result in a single pass: a flat
 * newest-first list, and per-bucket Folders ordered by each bucket's newest image. Both views
 * share the same Image objects. A null cursor from the resolver yields two empty lists.
 */
package com.velratix.belleviesociety.camerautils.imagepicker.ui.imagepicker

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.velratix.belleviesociety.camerautils.imagepicker.model.Folder
import com.velratix.belleviesociety.camerautils.imagepicker.model.Image

/** Reads the device's images from MediaStore. Call it off the main thread. */
object ImageFileLoader {
    /**
     * The images of one bucket, or of all buckets when bucketId is null, newest first; and the
     * same images grouped by bucket.
     */
    fun load(context: Context, bucketId: Long?): Pair<ArrayList<Image>, List<Folder>> {
        val media = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // The order of these columns matters because the cursor is read by index: 0 id, 1 name, 2
        // bucket id, 3 bucket name, 4 path.
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATA
        )
        val images = ArrayList<Image>()
        val folders = LinkedHashMap<Long, Folder>()
        context.contentResolver.query(
            media,
            projection,
            bucketId?.let { "${MediaStore.Images.Media.BUCKET_ID}=?" },
            bucketId?.let { arrayOf(it.toString()) },
            "${MediaStore.Images.Media.DATE_ADDED} DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val bucket = cursor.getLong(2)
                val image = Image(
                    ContentUris.withAppendedId(media, cursor.getLong(0)),
                    cursor.getString(1) ?: "",
                    bucket,
                    cursor.getString(4) ?: ""
                )
                images.add(image)
                // getOrPut keeps the first bucket name it sees, and the LinkedHashMap's insertion
                // order places each folder where its newest image came.
                folders.getOrPut(bucket) { Folder(bucket, cursor.getString(3) ?: "", arrayListOf()) }.images.add(image)
            }
        }
        return images to folders.values.toList()
    }
}
