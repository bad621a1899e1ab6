/*
 * Takes out the preference under the given String key; private, so reachable only within this
 * file.
 */
package com.velratix.belleviesociety.di

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private fun MutablePreferences.removeIsAdmin(dataStoreKey: Preferences.Key<String>) {
    remove(dataStoreKey)
}
