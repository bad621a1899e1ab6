/*
 * An extension on an editable preferences snapshot that drops the string value held under the
 * given key.
 */
package com.velratix.belleviesociety.di

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal suspend fun MutablePreferences.removeWingName(dataStoreKey: Preferences.Key<String>) {
    this.remove(dataStoreKey)
}
