/*
 * Wires the analytics layer into the app-wide Hilt singleton component. Callers asking for a plain
 * AnalyticsManager get AnalyticsManagerImpl. Three other implementations are added to a multibound
 * Set<AnalyticsManager> rather than bound directly. ScreenAnalytics and DeviceIdProvider are each
 * bound to one concrete class.
 */
package com.pelvarel.mobileapp.analyticsmanager.di

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsManagerImpl
import com.pelvarel.mobileapp.analyticsmanager.FirebaseAnalyticsImpl
import com.pelvarel.mobileapp.analyticsmanager.MonetateAnalyticsImpl
import com.pelvarel.mobileapp.analyticsmanager.RudderStackAnalyticsImpl
import com.pelvarel.mobileapp.analyticsmanager.ScreenAnalytics
import com.pelvarel.mobileapp.analyticsmanager.ScreenAnalyticsImpl
import com.pelvarel.mobileapp.analyticsmanager.adobe.AdobeDeviceIdProvider
import com.pelvarel.mobileapp.core.common.DeviceIdProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Common analytics module
 */
@Module
@InstallIn(SingletonComponent::class)
class AnalyticsModule {
    /**
     * The AnalyticsManager callers get: it forwards each event to every manager in the set below.
     */
    @Provides
    fun provideAnalyticsManagerImpl(analyticsManagerImpl: AnalyticsManagerImpl): AnalyticsManager =
        analyticsManagerImpl

    @Provides
    @IntoSet
    fun provideFirebaseAnalytics(firebaseAnalyticsImpl: FirebaseAnalyticsImpl): AnalyticsManager =
        firebaseAnalyticsImpl

    /**
     * Second contribution to the same analytics set.
     */
    @Provides
    @IntoSet
    fun provideRudderStackAnalytics(rudderStackAnalyticsImpl: RudderStackAnalyticsImpl): AnalyticsManager =
        rudderStackAnalyticsImpl

    /**
     * Third contribution to the same analytics set.
     */
    @Provides
    @IntoSet
    fun provideMonetateAnalytics(monetateAnalyticsImpl: MonetateAnalyticsImpl): AnalyticsManager =
        monetateAnalyticsImpl

    @Provides
    fun provideScreenAnalytics(screenAnalyticsImpl: ScreenAnalyticsImpl): ScreenAnalytics = screenAnalyticsImpl

    /**
     * The method has no scope annotation, so each injection of DeviceIdProvider calls it and
     * builds a fresh AdobeDeviceIdProvider.
     */
    @Provides
    fun provideDeviceIdProvider(): DeviceIdProvider = AdobeDeviceIdProvider()
}
