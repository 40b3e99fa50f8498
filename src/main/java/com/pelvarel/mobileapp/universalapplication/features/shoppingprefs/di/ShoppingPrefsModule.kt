package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so bindings declared here are visible app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
class ShoppingPrefsModule
