package com.pelvarel.mobileapp.analyticsmanager.solraren

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsProperty

/**
 * Sends session replay state, transactions and screens with their properties to Solraren.
 */
interface SolraRenDelegate {

    suspend fun setSessionReplayEnabled(isSessionReplayEnabled: Boolean)

    fun trackTransaction(currency: String?, revenue: Float)

    fun trackScreen(screenName: String, properties: List<AnalyticsProperty>)

    fun isEnabled(): Boolean

}
