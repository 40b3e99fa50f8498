package com.pelvarel.mobileapp.core.data.pdp.model

import kotlinx.serialization.Serializable

/**
 * This model represents the style variants of a product item.
 *  For example, if a product comes in different colors, those colors would be represented using this model.
 *
 * @property id The unique identifier of the style variant.
 * @property color The color associated with this style variant.
 * @property imageUrl The URL of the image representing this style variant.
 * @property isSelected Indicates whether this style variant is currently selected.
 * @property sizeId The identifier of the size associated with this style variant.
 */
@Serializable
data class ProductStyleVariant(
    val id: String? = null,
    val color: String? = null,
    val imageUrl: String? = null,
    val isSelected: Boolean = false,
    val sizeId: String? = null
)
