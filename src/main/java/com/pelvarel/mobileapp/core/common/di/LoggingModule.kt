/*
 * Hilt module giving the app one LoggingManager, configured from the BuildConfigValues binding
 * that another module has to supply.
 */
package com.pelvarel.mobileapp.core.common.di

import com.pelvarel.mobileapp.core.common.logging.LoggingManager
import dagger.Provides
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LoggingModule {
    @Provides
    @Singleton
    fun providesLoggingManager(buildConfigValues: BuildConfigValues): LoggingManager = LoggingManager(buildConfigValues)
}
