/*
 * A Hilt module in the singleton component that binds CountrySelectionProvider to
 * CountrySelectionProviderImpl. Because the binding is unscoped, each injection gets a new
 * instance.
 */
package com.drararix.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.common.CountrySelectionProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CountrySelectionProviderModule {

    @Provides
    fun provideCountrySelectionProvider(): CountrySelectionProvider = CountrySelectionProviderImpl()
}
