/*
 * Binds the store locator repository interface to its implementation in Hilt's app-wide singleton
 * component.
 */
package com.pelvarel.mobileapp.core.data.storelocator.di

import com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepository
import com.pelvarel.mobileapp.core.data.storelocator.repository.StoreLocatorRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object StoreLocatorModule {

    @Provides
    @Singleton
    fun provideStoreLocatorRepository(storeLocatorRepositoryImpl: StoreLocatorRepositoryImpl): StoreLocatorRepository =
        storeLocatorRepositoryImpl
}
