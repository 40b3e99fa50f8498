/*
 * Hilt module installed in the singleton component; it declares no bindings, only an empty
 * companion object.
 */
package com.pelvarel.mobileapp.core.domain.pdp.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ProductDetailsUseCaseModule {
    companion object
}
