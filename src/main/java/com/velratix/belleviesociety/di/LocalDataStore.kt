/*
 * Hands out a process-wide preferences DataStore backed by the file local_data. The store is
 * created lazily on the first request and reused afterwards.
 */
package com.velratix.belleviesociety.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/**
 * The map is read and written only inside the synchronized getDataStore, so two threads cannot
 * create two stores for one file. Entries are never removed.
 */
private val stores = HashMap<File, DataStore<Preferences>>()

// The preferences DataStore that LocalData keeps its values in: one per file in the process,
// since DataStore allows a single instance per file.
@Synchronized
fun getDataStore(context: Context): DataStore<Preferences> {
    val file = context.applicationContext.preferencesDataStoreFile("local_data")
    return stores.getOrPut(file) { PreferenceDataStoreFactory.create { file } }
}
