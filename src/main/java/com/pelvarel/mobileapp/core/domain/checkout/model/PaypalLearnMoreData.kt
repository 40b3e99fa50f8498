/*
 * Serializable holder for an optional key and maximum amount, both defaulting to null.
 */
package com.pelvarel.mobileapp.core.domain.checkout.model

import kotlinx.serialization.Serializable

@Serializable
class PaypalLearnMoreData(
    val key: String? = null,
    val maxAmount: Double? = null
)
