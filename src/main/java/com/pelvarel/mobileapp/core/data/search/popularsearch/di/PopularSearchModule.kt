/*
 * Hilt bindings in the singleton component let popular-search code depend on interfaces: RestApi
 * builds the API interface, and the repository interface resolves to its injected implementation.
 */
package com.pelvarel.mobileapp.core.data.search.popularsearch.di

import com.pelvarel.mobileapp.core.data.search.popularsearch.repository.PopularSearchRepository
import com.pelvarel.mobileapp.core.data.search.popularsearch.repository.PopularSearchRepositoryImpl
import com.pelvarel.mobileapp.core.data.search.popularsearch.service.PopularSearchApi
import com.pelvarel.mobileapp.core.network.RestApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PopularSearchModule {

    /**
     * This is unscoped, so RestApi.create runs again for each injection.
     */
    @Provides
    fun providePopularSearchApiService(restApi: RestApi): PopularSearchApi = restApi.create(PopularSearchApi::class.java)

    @Provides
    fun providePopularSearchRepository(popularSearchRepositoryImpl: PopularSearchRepositoryImpl): PopularSearchRepository =
        popularSearchRepositoryImpl
}
