package com.velratix.belleviesociety.utils.helper

import android.app.Dialog
import android.content.Context

import javax.inject.Singleton

/**
 * One Dialog is held in the companion for the whole process, and every caller gets the same
 * instance.
 */
@Singleton
class CustomProgressBar {
    companion object {
        private lateinit var dialog: Dialog
        private val progressBar: CustomProgressBar = CustomProgressBar()


        /**
         * Only the first call's context builds the dialog; later contexts are ignored. The double
         * check under a lock lets concurrent first calls create only one dialog.
         */
        fun getInstance(context: Context): CustomProgressBar {
            //synchronously validate and initialise the dialog instance to prevent multiple dialogs
            if (!::dialog.isInitialized) {
                synchronized(CustomProgressBar::class.java) {
                    if (!::dialog.isInitialized) {
                        dialog = Dialog(context)
                    }
                }
            }
            return progressBar
        }
    }

    /**
     * Calling this before getInstance throws an uninitialized-property error, which the catch also
     * absorbs.
     */
    fun dismissProgressBar() {
        try {
            dialog.dismiss()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
