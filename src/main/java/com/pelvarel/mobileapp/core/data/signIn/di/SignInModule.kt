package com.pelvarel.mobileapp.core.data.signIn.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, but declares no bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
object SignInModule
