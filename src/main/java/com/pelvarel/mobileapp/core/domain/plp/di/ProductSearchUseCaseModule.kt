/*
 * Declares an empty Hilt module in the singleton component; it provides no bindings.
 */
package com.pelvarel.mobileapp.core.domain.plp.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ProductSearchUseCaseModule
