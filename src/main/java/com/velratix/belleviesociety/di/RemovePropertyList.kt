/*
 * Drops the value held under the given String key from this MutablePreferences; other keys stay in
 * place untouched.
 */
package com.velratix.belleviesociety.di

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private fun MutablePreferences.removePropertyList(dataStoreKey: Preferences.Key<String>) {
    remove(dataStoreKey)
}
