/*
 * Assembles the shared context attached to analytics calls into a single nested map under the key
 * "fl_context". It pulls fields from the caller's data model and adds the marketing id, the saved
 * marketing campaign, the Firebase session and app-instance ids, the Airship channel id, the store
 * mode and the privacy consent. Everything is read fresh on each call, and the method suspends
 * while stored data and Firebase tasks are awaited.
 */
package com.pelvarel.mobileapp.analyticsmanager

import android.content.Context
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.AnalyticsDataModel
import com.pelvarel.mobileapp.analyticsmanager.marketing.MarketingManager
import com.pelvarel.mobileapp.analyticsmanager.marketing.model.MarketingCampaign
import com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.tasks.await

class CommonAnalytics @Inject constructor(
    @ApplicationContext private val context: Context,
    private val marketingManager: MarketingManager,
    private val storeModeInfoProvider: StoreModeInfoProvider,
    private val airshipChannelProvider: AirshipChannelProvider,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val oneTrustHandler: OneTrustHandler,
) {
    /**
     * Each key in the inner map is the second argument of addParameter, for example "currency" or
     * "page". Firebase lookups that throw do not abort the build; they only leave that id null.
     */
    suspend fun getMapCommon(trigger: AnalyticsDataModel): Map<String, Map<String, Any?>> {
        val firebaseAnalytics = firebaseAnalyticsManager.analytics
        val marketingId = marketingManager.getFBPParameter()
        // Takes only the first stored campaign value; when none is stored, campaign url and
        // timestamp both stay null.
        val campaign = marketingManager.dataStoreUtility
            .getSavedObject(PreferencesKeys.marketingCampaignKey, MarketingCampaign.serializer(), false)
            .firstOrNull()
        val campaignUrl = campaign?.url
        val campaignTimestamp = campaign?.timestamp

        // Cached Firebase ids are used first; otherwise they are fetched and a failure yields null
        val sessionId = firebaseAnalyticsManager.sessionIdFlow.value ?: try {
            firebaseAnalytics.sessionId.await()?.toString()
        } catch (e: Exception) {
            null
        }
        val appInstanceId = firebaseAnalyticsManager.appInstanceIdFlow.value ?: try {
            firebaseAnalytics.appInstanceId.await()
        } catch (e: Exception) {
            null
        }

        val consent = oneTrustHandler.getPrivacyConsent()
        val flContext = AnalyticsParametersBuilder.build {
            // The banner key is lowercased before sending, so "US" and "us" report the same value.
            addParameter(trigger.bannerKey.lowercase(), "banner_key")
            addParameter(trigger.cCoreCustomerId, "ccoreId")
            addParameter(trigger.currency, "currency")
            // The page and user values are sent as nested maps rather than flat keys, for example
            // page becomes {"screenName": name, "screenType": type}.
            addParameter(mapOf("screenName" to trigger.page.pageName, "screenType" to trigger.page.pageType), "page")
            addParameter(
                mapOf("age" to trigger.user.age, "language" to trigger.user.language, "logged_in" to trigger.user.loggedIn),
                "user"
            )
            addParameter(trigger.mode, "mode")
            // "environment" is always present. "campaigns" is added only when the list is non-null
            // and non-empty, so a null or empty list yields just {"environment": env}.
            addParameter(
                mapOf("environment" to trigger.monetateEnvironment) +
                    (trigger.monetateCampaigns?.takeIf { it.isNotEmpty() }?.let { mapOf("campaigns" to it) } ?: emptyMap()),
                "monetate"
            )
            addParameter(marketingId, "marketing_id")
            addParameter(campaignUrl, "campaign_url")
            addParameter(campaignTimestamp, "campaign_timestamp")
            addParameter(sessionId, "firebase_session_id")
            addParameter(appInstanceId, "firebase_app_instance_id")
            // This reads whatever channel id is held at the moment of the call.
            addParameter(airshipChannelProvider.getChannelId().value, "airship_channel_id")
            addParameter(storeModeInfoProvider.storeMode, "store_mode")
            // The three consent flags come from a single getPrivacyConsent call, so they describe
            // the same consent state.
            addParameter(
                mapOf("performance" to consent.performance, "functional" to consent.functional, "targeting" to consent.targeting),
                "consent"
            )
        }

        // The builder wraps the flat context under one top-level key, giving {"fl_context":
        // {...}}.
        return AnalyticsContextParametersBuilder().apply {
            add("fl_context", flContext)
        }.build()
    }

}
