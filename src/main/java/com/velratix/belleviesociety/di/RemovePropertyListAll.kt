/*
 * Removes only the entry under the supplied String key; every other preference in this
 * MutablePreferences is kept.
 */
package com.velratix.belleviesociety.di

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private fun MutablePreferences.removePropertyListAll(dataStoreKey: Preferences.Key<String>) {
    remove(dataStoreKey)
}
