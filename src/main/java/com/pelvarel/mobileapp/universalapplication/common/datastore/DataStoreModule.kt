/*
 * Hands Hilt the Context's preferences DataStore, so each injection gets the one store that the
 * preferencesDataStore delegate keeps per process for that name.
 */
package com.pelvarel.mobileapp.universalapplication.common.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {
    @Provides
    fun provideDataStoreConfig(@ApplicationContext context: Context): DataStore<Preferences> = context.localDataStore
}
