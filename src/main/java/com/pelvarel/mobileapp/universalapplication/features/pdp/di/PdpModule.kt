package com.pelvarel.mobileapp.universalapplication.features.pdp.di

import com.pelvarel.mobileapp.universalapplication.features.pdp.utils.SizeChartInfo
import com.pelvarel.mobileapp.universalapplication.features.pdp.utils.SizeChartInfoImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * This module represents the dependency injection container for PDP
 */
@Module
@InstallIn(SingletonComponent::class)
class PdpModule {

    // Unscoped: each request builds a new SizeChartInfoImpl, so callers never share an instance.
    @Provides
    fun provideSizeChartInfo(): SizeChartInfo = SizeChartInfoImpl()
}
