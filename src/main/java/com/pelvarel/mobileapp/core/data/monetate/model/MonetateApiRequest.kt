package com.pelvarel.mobileapp.core.data.monetate.model

import kotlinx.serialization.Serializable

/**
 * Request wrapper for Monetate API requests.
 *
 * @property channel The API channel identifier
 * @property customerId Optional customer ID
 * @property deviceId Optional device identifier
 * @property events List of events sent with the request
 */
@Serializable
data class MonetateApiRequest(
    val channel: String,
    val customerId: String? = null,
    val deviceId: String? = null,
    val events: List<MonetateEvent>,
)
