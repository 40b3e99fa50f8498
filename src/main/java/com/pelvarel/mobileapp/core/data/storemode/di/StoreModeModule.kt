package com.pelvarel.mobileapp.core.data.storemode.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent but declares no providers or bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
class StoreModeModule {}
