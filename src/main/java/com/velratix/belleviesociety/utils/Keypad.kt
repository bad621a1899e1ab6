/*
 * Shows or hides the soft keyboard through InputMethodManager. hide needs a view whose window
 * token belongs to the window that holds the keyboard. showForce toggles the keyboard, so it can
 * also close one that is already open.
 */
package com.velratix.belleviesociety.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object Keypad {
    fun showForce(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    fun hide(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
