/*
 * Callback with a single action, onOkClicked, for a dialog.
 */
package com.velratix.belleviesociety.utils

interface GenericDialogCallBack {
    fun onOkClicked()
}
