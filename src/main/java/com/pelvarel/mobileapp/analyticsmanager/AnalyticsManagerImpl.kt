/*
 * Forwards each analytics call to every AnalyticsManager in the injected set, one after another.
 */
package com.pelvarel.mobileapp.analyticsmanager

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import javax.inject.Inject

class AnalyticsManagerImpl
/**
 * JvmSuppressWildcards keeps the Java signature Set<AnalyticsManager>, so Dagger can match the
 * multibound set.
 */
@Inject constructor(
    private val analyticsManagers: Set<@JvmSuppressWildcards AnalyticsManager>
) : AnalyticsManager {
    // Managers run sequentially in the set's iteration order, so an exception from one stops the
    // rest from receiving the event.
    override suspend fun trackEvent(event: AnalyticsEvent) {
        analyticsManagers.forEach {
            it.trackEvent(event)
        }
    }

    override suspend fun identifyEvent(identify: AnalyticsIdentify) {
        analyticsManagers.forEach {
            it.identifyEvent(identify)
        }
    }

    override fun onBagUpdated(response: UpdateBagResponse) {
        analyticsManagers.forEach {
            it.onBagUpdated(response)
        }
    }

    override suspend fun trackScreen(screen: AnalyticsScreen) {
        analyticsManagers.forEach {
            it.trackScreen(screen)
        }
    }
}
