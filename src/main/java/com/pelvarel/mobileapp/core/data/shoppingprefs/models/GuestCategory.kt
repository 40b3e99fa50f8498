/*
 * Serializable guest category with its chosen options; every field defaults to null, so omitted
 * keys still decode.
 */
package com.pelvarel.mobileapp.core.data.shoppingprefs.models

import kotlinx.serialization.Serializable

@Serializable
data class GuestCategory(
    val id: String? = null,
    val name: String? = null,
    val pdpName: String? = null,
    val selectedOptions: List<String>? = null
)
