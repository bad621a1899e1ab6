/*
 * Drops the single String entry named by the key; every other preference stays as it is.
 */
package com.velratix.belleviesociety.di

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private fun MutablePreferences.removeCartId(dataStoreKey: Preferences.Key<String>) {
    remove(dataStoreKey)
}
