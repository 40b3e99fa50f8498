/*
 * Sends screen views to Firebase as "screen_view" events carrying the screen name and a normalised
 * screen type. Event tracking, identify calls and bag updates do nothing here.
 */
package com.pelvarel.mobileapp.analyticsmanager

import android.os.Bundle
import com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import javax.inject.Inject

class FirebaseAnalyticsImpl @Inject constructor(
    private val firebaseManager: FirebaseAnalyticsManager
): AnalyticsManager {

    override suspend fun trackEvent(event: AnalyticsEvent) {
        //not implemented for firebase
    }

    override suspend fun trackScreen(screen: AnalyticsScreen) {
        // Lowercases the type and turns spaces into underscores, so "Store Mode" becomes
        // "store_mode". A missing "screenType" becomes the string "null".
        val screenType =
            screen.params["screenType"].toString().lowercase().replace(" ", "_")
        val params = Bundle().apply {
            putString("screen_name", screen.name)
            putString("screenType", screenType)
        }

        firebaseManager.logEvent(params, "screen_view")
    }

    override suspend fun identifyEvent(identify: AnalyticsIdentify) {
        //not implemented for firebase
    }

    override fun onBagUpdated(response: UpdateBagResponse) {

    }
}
