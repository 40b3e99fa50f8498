package com.pelvarel.mobileapp.core.common.auth.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings; installed in the app-wide singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
object AuthModule
