package com.pelvarel.mobileapp.core.common.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so its bindings are scoped to the whole application.
 */
@Module
@InstallIn(SingletonComponent::class)
object LoggingModule {}
