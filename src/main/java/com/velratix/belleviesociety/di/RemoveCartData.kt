/*
 * Deletes the String entry under the given key from this MutablePreferences, leaving other keys
 * untouched.
 */
package com.velratix.belleviesociety.di

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private fun MutablePreferences.removeCartData(dataStoreKey: Preferences.Key<String>) {
    remove(dataStoreKey)
}
