package com.pelvarel.mobileapp.core.data.pdp.model

import kotlinx.serialization.Serializable

/**
 * The product model of a product response. Every field has a default, so a missing key decodes;
 * the lists default to empty.
 */
@Serializable
data class Model(
    val brand: String? = null,
    val description: String? = null,
    val genders: List<String> = emptyList(),
    val name: String? = null,
    val number: String? = null,
    val productHierarchy: ProductHierarchy? = null,
    val sports: List<String> = emptyList(),
)
