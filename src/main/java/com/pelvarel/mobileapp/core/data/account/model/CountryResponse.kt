/*
 * Serializable country holding optional isocode and name strings, both null when missing.
 */
package com.pelvarel.mobileapp.core.data.account.model

import kotlinx.serialization.Serializable

@Serializable
data class CountryResponse(
    val isocode: String? = null,
    val name: String? = null,
)
