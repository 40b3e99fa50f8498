package com.pelvarel.mobileapp.core.network.auth

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module installed in the singleton component; it declares no bindings.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class AuthModule
