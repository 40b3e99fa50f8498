/*
 * Serializable holder of a key and an amount range, with every field optional.
 */
package com.pelvarel.mobileapp.core.domain.checkout.model

import kotlinx.serialization.Serializable

/**
 * Because every field defaults to null, decoding succeeds even when any field is absent.
 */
@Serializable
class ClearpayLearnMoreData(
    val key: String? = null,
    val minAmount: Double? = null,
    val maxAmount: Double? = null
)
