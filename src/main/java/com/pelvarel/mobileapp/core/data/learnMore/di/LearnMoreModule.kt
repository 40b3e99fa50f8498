/*
 * Registers a Hilt provider in the application-wide component that builds the learn-more
 * repository from the IO dispatcher, the REST client and the site id.
 */
package com.pelvarel.mobileapp.core.data.learnMore.di

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.di.SiteId
import com.pelvarel.mobileapp.core.data.learnMore.repository.LearnMoreRepository
import com.pelvarel.mobileapp.core.data.learnMore.repository.LearnMoreRepositoryImpl
import com.pelvarel.mobileapp.core.network.RestApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The learn-more repository is a singleton, so its cache is shared app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
class LearnMoreModule {

    /**
     * The repository is built by hand so that the SiteId-qualified string goes straight into the
     * constructor, after the dispatcher and the REST client.
     */
    @Provides
    @Singleton
    fun provideLearnMoreRepository(
        @DispatcherModule.IoDispatcher ioDispatcher: CoroutineDispatcher,
        restApi: RestApi,
        @SiteId siteId: String,
    ): LearnMoreRepository = LearnMoreRepositoryImpl(ioDispatcher, restApi, siteId)
}
