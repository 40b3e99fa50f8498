/*
 * Provides logout dependencies in the singleton component. The repository interface is bound to
 * its implementation, which Dagger builds.
 */
package com.pelvarel.mobileapp.core.data.logout.di

import com.pelvarel.mobileapp.core.data.logout.LogoutUrlProvider
import com.pelvarel.mobileapp.core.data.logout.repository.LogoutRepository
import com.pelvarel.mobileapp.core.data.logout.repository.LogoutRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class LogoutModule {

    /**
     * This method has no scope annotation, so each injection gets a new instance.
     */
    @Provides
    fun provideLogoutUrlProvider(): LogoutUrlProvider = LogoutUrlProvider()

    @Provides
    fun provideLogoutRepository(logoutRepositoryImpl: LogoutRepositoryImpl): LogoutRepository = logoutRepositoryImpl
}
