/*
 * A Hilt module that provides ClearpayMessagingProviderImpl under its concrete class, so consumers
 * must inject that class, not the interface.
 */
package com.drararix.mobileapp.universalapplication

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ClearPayProviderModule {

    @Provides
    fun provideClearpayMessagingProvider(): ClearpayMessagingProviderImpl = ClearpayMessagingProviderImpl()
}
