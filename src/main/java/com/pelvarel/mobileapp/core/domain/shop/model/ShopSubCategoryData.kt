/*
 * Serializable model of one shop subcategory: image, items, name, section URL and updated
 * sections.
 */
package com.pelvarel.mobileapp.core.domain.shop.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing JSON keys decode to null or an empty list.
 */
@Serializable
data class ShopSubCategoryData(
    val image: ImageData? = null,
    val items: List<ShopItemData>? = listOf(),
    val name: String? = null,
    val sectionUrl: String? = null,
    val updatedData: List<SubCategorySection>? = listOf()
)
