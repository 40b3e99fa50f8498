package com.pelvarel.mobileapp.core.network.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module installed in the singleton component; it declares no providers.
 */
@InstallIn(SingletonComponent::class)
@Module
class ApolloClientModule
