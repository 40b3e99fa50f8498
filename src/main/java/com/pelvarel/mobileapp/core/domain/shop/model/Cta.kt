/*
 * Serializable call-to-action record in which every field is optional.
 */
package com.pelvarel.mobileapp.core.domain.shop.model

import kotlinx.serialization.Serializable

/**
 * Fields missing from the input decode to their null defaults.
 */
@Serializable
data class Cta(
    val action: String? = null,
    val text: String? = null,
    val trackingId: String? = null,
    val value: String? = null,
    val categoryId: String? = null
)
