/*
 * Registers an empty Hilt module in the singleton component; it supplies no bindings.
 */
package com.pelvarel.mobileapp.core.data.bag.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class BagModule
