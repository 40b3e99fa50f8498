/*
 * Hilt module that builds one app-wide CommonAnalytics from its injected dependencies.
 */
package com.pelvarel.mobileapp.analyticsmanager

import android.content.Context
import com.pelvarel.mobileapp.analyticsmanager.marketing.MarketingManager
import com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {
    @Provides
    @Singleton
    fun provideCommonAnalytics(
        @ApplicationContext context: Context,
        marketingManager: MarketingManager,
        storeModeInfoProvider: StoreModeInfoProvider,
        airshipChannelProvider: AirshipChannelProvider,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        oneTrustHandler: OneTrustHandler
    ): CommonAnalytics = CommonAnalytics(
        context = context,
        marketingManager = marketingManager,
        storeModeInfoProvider = storeModeInfoProvider,
        airshipChannelProvider = airshipChannelProvider,
        firebaseAnalyticsManager = firebaseAnalyticsManager,
        oneTrustHandler = oneTrustHandler
    )
}
