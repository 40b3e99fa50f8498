/*
 * Hilt module installed in the singleton component that binds MonetateInjectableConfig to an
 * anonymous empty object. The class is abstract and declares nothing itself; the provider sits in
 * its companion object so Dagger can call it without a module instance.
 */
package com.pelvarel.mobileapp.core.data.monetate.di

import com.pelvarel.mobileapp.core.data.monetate.config.MonetateInjectableConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class MonetateModule {

    companion object {
        /**
         * MonetateInjectableConfig declares no members; one shared instance marks Monetate as configured.
         */
        @Provides
        @Singleton
        fun provideMonetateInjectableConfig(): MonetateInjectableConfig = object : MonetateInjectableConfig {}
    }
}
