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
import kotlinx.coroutines.flow.first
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
     * Builds the shared context: every key is nested under a single "fl_context" entry, not at top
     * level.
     */
    suspend fun getMapCommon(trigger: AnalyticsDataModel): Map<String, Any?> {
        val firebaseAnalytics = firebaseAnalyticsManager.firebaseAnalytics
        val marketingId = marketingManager.getMarketingId()
        // Takes only the first stored campaign value; when none is stored, campaign id and name
        // both stay null.
        val campaign = marketingManager.dataStore
            .getObject(PreferencesKeys.MARKETING_CAMPAIGN, MarketingCampaign.serializer(), true)
            .first()
        val campaignName = campaign?.name
        val campaignId = campaign?.id

        // Cached Firebase ids are used first; otherwise they are fetched and a failure yields null
        val sessionId = firebaseAnalyticsManager.sessionId.value ?: try {
            // A null session id stays null instead of becoming the string "null".
            firebaseAnalytics.sessionId.await()?.toString()
        } catch (e: Exception) {
            null
        }
        val appInstanceId = firebaseAnalyticsManager.appInstanceId.value ?: try {
            firebaseAnalytics.appInstanceId.await()
        } catch (e: Exception) {
            null
        }

        // Any value that could not be resolved above is still passed in as null.
        val flContext = AnalyticsParametersBuilder().build {
            add(trigger)
            add("marketing_id", marketingId)
            add("campaign_id", campaignId)
            add("campaign_name", campaignName)
            add("firebase_session_id", sessionId)
            add("firebase_app_instance_id", appInstanceId)
            add("airship_channel_id", airshipChannelProvider.getChannelId().value)
            add("store_mode", storeModeInfoProvider.storeMode)
            add("consent", oneTrustHandler.consentStatus)
        }

        // The flat parameters built above become one nested map here.
        return AnalyticsContextParametersBuilder().apply {
            add("fl_context", flContext)
        }.build()
    }

}
