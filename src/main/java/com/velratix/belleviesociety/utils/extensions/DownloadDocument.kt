package com.velratix.belleviesociety.utils.extensions

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.velratix.belleviesociety.utils.constants.AppConstants
import java.io.File

internal fun downloadDocument(
    filePath: String,
    fileName: String,
    onSuccess: (url: String) -> Unit,
    documentUrl: String,
    headers: HashMap<String, String>?,
    onError: (error: ANError?) -> Unit
) {
    AppConstants.loge(
        "DigiRealtyAdminLogs",
        "File Path : ${filePath + fileName}"
    )
    try {
        // The path is plain concatenation, so filePath needs its trailing separator.
        val file = File(filePath + fileName)
        // An existing file counts as already downloaded: onSuccess fires and no request is made.
        if (file.exists()) {
            onSuccess(documentUrl)
            AppConstants.loge("error----", "Exists")
            return
        } else {
            val result = File(filePath + fileName).createNewFile()
            AppConstants.loge("error----", "res :$result")
        }

    } catch (e: Exception) {
        AppConstants.loge("error----", "new :" + e.message)
    }

    val builder = AndroidNetworking.download(documentUrl, filePath, fileName)


    // Null headers send the request with no extra headers.
    headers?.let {
        for ((name, value) in it) {
            builder.addHeaders(name, value)
        }
    }

    // Progress is ignored; completion and errors go through DocumentDownloadListener.
    builder.setPriority(Priority.HIGH)
        .build()
        .setDownloadProgressListener { bytesDownloaded, totalBytes -> }
        .startDownload(
            DocumentDownloadListener(
                onSuccess,
                documentUrl,
                onError
            )
        )
}
