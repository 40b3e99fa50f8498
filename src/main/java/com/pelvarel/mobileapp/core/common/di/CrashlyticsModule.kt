/*
 * Hilt module that builds the app-wide CrashlyticsManager from the application Context and the
 * BuildConfigValues binding, which has to be provided elsewhere in the singleton graph; internal
 * keeps the module private to its Gradle module.
 */
package com.pelvarel.mobileapp.core.common.di

import android.content.Context
import com.pelvarel.mobileapp.core.common.CrashlyticsManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object CrashlyticsModule {
    /**
     * The application Context lives as long as this singleton, so holding it here ties the manager
     * to no single screen.
     */
    @Provides
    @Singleton
    fun providesCrashlyticsManager(
        @ApplicationContext context: Context,
        buildConfigValues: BuildConfigValues
    ): CrashlyticsManager =
        CrashlyticsManager(context, buildConfigValues)
}
