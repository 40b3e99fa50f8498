/*
 * Serializable carousel entry; each field defaults to null when absent from decoded input.
 */
package com.pelvarel.mobileapp.core.domain.plp.model

import kotlinx.serialization.Serializable

@Serializable
data class CarouselList(
    val sku: String? = null,
    val token: String? = null,
    val position: Int? = null
)
