/*
 * Wires the OneTrust types: a singleton OneTrustConfigHelper is created and then passed, together
 * with BuildConfigValues, into OneTrustHandlerImpl, which callers see only as OneTrustHandler.
 */
package com.pelvarel.mobileapp.core.common.di

import com.pelvarel.mobileapp.core.common.onetrust.OneTrustConfigHelper
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandlerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * As a class rather than an object, the module needs an instance, which Dagger creates itself
 * through the implicit no-argument constructor.
 */
@Module
@InstallIn(SingletonComponent::class)
class OneTrustModule {

    @Provides
    @Singleton
    fun provideOneTrustConfigHelper(): OneTrustConfigHelper = OneTrustConfigHelper()

    /**
     * The helper parameter receives the singleton from the provider above.
     */
    @Provides
    @Singleton
    fun provideOneTrustHandler(
        buildConfigValues: BuildConfigValues,
        oneTrustConfigHelper: OneTrustConfigHelper
    ): OneTrustHandler = OneTrustHandlerImpl(buildConfigValues, oneTrustConfigHelper)
}
