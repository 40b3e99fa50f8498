/*
 * Serializable named list of shop subcategories.
 */
package com.pelvarel.mobileapp.core.domain.shop.model

import kotlinx.serialization.Serializable

/**
 * With no defaults, both keys must be present in JSON, though either may be null.
 */
@Serializable
data class ShopSubCategoryJsonData(
    val name: String?,
    val shopSubcategories: List<ShopSubCategoryData>?
)
