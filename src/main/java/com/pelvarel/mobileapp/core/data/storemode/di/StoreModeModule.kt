/*
 * Binds StoreModeRepository to StoreModeRepositoryImpl for Hilt. Hilt builds the implementation
 * itself through its @Inject constructor.
 */
package com.pelvarel.mobileapp.core.data.storemode.di

import com.pelvarel.mobileapp.core.data.storemode.StoreModeRepository
import com.pelvarel.mobileapp.core.data.storemode.StoreModeRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installed in SingletonComponent: one store mode repository for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
class StoreModeModule {

    @Provides
    @Singleton
    fun provideStoreModeRepository(storeModeRepositoryImpl: StoreModeRepositoryImpl): StoreModeRepository =
        storeModeRepositoryImpl
}
