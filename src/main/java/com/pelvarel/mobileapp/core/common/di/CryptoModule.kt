package com.pelvarel.mobileapp.core.common.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent; bindings declared here share the application's lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
object CryptoModule {}
