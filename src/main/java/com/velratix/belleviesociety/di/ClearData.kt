/*
 * Removes every key and value from this MutablePreferences; file-private, so callable only here.
 */
package com.velratix.belleviesociety.di

import androidx.datastore.preferences.core.MutablePreferences

private fun MutablePreferences.clearData() {
    this.clear()
}
