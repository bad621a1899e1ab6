/*
 * Turns download callbacks into two lambdas: completion hands the stored documentUrl to onSuccess,
 * while a failure is logged, its stack trace printed if present, and then passed on, possibly
 * null, to onError.
 */
package com.velratix.belleviesociety.utils.extensions

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.velratix.belleviesociety.utils.constants.AppConstants

class DocumentDownloadListener(
    private val onSuccess: (documentUrl: String) -> Unit,
    private val documentUrl: String,
    private val onError: (error: ANError?) -> Unit
) : DownloadListener {

    override fun onDownloadComplete() {
        onSuccess(documentUrl)
    }

    override fun onError(anError: ANError?) {
        AppConstants.loge("error----", "" + anError)
        anError?.printStackTrace()
        onError.invoke(anError)
    }
}
