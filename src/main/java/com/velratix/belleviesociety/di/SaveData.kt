/*
 * Stores a string under the given key inside a DataStore edit, replacing any value already held
 * there.
 */
package com.velratix.belleviesociety.di

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal suspend fun MutablePreferences.saveData(dataStoreKey: Preferences.Key<String>, value: String) {
    this[dataStoreKey] = value
}
