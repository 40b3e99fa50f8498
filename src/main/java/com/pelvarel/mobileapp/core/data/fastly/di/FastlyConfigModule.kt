/*
 * Hilt module that satisfies every FastlyConfigRepository injection in the singleton component
 * with the FastlyConfigRepositoryImpl that Hilt constructs. The provider has no scope annotation,
 * so it adds no caching of its own.
 */
package com.pelvarel.mobileapp.core.data.fastly.di

import com.pelvarel.mobileapp.core.data.fastly.repository.FastlyConfigRepository
import com.pelvarel.mobileapp.core.data.fastly.repository.FastlyConfigRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class FastlyConfigModule {

    @Provides
    fun provideSessionReplayRepository(fastlyConfigRepositoryImpl: FastlyConfigRepositoryImpl): FastlyConfigRepository =
        fastlyConfigRepositoryImpl
}
