/*
 * Shows a full-screen dialog with the progress layout over a transparent window, reusing one
 * dialog per instance.
 */
package com.velratix.belleviesociety.utils.helper

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import com.google.android.material.R

class CustomProgressBarNonCancellable {

    private lateinit var dialog: Dialog

    fun display(context: Context) {
        // Created only on the first call, so later calls keep the first context.
        if (!::dialog.isInitialized) {
            dialog = Dialog(context, R.style.ThemeOverlay_Material3_MaterialCalendar_Fullscreen)
        }
        dialog.setContentView(com.velratix.belleviesociety.R.layout.layout_progress_bar)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back can cancel the dialog, but touches outside cannot.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    fun dismiss() {
        try {
            // Before any display the lateinit read throws; that error and any error from dismiss
            // are dropped.
            dialog.dismiss()
        } catch (exception: Exception) {

        }
    }
}
