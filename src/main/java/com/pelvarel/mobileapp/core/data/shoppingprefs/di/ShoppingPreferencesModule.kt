package com.pelvarel.mobileapp.core.data.shoppingprefs.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * It has no provider methods, so it adds no bindings.
 */
@Module
@InstallIn()
class ShoppingPreferencesModule {
}
