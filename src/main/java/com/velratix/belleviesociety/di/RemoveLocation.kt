/*
 * Deletes the String preference under the given key, leaving the rest of this MutablePreferences
 * intact.
 */
package com.velratix.belleviesociety.di

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private fun MutablePreferences.removeLocation(dataStoreKey: Preferences.Key<String>) {
    remove(dataStoreKey)
}
