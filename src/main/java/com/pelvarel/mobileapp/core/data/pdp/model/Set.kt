package com.pelvarel.mobileapp.core.data.pdp.model

import kotlinx.serialization.Serializable

/**
 * Represents a set of product details.
 *
 * The `Set` class contains information about a set of items that groups images.
 *
 * @property pv The parent view of the set.
 * @property type The type of view associated with the set.
 * @property n The images number identifier
 * @property item A list of images associated with the set.
 */
@Serializable
data class Set(
    val pv: String?,
    val type: String?,
    val n: String?,
    val item: List<Image>
)
