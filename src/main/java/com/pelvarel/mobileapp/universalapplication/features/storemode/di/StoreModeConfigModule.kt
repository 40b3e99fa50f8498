package com.pelvarel.mobileapp.universalapplication.features.storemode.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed app-wide through Hilt's singleton component; it declares no bindings.
 */
@Module @InstallIn(SingletonComponent::class) class StoreModeConfigModule {
}
