/*
 * Provides one RegionLanguageManager for the process, built on the shared DataStoreUtility and the
 * app-wide coroutine scope.
 */
package com.pelvarel.mobileapp.universalapplication.common.di

import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class RegionLanguageModule {

    /** One manager for the app, so region and language changes are seen everywhere. */
    @Provides
    @Singleton
    fun provideRegionLanguageManager(
        dataStoreUtility: DataStoreUtility,
        coroutineScope: CoroutineScope
    ): RegionLanguageManager = RegionLanguageManager(dataStoreUtility, coroutineScope)
}
