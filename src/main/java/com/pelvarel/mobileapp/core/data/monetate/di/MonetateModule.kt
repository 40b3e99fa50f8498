package com.pelvarel.mobileapp.core.data.monetate.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so any bindings here are app-wide singletons.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class MonetateModule
