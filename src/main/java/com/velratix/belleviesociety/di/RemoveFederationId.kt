/*
 * Removes the value stored under the supplied String key from this MutablePreferences; being
 * private, it is callable only here.
 */
package com.velratix.belleviesociety.di

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private fun MutablePreferences.removeFederationId(dataStoreKey: Preferences.Key<String>) {
    remove(dataStoreKey)
}
