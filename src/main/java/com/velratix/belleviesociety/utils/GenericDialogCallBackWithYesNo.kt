/*
 * Callback with two actions, onOkClicked and onNOClicked, for a dialog.
 */
package com.velratix.belleviesociety.utils

interface GenericDialogCallBackWithYesNo {
    fun onOkClicked()
    fun onNOClicked()
}
