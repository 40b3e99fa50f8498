/*
 * Serializable request body listing the SKU strings whose badges are requested.
 */
package com.pelvarel.mobileapp.core.common.promotions.api

import kotlinx.serialization.Serializable

@Serializable
data class BadgingRequest(
    val skus: List<String>
)
