/*
 * Hilt module exposing a single app-wide CryptoManager, created with no arguments the first time
 * it is injected.
 */
package com.pelvarel.mobileapp.core.common.di

import com.pelvarel.mobileapp.core.common.CryptoManager
import dagger.Provides
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CryptoModule {
    @Provides
    @Singleton
    fun providesCryptoManager(): CryptoManager = CryptoManager()
}
