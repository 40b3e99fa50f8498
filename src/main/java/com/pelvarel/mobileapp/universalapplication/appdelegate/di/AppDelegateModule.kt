package com.pelvarel.mobileapp.universalapplication.appdelegate.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger module for dependencies that vary per app delegate.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppDelegateModule
