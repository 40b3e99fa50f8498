package com.pelvarel.mobileapp.core.network.di

import com.apollographql.apollo.ApolloClient
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt module installed in the singleton component; it provides the GraphQL client that store
 * mode reaches its server with, at the "graphql" path of the app's base URL.
 */
@InstallIn(SingletonComponent::class)
@Module
class ApolloClientModule {
    @Provides
    @Singleton
    fun provideApolloClient(buildConfigValues: BuildConfigValues): ApolloClient =
        ApolloClient.Builder()
            .serverUrl(buildConfigValues.baseUrl + "graphql")
            .build()
}
