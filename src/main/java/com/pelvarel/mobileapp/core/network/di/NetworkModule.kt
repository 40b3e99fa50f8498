package com.pelvarel.mobileapp.core.network.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Singleton-component module, so anything it provides lives as long as the application.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule
