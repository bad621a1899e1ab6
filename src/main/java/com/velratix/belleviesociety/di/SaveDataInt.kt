/*
 * Stores an integer under the given key inside a DataStore edit, replacing any existing value for
 * that key.
 */
package com.velratix.belleviesociety.di

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal suspend fun MutablePreferences.saveDataInt(dataStoreKey: Preferences.Key<Int>, value: Int) {
    this[dataStoreKey] = value
}
