package com.pelvarel.mobileapp.universalapplication.features.search.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent; it declares no bindings of its own.
 */
@Module
@InstallIn(SingletonComponent::class)
object SearchModule
