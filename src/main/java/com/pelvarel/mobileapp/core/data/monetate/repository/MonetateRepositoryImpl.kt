/*
 * Sends a batch of personalization events to a decision API and returns the response as a flow.
 * sendContextEvents first checks a remote feature flag and functional-cookie consent, which is
 * waived when the stored country is US. If either check fails, it emits a single null. Otherwise
 * it rewrites page-view URLs, puts a custom-variables event first, resolves customer and device
 * IDs and posts the payload on the IO dispatcher. Request errors also become null, so callers get
 * null both when the feature is off and when the call fails.
 */
package com.pelvarel.mobileapp.core.data.monetate.repository

import com.pelvarel.mobileapp.core.common.DeviceIdProvider
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.extractJsonValues
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustCookies
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.core.common.remoteconfigs.getUserSelectedCountry
import com.pelvarel.mobileapp.core.data.account.repository.AccountRepository
import com.pelvarel.mobileapp.core.data.monetate.config.MonetateInjectableConfig
import com.pelvarel.mobileapp.core.data.monetate.model.ContextEvents
import com.pelvarel.mobileapp.core.data.monetate.model.MonetateApiRequest
import com.pelvarel.mobileapp.core.data.monetate.model.MonetateApiResponse
import com.pelvarel.mobileapp.core.data.monetate.model.MonetateEvent
import com.pelvarel.mobileapp.core.data.monetate.service.MonetateApi
import com.pelvarel.mobileapp.core.data.monetate.utils.isMonetateEnabled
import com.pelvarel.mobileapp.core.network.RestApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.withTimeoutOrNull
import javax.inject.Inject

class MonetateRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val restApi: RestApi,
    private val monetateInjectableConfig: MonetateInjectableConfig,
    private val deviceIdProvider: DeviceIdProvider,
    private val accountRepository: AccountRepository,
    private val featureFlagsManager: FeatureFlagsManager,
    private val customVariablesFactory: MonetateCustomVariablesFactory,
    private val oneTrustHandler: OneTrustHandler,
    private val dataStoreUtility: DataStoreUtility,
) : MonetateRepository {

    override suspend fun sendContextEvents(events: List<MonetateEvent>): Flow<MonetateApiResponse?> {
        // The flag defaults to false, so an unset key keeps the feature off.
        val productRecoFlagIsEnabled = featureFlagsManager
            .getFlagValue(false, "feature_monetate_product_recommendations") as Boolean
        val isUnitedStatesUser = getUserSelectedCountry(dataStoreUtility) == "US"

        // Bypass functional cookie check for US users only
        val functionalCookiesAreConsented =
            isUnitedStatesUser || oneTrustHandler.hasConsent(OneTrustCookies.FUNCTIONAL_GROUP_ID)

        // Both checks must pass; otherwise no request is built and the returned cold flow emits
        // null once.
        if (!productRecoFlagIsEnabled || !functionalCookiesAreConsented) {
            return flow { emit(null) }
        }

        val updatedEvents = events.map { event ->
            if (event is ContextEvents.PageView) {
                // The page type is lowercased, and spaces and hyphens become underscores. For
                // example, "Product Detail-Page" gives "product_detail_page" and the URL ending
                // "/product_detail_page". Only PageView events are copied with the new URL.
                val formattedPageType = event.pageType.lowercase()
                    .replace(" ", "_")
                    .replace("-", "_")
                val newUrl = "https://mobileapp.shop.example/$formattedPageType"
                event.copy(url = newUrl)
            } else {
                event // Return other events unchanged
            }
        }

        val customVariablesEvent = customVariablesFactory.createCustomVariablesEvent()
        // The custom-variables event is always first in the list, ahead of every caller event.
        val allEvents = listOf(customVariablesEvent) + updatedEvents

        isMonetateEnabled(monetateInjectableConfig, featureFlagsManager)
        val clientId = "MONETATE_ACCOUNT_ID/p/shop.example"
        val customerId = getCustomerId()
        val deviceId = deviceIdProvider.fetchDeviceId()

        val payload = MonetateApiRequest(
            channel = clientId,
            customerId = customerId,
            deviceId = deviceId,
            events = allEvents,
        )

        // catch handles only upstream errors from the request flow and swaps them for a single
        // null. flowOn runs the request and that catch on the IO dispatcher, while the collector
        // keeps its own context.
        return restApi.create(MonetateApi::class.java).requestDecisions(payload)
            .catch<MonetateApiResponse?> { emit(null) }
            .flowOn(ioDispatcher)
    }

    private suspend fun getCustomerId(): String? {
        return try {
            // onEmpty and catch turn an empty or failing flow into an empty string, so first()
            // always has a value. If no value arrives within 2000 ms, the timeout yields null and
            // the method returns null.
            val jsonString = withTimeoutOrNull(2000) {
                accountRepository.getUserInfo()
                    .onEmpty { emit("") }
                    .catch { emit("") }
                    .first()
            } ?: return null

            if (jsonString.isEmpty()) {
                return null
            }

            // Takes the first value found for the key, or null if the JSON has none.
            jsonString.extractJsonValues("cCoreCustomerId").getOrNull(0)
        } catch (e: Exception) {
            // Any other exception is logged under TAG and treated as having no customer ID.
            FlxLog.errorWithThrowable(TAG, throwable = e)
            null
        }
    }

    private companion object {
        const val TAG = "MonetateRepositoryImpl"
    }
}
