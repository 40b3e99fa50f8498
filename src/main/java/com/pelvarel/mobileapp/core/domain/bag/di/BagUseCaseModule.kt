/*
 * Declares a Hilt module installed in the singleton component that provides no bindings.
 */
package com.pelvarel.mobileapp.core.domain.bag.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class BagUseCaseModule {


}
