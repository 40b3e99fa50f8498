/*
 * Serializable message text and its color, both nullable and without default values.
 */
package com.pelvarel.mobileapp.core.common.promotions.api

import kotlinx.serialization.Serializable

@Serializable
data class SecondaryMessage(
    val text: String?,
    val textColor: String?,
)
