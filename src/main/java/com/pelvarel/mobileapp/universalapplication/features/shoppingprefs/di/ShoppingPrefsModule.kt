package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.di

import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetailsImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so bindings declared here are visible app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ShoppingPrefsModule {
    // One shared instance: the shopping preferences screen sets the details that the store mode
    // screens read as pre-filters.
    @Binds
    @Singleton
    abstract fun provideStoreProductDetails(impl: ShoppingPrefsDetailsImpl): ShoppingPrefsDetails
}
