/*
 * Serializable browser details for a place-order request; every field is optional and defaults to
 * null.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderrequest

import kotlinx.serialization.Serializable

@Serializable
data class BrowserInfo(
    val userAgent: String? = null,
    val language: String? = null,
    val acceptHeader: String? = null
)
