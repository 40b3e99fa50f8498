/*
 * Declares the preferences DataStore named localDataStore as a Context property; the delegate
 * keeps one store per process.
 */
@file:JvmName("DataStoreModuleKt")

package com.pelvarel.mobileapp.universalapplication.common.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.localDataStore: DataStore<Preferences> by preferencesDataStore(name = "localDataStore")
