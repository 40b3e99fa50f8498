/*
 * Empty Hilt module installed in the singleton component; it declares no bindings.
 */
package com.pelvarel.mobileapp.core.domain.shopprefs.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class ShoppingPreferencesUseCaseModule
