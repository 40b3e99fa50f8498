/*
 * Registers a Hilt module in the singleton component; with no bindings or provider methods, it
 * adds nothing to the dependency graph.
 */
package com.pelvarel.mobileapp.core.data.pdp.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ProductDetailsModule {
    companion object
}
