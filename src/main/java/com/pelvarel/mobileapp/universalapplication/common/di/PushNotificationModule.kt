/*
 * Gathers push notification managers into a Hilt set and exposes one PushNotificationManager that
 * wraps the whole set.
 */
package com.pelvarel.mobileapp.universalapplication.common.di

import com.pelvarel.mobileapp.universalapplication.common.airship.AirshipPilot
import com.pelvarel.mobileapp.universalapplication.common.airship.PushNotificationManager
import com.pelvarel.mobileapp.universalapplication.common.airship.PushNotificationManagerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class PushNotificationModule {

    /** Adds Airship to the set of push notification managers. */
    @Provides
    @IntoSet
    fun provideAirshipPilot(): PushNotificationManager = AirshipPilot()

    @Provides
    fun providePushNotificationManagerImpl(
        pushNotificationManagers: Set<@JvmSuppressWildcards PushNotificationManager>
    ): PushNotificationManager = PushNotificationManagerImpl(pushNotificationManagers)
}
