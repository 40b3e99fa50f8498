/*
 * Supplies two Hilt bindings: the list of environments comes from PresetEnvironmentsProvider, and
 * EnvironmentProvider resolves to EnvironmentManager.
 */
package com.pelvarel.mobileapp.universalapplication.environment

import com.pelvarel.mobileapp.core.common.environment.Environment
import com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider
import com.pelvarel.mobileapp.core.common.environment.PresetEnvironmentsProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component: the build's preset environments, and the manager as the
 * app-wide EnvironmentProvider.
 */
@Module
@InstallIn(SingletonComponent::class)
class EnvironmentConfigModule {

    /**
     * This binding has no scope, so getPresetEnvironments runs again each time a List<Environment>
     * is injected.
     */
    @Provides
    fun providePresetEnvironments(presetEnvironmentsProvider: PresetEnvironmentsProvider): List<Environment> =
        presetEnvironmentsProvider.getPresetEnvironments()

    /**
     * Returns the injected manager under the interface type without wrapping it.
     */
    @Provides
    fun provideEnvironmentProvider(environmentManager: EnvironmentManager): EnvironmentProvider = environmentManager
}
