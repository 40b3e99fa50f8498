/*
 * Binds AppAirshipChannelIdProvider as the AirshipChannelProvider, so code asking for the
 * interface gets that singleton.
 */
package com.pelvarel.mobileapp.universalapplication.common.di

import com.pelvarel.mobileapp.analyticsmanager.AirshipChannelProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AirshipChannelIdProviderModule {

    @Binds
    abstract fun bindAirshipChannelProvider(provider: AppAirshipChannelIdProvider): AirshipChannelProvider
}
