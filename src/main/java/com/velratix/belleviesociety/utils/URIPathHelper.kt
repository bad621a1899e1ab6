/*
 * Resolves an Android content or file Uri to a filesystem path string, or returns null when no
 * path can be found. getPath chooses a branch by the Uri's document authority or scheme. The three
 * is*Document checks pick among document providers. Each provider-backed branch ends in
 * getDataColumn, which queries the content resolver for the _data column and closes its cursor.
 * The class keeps no state, so its methods can be called in any order.
 */
package com.velratix.belleviesociety.utils

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

class URIPathHelper {
    /**
     * Document Uris are tested before the plain content scheme, since they also use the content
     * scheme and would otherwise go straight to a raw query; any branch that doesn't return falls
     * through to null at the end.
     */
    fun getPath(context: Context, uri:Uri):String?{
        if (DocumentsContract.isDocumentUri(context, uri))
        {

            if (isExternalStorageDocument(uri)) {

                val docId = DocumentsContract.getDocumentId(uri)
                // The document id is split at ':' into a type prefix and a remainder, e.g.
                // "primary:DCIM/a.jpg" gives type "primary" and remainder "DCIM/a.jpg".
                val split = docId.split(":".toRegex()).toTypedArray()
                val type = split[0]

                if ("primary".equals(type, ignoreCase = true)) {

                    // Only the "primary" volume is mapped here; any other volume type leaves this
                    // branch and ends at the final return null.
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if (isDownloadsDocument(uri)) {

                val id = DocumentsContract.getDocumentId(uri)
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), id.toLongOrNull() ?: return null)

                return getDataColumn(context, contentUri, null, null)
            } else if (isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).toTypedArray()
                val type = split[0]

                var contentUri: Uri? = null

                // Types other than image, video or audio leave contentUri null, so the let below
                // yields null without a query.
                when (type)
                {

                    "image" -> {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }

                    "video" -> {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }

                    "audio" -> {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                }

                // Matches the single row whose _id equals the part of the document id after the
                // colon.
                val selection = "_id=?"
                val selectionArgs = arrayOf(
                    (split[1])
                )

                return contentUri?.let { getDataColumn(context, it, selection, selectionArgs) }
            }
        }
        else if ("content".equals(uri.getScheme(), ignoreCase = true))
        {

            return getDataColumn(context, uri, null, null)
        }
        else if ("file".equals(uri.getScheme(), ignoreCase = true))
        {

            return uri.getPath()
        }
        return null
    }

    fun getDataColumn(context: Context, uri:Uri?, selection:String?,
                              selectionArgs:Array<String>?):String? {

        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(
            column
        )

        try {
            cursor = context.getContentResolver().query(uri!!, projection, selection, selectionArgs,
                null)

            // Only the first row is read; a null cursor or an empty result falls through to return
            // null.
            if (cursor != null && cursor.moveToFirst())
            {

                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        }
        finally
        {
            if (cursor != null)
            cursor.close()
        }
        return null
    }

    fun isExternalStorageDocument(uri:Uri):Boolean {
        return "com.android.externalstorage.documents" == uri.getAuthority()
    }

    fun isDownloadsDocument(uri:Uri):Boolean {
        return "com.android.providers.downloads.documents" == uri.getAuthority()
    }

    fun isMediaDocument(uri:Uri):Boolean {
        return "com.android.providers.media.documents" == uri.getAuthority()
    }
}
