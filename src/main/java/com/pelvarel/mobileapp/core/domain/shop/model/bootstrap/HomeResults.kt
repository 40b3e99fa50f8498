/*
 * Wraps an optional products value for serialization, null when missing.
 */
package com.pelvarel.mobileapp.core.domain.shop.model.bootstrap

import kotlinx.serialization.Serializable

@Serializable
data class HomeResults(
    val products: Products?=null
)
