package com.pelvarel.mobileapp.analyticsmanager

import com.adobe.marketing.mobile.Identity
import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.normalizeWhitespace
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.session.SessionDataManager
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.core.domain.account.models.Account
import com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase
import com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SavedShippingAddressUseCase
import com.rudderstack.sdk.kotlin.android.Analytics
import com.rudderstack.sdk.kotlin.core.internals.models.RudderOption

import java.util.UUID

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.serializer

/**
 * Implementation of the [AnalyticsManager] that sends events, screens and user traits to RudderStack.
 *
 * @param dataStoreUtility Used to retrieve datastore preferences.
 * @param savedShippingAddressUseCase Used to retrieve the user's saved addresses.
 * @param bagServicesUseCase Used to retrieve the bag info.
 * @param getUserInfoUseCase Used to retrieve the stored user info.
 * @param analyticsProvider Provides the RudderStack [Analytics] instance.
 */
class RudderStackAnalyticsImpl @Inject constructor(
    private val dataStoreUtility: DataStoreUtility,
    private val savedShippingAddressUseCase: SavedShippingAddressUseCase,
    private val bagServicesUseCase: BagServicesUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    internal val analyticsProvider: Provider<Analytics>,
) : AnalyticsManager {

    /**
     * Must be assigned before trackEvent, trackScreen or identifyEvent runs; each of them reads it
     * first, and an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionDataManager: SessionDataManager
    // Used to cache user's related information from saved address backend call and bag call
    private var savedShippingAddressResponse: SavedShippingAddressResponse? = null
    private var updateBagResponse: UpdateBagResponse? = null
    private var sessionId: Int? = null
    private var clientId: String? = null

    /**
     * With encodeDefaults off, properties still at their default values are left out of the JSON
     * built in the fallback branch of toJsonElement.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        prettyPrint = false
        encodeDefaults = false
    }

    /**
     * Used to handle events related to the analytics journey.
     *
     * @param event The event's name attached to its parameters.
     */
    override suspend fun trackEvent(event: AnalyticsEvent) {
        FlxLog.debug(TAG, "Event was sent: ${event.eventName}. Params: ${event.params}.")

        if (sessionId == null){
            // The stored value, or 1 when none is stored. It is read once per instance and then
            // reused for every event and screen.
            sessionId = dataStoreUtility.getIntPreference(1, PreferencesKeys.searchSessionId.name).first()
        }

        if (clientId == null){
            val newClientId = UUID.randomUUID().toString()
            // The fresh UUID is only the fallback for a missing stored value; a stored client id
            // takes precedence. After the first read the value stays fixed for this instance.
            clientId = dataStoreUtility.getStringPreference(PreferencesKeys.sessionClientId.name, newClientId).first()
        }

        if (sessionDataManager.isLoggedIn()) {
            identifyStoredUser()
        }

        Identity.getExperienceCloudId { ecid ->
            val params = withIdentifiers(event.params, ecid, sessionId, clientId)
            analyticsProvider.get().track(
                event.eventName,
                buildJsonObject {
                    putParameters(params)
                },
                // The shared context the callers built (fl_context: campaign, consent, ids) goes
                // out as the call's custom context, one object per context key.
                RudderOption(customContext = buildJsonObject { putParameters(event.contextParams) }),
            )
        }
    }

    /**
     * Sends an identify call with the user's traits and billing address.
     *
     * @param event The identify event holding the user's traits.
     */
    @Suppress("ThreadSafety")
    override suspend fun identifyEvent(event: AnalyticsIdentify) {
        if (!sessionDataManager.isLoggedIn()) {
            val addressMap = defaultAddressFields()
            Identity.getExperienceCloudId { ecid ->
                analyticsProvider.get().identify(
                    ecid,
                    buildJsonObject {
                        putParameters(event.traits)
                        putParameters(addressMap)
                    },
                )
            }
            // Both caches are dropped after every identify, so each later identify fetches again.
            // A cached value only spares the second fetch inside a single call.
            savedShippingAddressResponse = null
            updateBagResponse = null
            return
        }

        // Saved addresses, from the cache or fetched from the saved address call
        val anchorShipping = savedShippingAddressResponse ?: fetchUserAddress()

        // Default billing address
        val billing = anchorShipping?.defaultBillingAddress

        // Billing address from the bag response
        val billingCart = updateBagResponse ?: fetchUpdatedBagResponse()
        val billingAddress = billingCart?.billingAddress

        var addressMap: Map<String, Any?>

        // The bag's billing address wins only when all three hold: it exists, its addressId
        // differs from the saved default's id, and the isCheckoutFlow trait is the Boolean true. A
        // String "true" or a missing trait falls back to the saved default.
        if (billingAddress != null && billingAddress.addressId != billing?.id &&
            (event.traits["isCheckoutFlow"] as? Boolean == true)
        ) {
            addressMap = mapOf(
                "city" to billingAddress.city?.let { it.normalizeWhitespace() },
                "country" to billingAddress.countryName,
                "postalCode" to billingAddress.postalCode,
                "street" to billingAddress.resolveStreet(),
                "state" to billingAddress.regionIsocodeShort,
            )
        } else if (billing != null) {
            addressMap = mapOf(
                "city" to billing.town?.let { it.normalizeWhitespace() },
                "country" to billing.country?.name,
                "postalCode" to billing.postalCode,
                "street" to billing.resolveStreet(),
                "state" to billing.region?.isocodeShort,
            )
        } else {
            // With no known address, all five keys are still sent, as empty strings, so every
            // identify carries the same address fields.
            addressMap = defaultAddressFields()
        }

        Identity.getExperienceCloudId { ecid ->
            analyticsProvider.get().identify(
                ecid,
                buildJsonObject {
                    putParameters(event.traits)
                    putParameters(addressMap)
                },
            )
        }
        // Same reset as the logged-out branch, so this user's addresses are not reused for a later
        // identify.
        savedShippingAddressResponse = null
        updateBagResponse = null
    }

    /**
     * Called when the bag was updated.
     *
     * @param updateBagResponse The newest bag information.
     */
    override fun onBagUpdated(updateBagResponse: UpdateBagResponse) {
        // No-op
    }

    /**
     * Used to handle screen names related to the analytics journey.
     *
     * @param event The event's name attached to its parameters.
     */
    override suspend fun trackScreen(event: AnalyticsScreen) {
        FlxLog.debug(TAG, "Screen was set: ${event.name}. Params: ${event.params}.")

        if (sessionId == null){
            sessionId = dataStoreUtility.getIntPreference(1, PreferencesKeys.searchSessionId.name).first()
        }

        if (clientId == null){
            val newClientId = UUID.randomUUID().toString()
            clientId = dataStoreUtility.getStringPreference(PreferencesKeys.sessionClientId.name, newClientId).first()
        }

        if (sessionDataManager.isLoggedIn()) {
            identifyStoredUser()
        }

        Identity.getExperienceCloudId { ecid ->
            val params = withIdentifiers(event.params as Map<String, Any?>, ecid, sessionId, clientId)
            analyticsProvider.get().screen(
                event.name,
                properties = buildJsonObject {
                    putParameters(params)
                },
                options = RudderOption(customContext = buildJsonObject { putParameters(event.contextParams as Map<String, Any?>) }),
            )
        }
    }

    /**
     * Helper function to put the parameters into the JSON object being built.
     *
     * @param parameters The parameters linked to the event.
     */
    fun JsonObjectBuilder.putParameters(parameters: Map<String, Any?>) {
        // Each top-level parameter starts at depth 0 for the nesting limit in toJsonElement.
        parameters.forEach { (key, value) -> put(key, toJsonElement(0, value)) }
    }

    /**
     * Helper function to update user traits when logging in app
     */
    private suspend fun identifyStoredUser() {
        try {
            // With no stored account, this returns without sending an identify. Failures inside
            // the block are logged and not rethrown, so tracking continues.
            val account = getUserInfoFromStorage() ?: return
            // Missing account fields are sent as empty strings rather than being left out.
            val traits = buildMap<String, String> {
                put("email", account.emailAddress.orEmpty())
                put("firstName", account.firstName.orEmpty())
                put("lastName", account.lastName.orEmpty())
                put("phone", account.phoneNumber.orEmpty())
                put("flxId", account.flxNumber.orEmpty())
            }

            Identity.getExperienceCloudId {
                analyticsProvider.get().identify(
                    buildJsonObject {
                        putParameters(traits)
                    },
                )
            }
        } catch (e: Exception) {
            FlxLog.errorWithThrowable(TAG, "Failed to refresh user traits", e)
        }
    }

    /**
     * Helper function to get user name and profile detail from secured storage
     * @return user information from secured storage
     */
    private suspend fun getUserInfoFromStorage(): Account? {
        return try {
            // Suspends, without blocking the caller's thread, until the first stored value arrives.
            val userInfoString = getUserInfoUseCase.run(None).first()
            // A null or empty stored string means no user info, and null is returned without
            // trying to parse it.
            if (!userInfoString.isNullOrEmpty()) {
                SerializationUtils.deserialize(userInfoString, Account.serializer())
            } else {
                null
            }
        } catch (e: Exception) {
            FlxLog.errorWithThrowable(TAG, "Error parsing user info from storage", e)
            null
        }
    }

    /**
     * Fetches user's saved address from microservices
     *
     * @return SavedShippingAddressResponse containing user's default addresses, or an empty response on error
     */
    private fun fetchUserAddress(): SavedShippingAddressResponse? =
        runBlocking {
            savedShippingAddressUseCase.run(None)
                .catch { e ->
                    FlxLog.errorWithThrowable(TAG, "Failed to fetch user address", e)
                    emit(SavedShippingAddressResponse()) // Emit empty response on error
                }
                .first()
        }?.also {
            // Only a response with a default billing address is cached. The empty response emitted
            // on error is returned but not kept, so the next call retries.
            if (it.defaultBillingAddress != null) {
                savedShippingAddressResponse = it
            }
        }

    /**
     * Fetches the updated bag and caches the response when it has a billing address
     *
     * @return UpdateBagResponse containing all the data, or an empty response on error
     */
    private fun fetchUpdatedBagResponse(): UpdateBagResponse? =
        runBlocking {
            bagServicesUseCase.getUpdatedBag()
                .catch { e ->
                    FlxLog.errorWithThrowable(TAG, "Failed to fetch updated bag response", e)
                    emit(UpdateBagResponse()) // Emit empty response on error
                }
                .first()
        }?.also {
            // Only a bag with a billing address is cached. The empty fallback from a failed call
            // is never stored.
            if (it.billingAddress != null) {
                updateBagResponse = it
            }
        }

    fun toJsonElement(
        depth: Int,
        value: Any?,
    ): JsonElement {
        // Depth counts nesting from the top-level value at 0. A map inside a list inside a
        // parameter is visited at depth 2, so only branches deeper than 50 levels are replaced by
        // the marker string.
        if (depth > 50) {
            FlxLog.error("Analytics", "Max depth exceeded during serialization. Pruning branch.")
            return JsonPrimitive("[MAX_DEPTH_EXCEEDED]")
        }

        return when (value) {
            null -> JsonNull
            is Boolean -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is String -> JsonPrimitive(value)

            is Iterable<*> -> JsonArray(value.map { toJsonElement(depth + 1, it) })
            is Array<*> -> JsonArray(value.map { toJsonElement(depth + 1, it) })

            is Map<*, *> -> buildJsonObject {
                // Keys are turned into strings, so a null key becomes "null". Two keys with the
                // same string form collapse into one entry, and the last one wins.
                value.forEach { (k, v) ->
                    put(k.toString(), toJsonElement(depth + 1, v))
                }
            }

            else -> {
                try {
                    // Any other type is encoded through the serializer looked up for its runtime
                    // class. A type with no serializer throws here and is sent as its toString()
                    // instead.
                    json.encodeToJsonElement(json.serializersModule.serializer(value::class.java), value)
                } catch (e: Exception) {
                    FlxLog.warnWithThrowable(
                        "Analytics",
                        "Serialization failed for type ${value::class.java.simpleName}. Fallback to toString(). Error: ${e.message}"
                    )
                    JsonPrimitive(value.toString())
                }
            }
        }
    }

    companion object{

        private const val TAG = "RudderStackAnalytics"

        /**
         * Helper function to resolve the street address from the AdditionalAddress
         * @return String containing the full street address, combining line1 and line2 properties
         */
        private fun AdditionalAddress.resolveStreet(): String {
            return joinAddressLines(this.line1, this.line2)
        }

        /**
         * Helper function to resolve the street address from the CartAddress
         * @return String containing the full street address, combining line1 and line2 properties
         */
        private fun CartAddress.resolveStreet(): String {
            return joinAddressLines(this.line1, this.line2)
        }

        /**
         * Private helper function joining the trimmed street lines, skipping an empty line2
         * @param baseStreet The main street line
         * @param line2 The secondary street line
         * @return Concatenated address string
         */
        private fun joinAddressLines(baseStreet: String?, line2: String?): String {
            val cleanedBase = baseStreet?.trim().orEmpty()
            val cleanedLine2 = line2?.trim()
            // Both lines are trimmed before joining. For example, " 12 Main St " and " Apt 4 "
            // give "12 Main St Apt 4". A blank line2 gives "12 Main St". A null line1 with "Apt 4"
            // gives " Apt 4".
            return if (cleanedLine2.isNullOrEmpty()) cleanedBase else "$cleanedBase $cleanedLine2"
        }

        // Empty address fields used when no address is known
        private fun defaultAddressFields(): Map<String, String> = mapOf(
            "city" to "",
            "country" to "",
            "postalCode" to "",
            "street" to "",
            "state" to "",
        )

        /**
         * Replaces the values of the identifier keys (ecid, constructor_session_id,
         * constructor_client_id) with the given non-null identifiers, where the keys are present.
         */
        private fun withIdentifiers(
            base: Map<String, Any?>,
            ecid: String?,
            sessionId: Int?,
            clientId: String?,
        ): LinkedHashMap<String, Any?> {
            // Copying keeps the caller's params map unchanged and preserves its key order.
            val result = LinkedHashMap(base)
            // Identifiers only replace keys the caller already put in the map; absent keys are
            // never added. For example, {ecid=""} with ecid "abc" becomes {ecid="abc"}, but {}
            // stays {}.
            ecid?.let { if (result.containsKey("ecid")) result["ecid"] = it }
            sessionId?.let { if (result.containsKey("constructor_session_id")) result["constructor_session_id"] = it }
            clientId?.let { if (result.containsKey("constructor_client_id")) result["constructor_client_id"] = it }
            return result
        }
    }
}
