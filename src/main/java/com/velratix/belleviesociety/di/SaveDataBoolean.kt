/*
 * Stores a boolean under the given key inside a DataStore edit, replacing any value already held
 * for it.
 */
package com.velratix.belleviesociety.di

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal suspend fun MutablePreferences.saveDataBoolean(dataStoreKey: Preferences.Key<Boolean>, value: Boolean) {
    this[dataStoreKey] = value
}
