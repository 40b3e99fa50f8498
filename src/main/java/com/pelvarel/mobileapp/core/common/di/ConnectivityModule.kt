/*
 * Hilt module in the singleton component that supplies one shared ConnectivityDataManager, built
 * with its no-argument constructor.
 */
package com.pelvarel.mobileapp.core.common.di

import com.pelvarel.mobileapp.core.common.connectivity.ConnectivityDataManager
import dagger.Provides
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ConnectivityModule {
    @Provides
    @Singleton
    fun providesConnectivityDataManager(): ConnectivityDataManager = ConnectivityDataManager()
}
