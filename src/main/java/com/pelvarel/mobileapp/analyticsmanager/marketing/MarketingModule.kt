/*
 * Supplies MarketingManager to the singleton component through an explicit provider, passing the
 * application context and DataStoreUtility.
 */
package com.pelvarel.mobileapp.analyticsmanager.marketing

import android.content.Context
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Marketing module
 */
@Module
@InstallIn(SingletonComponent::class)
object MarketingModule {
    @Singleton
    @Provides
    fun provideMarketingManager(
        dataStoreUtility: DataStoreUtility,
        @ApplicationContext applicationContext: Context
    ):
            MarketingManager = MarketingManager(applicationContext, dataStoreUtility)
}
