/*
 * Deletes the String entry under the given key from this MutablePreferences; callable only within
 * this file.
 */
package com.velratix.belleviesociety.di

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private fun MutablePreferences.removeSocietyId(dataStoreKey: Preferences.Key<String>) {
    remove(dataStoreKey)
}
