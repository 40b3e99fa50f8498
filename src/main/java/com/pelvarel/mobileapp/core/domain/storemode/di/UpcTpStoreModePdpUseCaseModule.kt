/*
 * Hilt module installed in the singleton component; its body declares no provider methods.
 */
package com.pelvarel.mobileapp.core.domain.storemode.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class UpcTpStoreModePdpUseCaseModule
