/*
 * Makes the product-list info one app-wide object that is reachable through its interface.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.di

import com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfo
import com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfoImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Singleton-scoped Hilt module: one StoreModePlpInfoImpl holds the product-list category for all screens.
 */
@Module @InstallIn(SingletonComponent::class) object StoreModePlpModule {

    @Provides
    @Singleton
    fun provideStoreModePlpInfoImpl(): StoreModePlpInfoImpl = StoreModePlpInfoImpl()

    /**
     * Unscoped alias of the scoped impl, so every StoreModePlpInfo injection returns the same
     * object.
     */
    @Provides
    fun provideStoreModePlpInfo(storeModePlpInfoImpl: StoreModePlpInfoImpl): StoreModePlpInfo = storeModePlpInfoImpl
}
