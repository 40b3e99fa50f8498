package com.pelvarel.mobileapp.universalapplication.features.pdp.di

import com.pelvarel.mobileapp.universalapplication.features.pdp.utils.SizeChartInfo
import com.pelvarel.mobileapp.universalapplication.features.pdp.utils.SizeChartInfoImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * This module represents the dependency injection container for PDP
 */
@Module
@InstallIn(SingletonComponent::class)
class PdpModule {

    // One instance: the PDP sets the chart and the size chart screen's view model reads it.
    @Provides
    @Singleton
    fun provideSizeChartInfo(): SizeChartInfo = SizeChartInfoImpl()
}
