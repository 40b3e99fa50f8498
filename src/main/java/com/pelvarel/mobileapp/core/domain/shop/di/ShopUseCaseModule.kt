/*
 * Declares an empty Hilt module installed in the singleton component that supplies no bindings.
 */
package com.pelvarel.mobileapp.core.domain.shop.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ShopUseCaseModule
