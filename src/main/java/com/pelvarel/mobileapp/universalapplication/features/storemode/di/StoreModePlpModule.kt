package com.pelvarel.mobileapp.universalapplication.features.storemode.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Singleton-scoped Hilt module with no provider methods, so it adds nothing to the graph.
 */
@Module @InstallIn(SingletonComponent::class) class StoreModePlpModule {
}
