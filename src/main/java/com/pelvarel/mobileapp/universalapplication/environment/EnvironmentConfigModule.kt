package com.pelvarel.mobileapp.universalapplication.environment

import com.pelvarel.mobileapp.core.common.environment.Environment
import com.pelvarel.mobileapp.core.common.environment.PresetEnvironmentsProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component: the build's preset environments.
 */
@Module
@InstallIn(SingletonComponent::class)
class EnvironmentConfigModule {

    @Provides
    fun providePresetEnvironments(presetEnvironmentsProvider: PresetEnvironmentsProvider): List<Environment> =
        presetEnvironmentsProvider.getPresetEnvironments()
}
