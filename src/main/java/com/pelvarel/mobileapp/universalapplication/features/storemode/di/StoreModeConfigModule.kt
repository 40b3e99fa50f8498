/*
 * Wires store-mode configuration into Hilt's app-wide graph: three objects are singletons here,
 * and two interfaces are routed to one of them.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.di

import com.pelvarel.mobileapp.analyticsmanager.StoreModeInfoProvider
import com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo
import com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfoImpl
import com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetails
import com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetailsImpl
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeFilterState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installed app-wide through Hilt's singleton component. StoreModeInfo and StoreModeInfoProvider
 * are the one StoreModeInfoImpl, so the store set by the bottom navigation is the one analytics reads.
 */
@Module @InstallIn(SingletonComponent::class) object StoreModeConfigModule {

    @Provides
    @Singleton
    fun provideStoreModeInfoImpl(): StoreModeInfoImpl = StoreModeInfoImpl()

    /**
     * Left unscoped because it only returns the scoped StoreModeInfoImpl, so every injection still
     * gets that one instance; building a new instance here would give readers and writers separate
     * store state.
     */
    @Provides
    fun provideStoreModeInfo(storeModeInfoImpl: StoreModeInfoImpl): StoreModeInfo = storeModeInfoImpl

    @Provides
    fun provideStoreModeInfoProvider(storeModeInfoImpl: StoreModeInfoImpl): StoreModeInfoProvider = storeModeInfoImpl

    @Provides
    @Singleton
    fun provideStoreProductDetails(storeProductDetailsImpl: StoreProductDetailsImpl): StoreProductDetails =
        storeProductDetailsImpl

    /**
     * One filter state is created and shared by every injection point for the app's lifetime.
     */
    @Provides
    @Singleton
    fun provideStoreModeFilterState(): StoreModeFilterState = StoreModeFilterState()
}
