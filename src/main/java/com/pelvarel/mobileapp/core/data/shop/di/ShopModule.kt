/*
 * Hilt module in the singleton component that binds each shop repository interface to its concrete
 * class. Hilt builds the Impl through its own injection, and this module returns it as the
 * interface type.
 */
package com.pelvarel.mobileapp.core.data.shop.di

import com.pelvarel.mobileapp.core.data.shop.repository.ProductsRepository
import com.pelvarel.mobileapp.core.data.shop.repository.ProductsRepositoryImpl
import com.pelvarel.mobileapp.core.data.shop.repository.ShopLandingDataRepository
import com.pelvarel.mobileapp.core.data.shop.repository.ShopLandingDataRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ShopModule {

    /**
     * Has no scope annotation, so the number of instances depends on any scope declared on the
     * Impl class.
     */
    @Provides
    fun provideProductsRepository(productsRepositoryImpl: ProductsRepositoryImpl): ProductsRepository =
        productsRepositoryImpl

    @Provides
    fun provideCardDataRepository(shopLandingDataRepositoryImpl: ShopLandingDataRepositoryImpl): ShopLandingDataRepository =
        shopLandingDataRepositoryImpl
}
