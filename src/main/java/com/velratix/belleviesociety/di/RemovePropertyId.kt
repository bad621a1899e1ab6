/*
 * Removes one entry, the one keyed by the argument, from this MutablePreferences; file-private.
 */
package com.velratix.belleviesociety.di

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private fun MutablePreferences.removePropertyId(dataStoreKey: Preferences.Key<String>) {
    remove(dataStoreKey)
}
