/*
 * Forwards screen views and timings to the SolraRen delegate, but only while that delegate reports
 * itself enabled. Before a screen event is sent, its property list is enriched with a stored
 * session ID and an optional nrSession ID. Screens listed in authAnalyticsScreens also get a
 * logged-in flag.
 */
package com.pelvarel.mobileapp.analyticsmanager

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsProperty.DynamicProperty
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsProperty.GlobalProperty
import com.pelvarel.mobileapp.analyticsmanager.solraren.SolraRenDelegate
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.session.SessionDataManager
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class ScreenAnalyticsImpl @Inject constructor(
    private val dataStoreUtility: DataStoreUtility,
    private val sessionDataManager: SessionDataManager,
    private val solraRenDelegate: SolraRenDelegate,
) : ScreenAnalytics {
    /**
     * When the delegate is disabled, the timing is dropped rather than queued.
     */
    override suspend fun sendTiming(eventName: String, loadTime: Float) {
        if (solraRenDelegate.isEnabled()) {
            solraRenDelegate.trackTransaction(eventName, loadTime)
        }
    }

    override suspend fun trackScreenEvent(
        screenName: AnalyticsScreenNames,
        nrSessionId: String?,
        properties: List<AnalyticsProperty>,
    ) {
        // Returning early here also skips the DataStore and session reads that building the
        // properties needs.
        if (!solraRenDelegate.isEnabled()) {
            return
        }

        val analyticsProperties = buildAnalyticsProperties(screenName, nrSessionId, properties)

        solraRenDelegate.trackScreen(
            screenName = screenName.value,
            properties = analyticsProperties,
        )
    }

    private suspend fun buildAnalyticsProperties(
        screenName: AnalyticsScreenNames,
        nrSessionId: String?,
        properties: List<AnalyticsProperty>,
    ): List<AnalyticsProperty> {
        // The order is caller properties, session ID, nrSession ID, then logged in, and duplicate
        // names are kept. For example, [A] with nrSessionId x on an auth screen yields [A, session
        // ID, nrSession ID x, logged in].
        val updatedProperties = mutableListOf<AnalyticsProperty>().apply {
            addAll(properties)
            addAll(getCommonAnalytics())
            nrSessionId?.let { add(DynamicProperty(name = "nrSession ID", value = it)) }
            if (screenName in authAnalyticsScreens) addAll(getAuthAnalytics())
        }
        // Returns a read-only copy, so callers cannot change the builder list.
        return updatedProperties.toList()
    }

    private suspend fun getAuthAnalytics() = listOf(
        GlobalProperty(
            name = "logged in",
            value = sessionDataManager.isLoggedIn().toString(),
        ),
    )

    private suspend fun getCommonAnalytics() = listOf(
        DynamicProperty(
            name = "session ID",
            value = dataStoreUtility.getSavedValues(PreferencesKeys.sessionId, false).first(),
        ),
    )
}
