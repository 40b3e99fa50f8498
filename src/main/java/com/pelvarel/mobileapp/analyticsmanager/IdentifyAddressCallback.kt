/*
 * Sends an identify call once the Adobe callback delivers a user ID, with traits made of the
 * identify traits plus a nested address object. The call goes through the provider held by the
 * RudderStack implementation, and the mode decides whether incomplete addresses are still sent.
 */
package com.pelvarel.mobileapp.analyticsmanager

import com.adobe.marketing.mobile.AdobeCallback
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Identifies the user with the given traits plus an address object.
 * Mode 0 always adds the address; any other mode adds it only when every address value is present.
 */
class IdentifyAddressCallback(
    private val impl: RudderStackAnalyticsImpl,
    private val identify: AnalyticsIdentify,
    private val addresses: Map<String, String?>,
    private val mode: Int,
) : AdobeCallback<String> {
    override fun call(userId: String?) {
        when (mode) {
            0 -> {
                val traits = buildJsonObject {
                    with(impl) { putParameters(identify.traits) }
                    put(
                        "address",
                        buildJsonObject {
                            // Null values are written as JSON null, so addresses city to Oslo and
                            // zip to null send an address whose zip is null.
                            addresses.forEach { (key, value) -> put(key, value) }
                        },
                    )
                }
                // When the provider reference holds null, no identify call is made.
                impl.analyticsProvider.get()?.identify(userId!!, traits)
            }
            else -> {
                val traits = buildJsonObject {
                    with(impl) { putParameters(identify.traits) }
                    // An empty map passes this check and yields an empty address object, while a
                    // single null value leaves out the address key entirely.
                    if (addresses.values.all { it != null }) {
                        put(
                            "address",
                            buildJsonObject {
                                addresses.forEach { (key, value) -> put(key, value) }
                            },
                        )
                    }
                }
                impl.analyticsProvider.get()?.identify(userId!!, traits)
            }
        }
    }
}
