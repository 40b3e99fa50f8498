/*
 * Keeps marketing attribution data in DataStore. One method reads a stored FBP string. The other
 * inspects an incoming link's query parameter names. When a name matches a
 * ThirdPartyMarketingAnalytics value, it saves the full link as a serialized, timestamped
 * MarketingCampaign.
 */
package com.pelvarel.mobileapp.analyticsmanager.marketing

import android.content.Context
import android.net.Uri
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.ThirdPartyMarketingAnalytics
import com.pelvarel.mobileapp.analyticsmanager.marketing.model.MarketingCampaign
import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * Marketing manager
 */
class MarketingManager @Inject constructor(
    @ApplicationContext context: Context,
    val dataStoreUtility: DataStoreUtility
) {
    /**
     * Takes only the first value the preference flow emits, then stops collecting. A missing key
     * yields an empty string rather than null.
     */
    suspend fun getFBPParameter(): String {
        return dataStoreUtility.getStringPreference(PreferencesKeys.fbpParameterKey.name, null)
            .first() ?: ""
    }

    /**
     * Android's Uri.getQueryParameterNames throws for non-hierarchical URIs, so the argument
     * should be a hierarchical link.
     */
    suspend fun handleThirdPartyMarketingAnalytics(intent: Uri) {
        val parameterNames: ArrayList<String> = ArrayList()
        for (parameterName in intent.queryParameterNames) {
            if (parameterName != null) {
                parameterNames.add(parameterName)
            }
        }
        // Matching compares parameter names against each enum constant's value field, not the
        // constant names.
        val allUserDefinedThirdPartyMarketing =
            ThirdPartyMarketingAnalytics.entries.map { thirdPartyMarketingAnalytics -> thirdPartyMarketingAnalytics.value }
        if (parameterNames.isEmpty()) {
            return
        }

        for (parameterName in parameterNames) {
            // This is a substring test, not equality. A parameter named abc_id matches a value
            // abc.
            if (allUserDefinedThirdPartyMarketing.any { parameterName.contains(it) }) {

                // The stored URL is the whole link, including every query parameter, not only the
                // one that matched.
                val dataToStore = MarketingCampaign(
                    url = intent.toString()
                )

                // Each match overwrites marketingCampaignKey in plain, unencrypted form. Only the
                // latest campaign link is kept.
                try {
                    val storeData = SerializationUtils.serialize(
                        dataToStore,
                        MarketingCampaign.serializer()
                    )
                    dataStoreUtility.save(
                        PreferencesKeys.marketingCampaignKey,
                        storeData,
                        useEncryption = false
                    )
                } catch (e: Throwable) {
                    // Serialization or save failures go to the error reporter and are swallowed,
                    // so the caller never sees them.
                    dataStoreUtility.errorReporter.recordException(e)
                    e.localizedMessage
                }

                // Returns after the first matching parameter, so at most one save runs per link.
                return
            }
        }
    }
}
