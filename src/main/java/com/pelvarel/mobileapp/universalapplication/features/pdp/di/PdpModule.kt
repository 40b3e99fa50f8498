package com.pelvarel.mobileapp.universalapplication.features.pdp.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * This module represents the dependency injection container for PDP
 */
@Module
@InstallIn(SingletonComponent::class)
class PdpModule
