package com.pelvarel.mobileapp.universalapplication.common.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, but it declares no providers.
 */
@Module
@InstallIn(SingletonComponent::class)
class PermissionsModule
