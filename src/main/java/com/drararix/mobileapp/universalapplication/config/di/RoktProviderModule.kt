package com.drararix.mobileapp.universalapplication.config.di

import com.drararix.mobileapp.universalapplication.config.advertise.RoktInitializationFacadeImpl
import com.pelvarel.mobileapp.universalapplication.common.rokt.RoktInitializationFacade
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Rokt's facade for code that asks for the interface; RoktInitializationFacadeImpl itself is
 * injectable (one per process).
 */
@Module
@InstallIn(SingletonComponent::class)
class RoktProviderModule {

    @Provides
    fun provideRoktInitializationFacade(facade: RoktInitializationFacadeImpl): RoktInitializationFacade = facade
}
