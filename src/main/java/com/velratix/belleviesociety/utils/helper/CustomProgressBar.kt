package com.velratix.belleviesociety.utils.helper

import android.app.Dialog
import android.content.Context
import java.lang.ref.WeakReference

import javax.inject.Singleton

/**
 * One Dialog is held in the companion until it is dismissed or a new context is passed, and every
 * caller gets the same instance.
 */
@Singleton
class CustomProgressBar {
    companion object {
        private var dialog: Dialog? = null
        private var dialogContext: WeakReference<Context>? = null
        private val progressBar: CustomProgressBar = CustomProgressBar()


        /**
         * The dialog is rebuilt whenever it is missing or the context differs. The double
         * check under a lock lets concurrent calls create only one dialog.
         */
        fun getInstance(context: Context): CustomProgressBar {
            //synchronously validate and initialise the dialog instance to prevent multiple dialogs
            if (dialog == null || dialogContext?.get() !== context) {
                synchronized(CustomProgressBar::class.java) {
                    if (dialog == null || dialogContext?.get() !== context) {
                        dialog = Dialog(context)
                        dialogContext = WeakReference(context)
                    }
                }
            }
            return progressBar
        }
    }

    /**
     * Calling this before getInstance does nothing. The dialog is released after dismissing, and
     * any error while dismissing is caught.
     */
    fun dismissProgressBar() {
        try {
            dialog?.dismiss()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        dialog = null
        dialogContext = null
    }
}
