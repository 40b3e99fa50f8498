package com.drararix.mobileapp.universalapplication.config.di

import com.drararix.mobileapp.universalapplication.environment.ChampsReleasePresetEnvironmentProvider
import com.pelvarel.mobileapp.core.common.environment.PresetEnvironmentsProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Release-build configuration: the preset environments a release build offers.
 */
@Module
@InstallIn(SingletonComponent::class)
class ChampsReleaseConfigModule {

    @Provides
    fun providePresetEnvironmentsProvider(
        provider: ChampsReleasePresetEnvironmentProvider
    ): PresetEnvironmentsProvider = provider
}
