/*
 * Declares an empty Hilt module installed in the singleton component.
 */
package com.pelvarel.mobileapp.core.data.preferredStore.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class PreferredStoreModule
