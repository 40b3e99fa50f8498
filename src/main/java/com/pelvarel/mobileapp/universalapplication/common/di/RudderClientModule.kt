package com.pelvarel.mobileapp.universalapplication.common.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, but it contributes no bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
class RudderClientModule
