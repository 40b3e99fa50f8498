/*
 * Holds one product item decoded with kotlinx.serialization; it only carries the decoded fields
 * and has no logic of its own.
 */
package com.pelvarel.mobileapp.core.data.monetate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys _affinity and _rawAffinity map to affinity and rawAffinity, and the other keys
 * match the property names. No property has a default, so with default decoder settings every key
 * must be present, and only the nullable properties accept a JSON null.
 */
@Serializable
data class MonetateActionItem(
    @SerialName("_affinity")
    val affinity: Double,
    val slotIndex: Long,
    val color: String,
    val number: Double,
    val itemGroupId: String?,
    val id: String,
    val formattedSalePrice: String?,
    val launchProduct: String,
    val genderAge: String,
    val title: String?,
    val brand: String,
    @SerialName("_rawAffinity")
    val rawAffinity: Double,
    val newProduct: String,
    val recSetId: Long,
    val price: Double?,
    val totalReviews: Double?,
    val link: String,
    val formattedListPrice: String?,
    val upc: String?,
    val recToken: String,
    val imageLink: String,
    val salePrice: Double?,
    val productType: String,
    val averageRating: Double?
)
