/*
 * Serializable domain category holding its available and selected options as string lists; only
 * pdpName is nullable.
 */
package com.pelvarel.mobileapp.core.domain.shopprefs.models

import kotlinx.serialization.Serializable

@Serializable
data class Category(
    val id: String,
    val name: String,
    val pdpName: String?,
    val options: List<String>,
    val selectedOptions: List<String>,
)
