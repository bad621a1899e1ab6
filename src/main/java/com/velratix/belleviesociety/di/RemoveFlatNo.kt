/*
 * Deletes one String entry, chosen by the key argument, from this MutablePreferences; other
 * entries remain.
 */
package com.velratix.belleviesociety.di

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private fun MutablePreferences.removeFlatNo(dataStoreKey: Preferences.Key<String>) {
    remove(dataStoreKey)
}
