package com.pelvarel.mobileapp.core.common.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so any binding here lives as long as the application.
 */
@Module
@InstallIn(SingletonComponent::class)
object ConnectivityModule {}
